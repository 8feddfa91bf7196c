/*
 * Checked exception carrying only a message; QuizLoader catches it around plist parsing.
 */
package loaders.plistparser;

public class PListException extends Exception
{

    public PListException( String message )
    {
        super( message );
    }

}
