/*
 * Plain holder for one favourite entry: four independent String fields, each with a getter and
 * setter, and no constructor, so every field is null until its setter runs.
 */
package GetSet;

/**
 * One favourite letter: the Arabic word, the English letter name, the word in English letters and
 * its sound file.
 */
public class AddFavoriteGetSet {
    /**
     * Nothing here checks or links the four fields; each is stored and returned exactly as given.
     */
    private String arabic_word;
    private String englistLetter;
    private String arabic_in_english;
    /**
     * Only a name string is kept; nothing in this class opens or plays it.
     */
    private String arabic_sound;

    public String getArabic_word() {
        return arabic_word;
    }

    public void setArabic_word(String arabic_word) {
        this.arabic_word = arabic_word;
    }

    public String getEnglistLetter() {
        return englistLetter;
    }

    public void setEnglistLetter(String englistLetter) {
        this.englistLetter = englistLetter;
    }

    public String getArabic_in_english() {
        return arabic_in_english;
    }

    public void setArabic_in_english(String arabic_in_english) {
        this.arabic_in_english = arabic_in_english;
    }

    public String getArabic_sound() {
        return arabic_sound;
    }

    public void setArabic_sound(String arabic_sound) {
        this.arabic_sound = arabic_sound;
    }
}
