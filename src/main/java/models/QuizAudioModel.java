/*
 * Holds one audio question and travels in a Parcel as one JSON string. writeToParcel serialises
 * the object through EntityJsonGetSet, and CREATOR rebuilds it from that string, so the fields
 * cross in that JSON form rather than as separate parcel writes.
 */
package models;

import GetSet.EntityJsonGetSet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One audio question: the raw clip name, the answer text, and options holding the answer and the
 * wrong choices, in insertion order.
 */
public class QuizAudioModel implements Parcelable
{
    private String audioName;
    private String answer;
    /**
     * This class only ever adds to the list, and getOptions hands out the live list itself.
     */
    private List< String > options = new ArrayList< String >();

    public String getAudioName()
    {
        return audioName;
    }

    public void setAudioName( String audioName )
    {
        this.audioName = audioName;
    }

    public String getAnswer()
    {
        return answer;
    }

    /**
     * Also adds the answer to options, as QuizVisualModel.setAnswerResId does.
     */
    public void setAnswer( String answer )
    {
        // Each call appends the answer again. Setting two answers leaves both in options, with the
        // newer one as answer.
        this.answer = answer;
        addOption( answer );
    }

    public void addOption( String option )
    {
        options.add( option );
    }

    public List< String > getOptions()
    {
        return options;
    }

    @Override
    public int describeContents()
    { return 0; }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Writes exactly one string per object, which createFromParcel must read back with a
        // single readString.
        dest.writeString( EntityJsonGetSet.entityToJsonString( this ) );
    }

    public static final Parcelable.Creator< QuizAudioModel > CREATOR = new Parcelable.Creator< QuizAudioModel >()
    {
        @Override
        public QuizAudioModel createFromParcel( Parcel source )
        {
            // Reads the one JSON string that writeToParcel wrote and maps it back onto a
            // QuizAudioModel.
            return EntityJsonGetSet.jsonStringToEntity( source.readString(), QuizAudioModel.class );
        }

        @Override
        public QuizAudioModel[] newArray( int size )
        {
            return new QuizAudioModel[ size ];
        }
    };
}
