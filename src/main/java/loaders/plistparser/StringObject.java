/*
 * Leaf that PListParser builds for a string element. It overrides getString to return the text
 * instead of throwing as PListObject's version does.
 */
package loaders.plistparser;

/**
 * Holds a plist string value.
 */
class StringObject extends PListObject< String >
{

    StringObject( String value )
    {
        super( value );
    }

    @Override
    Type getType()
    {
        return Type.String;
    }

    @Override
    public String getString()
    {
        return getValue();
    }
}
