/*
 * Holds styled text fields (Spanned) for one entry, together with a main image id, a list of extra
 * image ids and a background color, using plain getters and setters. Like the other Parcelable
 * models here, it is parcelled by converting the whole object into one string with
 * EntityJsonGetSet and rebuilding it from that string. The Spanned fields must therefore be
 * something that conversion can write and read back.
 */
package models;

import GetSet.EntityJsonGetSet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import java.util.ArrayList;

public class KanjiModel implements Parcelable
{

    private Spanned alphabet;
    private Spanned englishMeaning;
    private Spanned headline;
    private Spanned kunBob;
    private Spanned subtitle;
    private Spanned explanation;
    private int backgroundColor;
    private Spanned onBob;

    private int imageResource;
    /**
     * Stored by reference: the constructor and setter keep the caller's list, so later changes to
     * that list show up here.
     */
    private ArrayList<Integer> moreImageResource;



    public KanjiModel()
    {
    }

    /**
     * The argument order differs from the field order: imageResource and moreImageResource sit
     * after headline, and onBob comes last. Most neighbouring arguments are Spanned, so swapping
     * two of them compiles unnoticed.
     */
    public KanjiModel( Spanned alphabet, Spanned englishMeaning, Spanned headline, int imageResource,
                       ArrayList<Integer> moreImageResource, Spanned kunBob, Spanned subtitle, Spanned explanation,
                       int backgroundColor, Spanned onBob )
    {

        this.alphabet = alphabet;
        this.englishMeaning = englishMeaning;
        this.headline = headline;
        this.imageResource = imageResource;
        this.moreImageResource = moreImageResource;
        this.kunBob = kunBob;
        this.subtitle = subtitle;
        this.explanation = explanation;
        this.backgroundColor = backgroundColor;
        this.onBob = onBob;
    }

    public Spanned getAlphabet()
    {
        return alphabet;
    }

    public void setAlphabet( Spanned alphabet )
    {
        this.alphabet = alphabet;
    }

    public Spanned getEnglishMeaning()
    {
        return englishMeaning;
    }

    public void setEnglishMeaning( Spanned englishMeaning )
    {
        this.englishMeaning = englishMeaning;
    }

    public Spanned getHeadline()
    {
        return headline;
    }

    public void setHeadline( Spanned headline )
    {
        this.headline = headline;
    }

    public int getImageResource()
    {
        return imageResource;
    }

    public void setImageResource( int imageResource )
    {
        this.imageResource = imageResource;
    }

    public Spanned getKunBob()
    {
        return kunBob;
    }

    public void setKunBob( Spanned kunBob )
    {
        this.kunBob = kunBob;
    }

    public Spanned getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle( Spanned subtitle )
    {
        this.subtitle = subtitle;
    }

    public Spanned getExplanation()
    {
        return explanation;
    }

    public void setExplanation( Spanned explanation )
    {
        this.explanation = explanation;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor( int backgroundColor )
    {
        this.backgroundColor = backgroundColor;
    }

    public Spanned getOnBob()
    {
        return onBob;
    }

    public void setOnBob( Spanned onBob )
    {
        this.onBob = onBob;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The whole model is written as one string and flags is ignored; createFromParcel must
        // read back exactly that one string.
        dest.writeString( EntityJsonGetSet.entityToJsonString( this ) );
    }

    //Creator
    public static final Parcelable.Creator< KanjiModel > CREATOR = new Parcelable.Creator< KanjiModel >()
    {
        @Override
        public KanjiModel createFromParcel( Parcel source )
        {
            // Reads the single string written by writeToParcel and converts it back into a
            // KanjiModel.
            return EntityJsonGetSet.jsonStringToEntity( source.readString(), KanjiModel.class );
        }

        @Override
        public KanjiModel[] newArray( int size )
        {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new KanjiModel[ size ];
        }
    };

    // toString
    @Override
    public String toString()
    {
        // The output starts with the same AlphabetModel prefix that AlphabetModel.toString uses;
        // each Spanned field prints through its own toString, and the list prints in its standard
        // bracketed form.
        return "AlphabetModel{"
                + "alphabet='" + alphabet + '\''
                + ", englishMeaning='" + englishMeaning + '\''
                + ", headline='" + headline + '\''
                + ", imageResource=" + imageResource
                + ", moreImageResource=" + moreImageResource
                + ", kunBob=" + kunBob
                + ", subtitle='" + subtitle + '\''
                + ", explanation='" + explanation + '\''
                + ", backgroundColor=" + backgroundColor
                + ", onBob='" + onBob + '\''
                + '}';
    }

    /**
     * Returns the stored list itself, not a copy, so callers can change it in place.
     */
    public ArrayList<Integer> getMoreImageResource() {
        return moreImageResource;
    }

    public void setMoreImageResource(ArrayList<Integer> moreImageResource) {
        this.moreImageResource = moreImageResource;
    }


}
