/*
 * Plain data holder for one reading quiz entry, filled by QuizLoader.loadReadingModels from the
 * plist. It also carries an isExpanded flag that starts false and changes only through
 * setExpanded.
 */
package models;

public class QuizReadingModel
{
    /**
     * The fields are package-private, so other classes in models can read and write them without
     * the accessors.
     */
    String alphabet;
    String pronunciation;
    String englishMeaning;

    boolean isExpanded;

    public boolean isExpanded()
    {
        return isExpanded;
    }

    public void setExpanded( boolean expanded )
    {
        isExpanded = expanded;
    }

    public String getAlphabet()
    {
        return alphabet;
    }

    public void setAlphabet( String alphabet )
    {
        this.alphabet = alphabet;
    }

    public String getPronunciation()
    {
        return pronunciation;
    }

    public void setPronunciation( String pronunciation )
    {
        this.pronunciation = pronunciation;
    }

    public String getEnglishMeaning()
    {
        return englishMeaning;
    }

    public void setEnglishMeaning( String englishMeaning )
    {
        this.englishMeaning = englishMeaning;
    }
}
