/*
 * Parses an XML plist stream with Android's pull parser. parse steps onto the plist element, moves
 * to its first child and hands it to read. read recurses into dict and array children and builds
 * StringObject and RealObject leaves. XML, I/O and number-format failures all come out of parse as
 * PListException carrying the exception's text.
 */
package loaders.plistparser;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an XML plist (dict, array, string and real elements) into PListObjects.
 */
public class PListParser
{

    /**
     * Returns the root value inside the plist element.
     */
    public static PListObject parse( InputStream in ) throws PListException
    {
        try
        {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect it from the stream itself.
            parser.setInput( in, null );
            parser.nextTag(); // <plist>
            // Moves onto the root value element, which read expects to be standing on.
            parser.nextTag();
            return read( parser );
        }
        catch ( XmlPullParserException | IOException | NumberFormatException e )
        {
            throw new PListException( e.toString() );
        }
    }

    /**
     * Reads the element the parser stands on, leaving the parser on its end tag.
     */
    private static PListObject read( XmlPullParser parser ) throws XmlPullParserException, IOException, PListException
    {
        String name = parser.getName();
        switch ( name )
        {
            case "dict":
                PListDict dict = new PListDict();
                // Runs while the next tag is a start tag, taken as a key, and stops at the dict's
                // end tag. For a duplicate key, put replaces the value but keeps the first key's
                // place in the map.
                while ( parser.nextTag() == XmlPullParser.START_TAG )
                {
                    // nextText leaves the parser on the key's end tag, and nextTag then steps onto
                    // the value element.
                    String key = parser.nextText();
                    parser.nextTag();
                    dict.getValue().put( key, read( parser ) );
                }
                return dict;
            case "array":
                PListArray array = new PListArray();
                while ( parser.nextTag() == XmlPullParser.START_TAG )
                {
                    array.getValue().add( read( parser ) );
                }
                return array;
            case "string":
                return new StringObject( parser.nextText() );
            case "real":
                // Text that is not a number throws NumberFormatException, which parse turns into
                // PListException.
                return new RealObject( Double.valueOf( parser.nextText() ) );
            default:
                throw new PListException( "unknown element " + name );
        }
    }
}
