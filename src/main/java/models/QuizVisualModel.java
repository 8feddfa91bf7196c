/*
 * Holds an image id, an answer id and a list of option ids for one visual question, and is
 * parcelled as a single string through EntityJsonGetSet. Setting the answer also appends it to
 * options, so each model QuizLoader builds ends up with the answer first and its three distractors
 * after it.
 */
package models;

import GetSet.EntityJsonGetSet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuizVisualModel implements Parcelable
{
    private int imageResId;
    private int answerResId;
    /**
     * Starts empty and grows only through addOption; getOptions returns this list itself, so
     * callers share it.
     */
    private List< Integer > options = new ArrayList< Integer >();

    public QuizVisualModel()
    {
    }

    /**
     * The answer becomes the first option here as well, so a model built with this constructor and
     * then given three addOption calls has four options.
     */
    public QuizVisualModel( int imageResId, int answerResId )
    {
        this();
        this.imageResId = imageResId;
        this.answerResId = answerResId;
        addOption( answerResId );
    }

    public int getImageResId()
    {
        return imageResId;
    }

    public void setImageResId( int imageResId )
    {
        this.imageResId = imageResId;
    }

    public int getAnswerResId()
    {
        return answerResId;
    }

    public void setAnswerResId( int answerResId )
    {
        this.answerResId = answerResId;
        // Each call appends again, so calling setAnswerResId(a) and then setAnswerResId(b) leaves
        // options as [a, b] while the answer is b.
        addOption( answerResId );
    }

    public void addOption( int optionResId )
    {
        options.add( optionResId );
    }

    public List< Integer > getOptions()
    {
        return options;
    }

    @Override
    public int describeContents()
    { return 0; }

    @Override
    public void writeToParcel( Parcel dest, int flags )

    {
        // The whole model, options included, is written as one string and flags is ignored;
        // createFromParcel reads exactly that one string back.
        dest.writeString( EntityJsonGetSet.entityToJsonString( this ) );
    }

    public static final Parcelable.Creator< QuizVisualModel > CREATOR = new Parcelable.Creator< QuizVisualModel >()
    {
        @Override
        public QuizVisualModel createFromParcel( Parcel source )

        {
            return EntityJsonGetSet.jsonStringToEntity( source.readString(), QuizVisualModel.class );
        }

        @Override
        public QuizVisualModel[] newArray( int size )

        {
            return new QuizVisualModel[ size ];
        }
    };
}
