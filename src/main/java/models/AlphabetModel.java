/*
 * Holds text lines, image and button resource ids, two audio names, a background color and a GIF
 * name as plain fields, with getters and setters that do no checking. It crosses Android component
 * boundaries as a Parcelable by turning the whole object into one string with EntityJsonGetSet and
 * rebuilding it from that string on read. Every field that must survive a parcel round trip
 * therefore has to be handled by that conversion.
 */
package models;

import GetSet.EntityJsonGetSet;

import android.os.Parcel;
import android.os.Parcelable;

public class AlphabetModel implements Parcelable
{

    private String alphabet;
    private String detailFirstLine;
    private String detailSecondLine;
    private String mokuAudioName;
    private int backgroundColor;

    private String audioName;
    private String gifImage;

    private int imageResources;
    private int buttonImageResources;
    private int buttonImageLinkKatanaStoryResource;

    public AlphabetModel()
    {
    }

    /**
     * The argument order differs from the field order: the three int ids come before audioName,
     * and gifImage comes last after backgroundColor. Several neighbouring arguments share a type
     * (String or int), so a positional swap compiles without complaint.
     */
    public AlphabetModel( String alphabet, String detailFirstLine, String detailSecondLine, int imageResources,
                          int buttonImageResources, int buttonImageLinkKatanaStoryResource,String audioName
            , String mokuAudioName, int backgroundColor, String gifImage )
    {

        this.alphabet = alphabet;
        this.detailFirstLine = detailFirstLine;
        this.detailSecondLine = detailSecondLine;
        this.imageResources = imageResources;
        this.buttonImageResources = buttonImageResources;
        this.buttonImageLinkKatanaStoryResource = buttonImageLinkKatanaStoryResource;
        this.audioName = audioName;
        this.mokuAudioName = mokuAudioName;
        this.backgroundColor = backgroundColor;
        this.gifImage = gifImage;

    }

    public String getAlphabet()
    {
        return alphabet;
    }

    public void setAlphabet( String alphabet )
    {
        this.alphabet = alphabet;
    }

    public String getDetailFirstLine()
    {
        return detailFirstLine;
    }

    public void setDetailFirstLine( String detailFirstLine )
    {
        this.detailFirstLine = detailFirstLine;
    }

    public String getDetailSecondLine()
    {
        return detailSecondLine;
    }

    public void setDetailSecondLine( String detailSecondLine )
    {
        this.detailSecondLine = detailSecondLine;
    }

    public int getImageResources()
    {
        return imageResources;
    }

    public void setImageResources( int imageResources )
    {
        this.imageResources = imageResources;
    }

    public int getButtonImageResources()
    {
        return buttonImageResources;
    }

    public int getButtonImageLinkKatanaStoryResource()
    {
        return buttonImageLinkKatanaStoryResource;
    }

    public void setButtonImageLinkKatanaStoryResource( int buttonImageLinkKatanaStoryResource )
    {
        this.buttonImageLinkKatanaStoryResource = buttonImageLinkKatanaStoryResource;
    }

    public void setButtonImageResources( int buttonImageResources )
    {
        this.buttonImageResources = buttonImageResources;
    }

    public String getAudioName()
    {
        return audioName;
    }

    public void setAudioName( String audioName )
    {
        this.audioName = audioName;
    }

    public String getMokuAudioName()
    {
        return mokuAudioName;
    }

    public void setMokuAudioName( String mokuAudioName )
    {
        this.mokuAudioName = mokuAudioName;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor( int backgroundColor )
    {
        this.backgroundColor = backgroundColor;
    }

    public String getGifImage()
    {
        return gifImage;
    }

    public void setGifImage( String gifImage )
    {
        this.gifImage = gifImage;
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
        // The whole model is written as a single string and flags is ignored; the CREATOR below
        // must read back exactly that one string.
        dest.writeString( EntityJsonGetSet.entityToJsonString( this ) );
    }

    //Creator
    public static final Parcelable.Creator< AlphabetModel > CREATOR = new Parcelable.Creator< AlphabetModel >()
    {
        // Reads the one string that writeToParcel wrote and converts it back into an
        // AlphabetModel; the two methods must stay in step.
        @Override
        public AlphabetModel createFromParcel( Parcel source )
        {
            return EntityJsonGetSet.jsonStringToEntity( source.readString(), AlphabetModel.class );
        }

        @Override
        public AlphabetModel[] newArray( int size )
        {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array reads.
            return new AlphabetModel[ size ];
        }
    };

    // toString
    @Override
    public String toString()
    {
        // Lists every field; String fields appear in single quotes and int fields unquoted.
        return "AlphabetModel{"
                + "alphabet='" + alphabet + '\''
                + ", detailFirstLine='" + detailFirstLine + '\''
                + ", detailSecondLine='" + detailSecondLine + '\''
                + ", imageResources=" + imageResources
                + ", buttonImageResources=" + buttonImageResources
                + ", buttonImageLinkKatanaStoryResource=" + buttonImageLinkKatanaStoryResource
                + ", audioName='" + audioName + '\''
                + ", mokuAudioName='" + mokuAudioName + '\''
                + ", backgroundColor=" + backgroundColor
                + ", gifImage='" + gifImage + '\''
                + '}';
    }
}
