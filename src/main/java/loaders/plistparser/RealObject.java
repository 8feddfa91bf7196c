/*
 * Plist node holding a Double: it reports the Real type, returns the value as a primitive double,
 * and writes itself as an indented real element followed by a newline.
 */
package loaders.plistparser;

class RealObject extends PListObject< Double >
{

    RealObject( Double value )
    {
        super( value );
    }

    @Override
    Type getType()
    {
        return Type.Real;
    }

    @Override
    public double getReal() throws PListException
    {
        return getValue().doubleValue();
    }

    @Override
    public void toString( StringBuffer sb, int indent, int level )
    {
        insertSpaces( sb, indent, level );
        // The value is appended through Double's string form, so 2.0 is written as
        // <real>2.0</real>.
        sb.append( "<real>" ).append( getValue() ).append( "</real>" ).append( '\n' );
    }

}
