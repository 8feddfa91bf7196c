package loaders.plistparser;

/**
 * One value of a plist: a string, a real, an array or a dict. The typed getters throw
 * PListException when the value has another type.
 */
public abstract class PListObject< T >
{
    enum Type
    {
        String, Real, Array, Dict
    }

    private final T value;

    PListObject( T value )
    {
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    abstract Type getType();

    public String getString() throws PListException
    {
        throw new PListException( "not a string: " + getType() );
    }

    public double getReal() throws PListException
    {
        throw new PListException( "not a real: " + getType() );
    }

    /**
     * Writes the value on one line, indented by indent spaces per level.
     */
    public void toString( StringBuffer sb, int indent, int level )
    {
        insertSpaces( sb, indent, level );
        sb.append( getValue() ).append( '\n' );
    }

    static void insertSpaces( StringBuffer sb, int indent, int level )
    {
        for ( int i = 0; i < indent * level; i++ )
        {
            sb.append( ' ' );
        }
    }
}
