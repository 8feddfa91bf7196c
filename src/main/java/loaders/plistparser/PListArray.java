/*
 * Wraps a plist array as a PListObject over a growable ArrayList that PListParser fills through
 * getValue(). size and get read that list, and get throws IndexOutOfBoundsException for an index
 * outside 0 to size-1.
 */
package loaders.plistparser;

import java.util.ArrayList;
import java.util.List;

/**
 * A plist array.
 */
public class PListArray extends PListObject< List< PListObject > >
{

    PListArray()
    {
        super( new ArrayList< PListObject >() );
    }

    @Override
    Type getType()
    {
        return Type.Array;
    }

    public int size()
    {
        return getValue().size();
    }

    public PListObject get( int index )
    {
        return getValue().get( index );
    }
}
