/*
 * Wraps a plist dict over a LinkedHashMap that PListParser fills in file order. Its getters report
 * a missing key or a value of the wrong type as PListException, not as null or a
 * ClassCastException.
 */
package loaders.plistparser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plist dict, its keys in file order.
 */
public class PListDict extends PListObject< Map< String, PListObject > >
{

    PListDict()
    {
        super( new LinkedHashMap< String, PListObject >() );
    }

    @Override
    Type getType()
    {
        return Type.Dict;
    }

    /**
     * Throws PListException when the key is missing.
     */
    public PListObject get( String key ) throws PListException
    {
        PListObject object = getValue().get( key );
        // The parser never stores null, so null here means the key is absent.
        if ( object == null )
        {
            throw new PListException( "no key " + key );
        }
        return object;
    }

    public String getString( String key ) throws PListException
    {
        // A value of another type throws from PListObject.getString.
        return get( key ).getString();
    }

    public PListArray getPListArray( String key ) throws PListException
    {
        PListObject object = get( key );
        // Checks the type before the cast, so a value that is not an array gives PListException
        // and not ClassCastException.
        if ( object.getType() != Type.Array )
        {
            throw new PListException( "not an array: " + key );
        }
        return ( PListArray ) object;
    }
}
