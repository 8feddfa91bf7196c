/*
 * Builds quiz question lists from Android resources and plist assets. loadVisual and loadAudio
 * take the same path: quizMode and mode pick a pair of parallel resource arrays, each entry
 * becomes a model holding its answer plus options from three other entries, and then numOfQuestion
 * of those models are drawn at random without repeats. loadReadingModels instead parses a bundled
 * plist and maps each dict in its words array to a reading model. The first two methods read
 * resources through the injected context field, while the third uses its Context parameter.
 */
package loaders;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import com.root.moko.R;

import fragment.QuizOptionFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import loaders.plistparser.PListArray;
import loaders.plistparser.PListDict;
import loaders.plistparser.PListException;
import loaders.plistparser.PListParser;

import models.QuizAudioModel;
import models.QuizReadingModel;
import models.QuizVisualModel;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class QuizLoader
{
    @RootContext protected Context context;

    /**
     * Returns numOfQuestion visual questions. The selection works as follows: mode 0 picks the
     * hiragana arrays and mode 1 the katakana arrays, and isFullVersion chooses between the full
     * and lite arrays, but only in the basic quiz. Any other mode or quizMode leaves both arrays
     * null, so an empty list is returned.
     */
    public List<QuizVisualModel> loadVisual( int mode, boolean isFullVersion, int quizMode, int numOfQuestion )
    {
        TypedArray imageTypedArray = null;
        TypedArray imageButtonTypedArray = null;

        // 'mode' 0 selects Hiragana, 1 selects Katakana
        System.out.println( "mode " + mode );
        if ( quizMode == QuizOptionFragment.BASIC_QUIZ )   // basic quiz
        {
            if ( mode == 0 )
            {
                if ( isFullVersion )
                {
                    imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_image_name );
                    imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_button_image );
                }
                else
                {
                    imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_image_name_lite );
                    imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_button_image_lite );
                }
            }
            else if ( mode == 1 )
            {
                if ( isFullVersion )
                {
                    imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_image_name );
                    imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_button_image );
                }
                else
                {
                    imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_image_name_lite );
                    imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_button_image_lite );
                }
            }

        }
        else if ( quizMode == QuizOptionFragment.MODIFIED_QUIZ )  // mod. quiz
        {
            // The modified quiz has one array pair per alphabet, so isFullVersion has no effect in
            // this branch.
            if ( mode == 0 )
            {
                imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_mod_image_name );
                imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_hira_mod_button_image );
            }
            else if ( mode == 1 )
            {
                imageTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_mod_image_name );
                imageButtonTypedArray = context.getResources().obtainTypedArray( R.array.quiz_kata_mod_button_image );
            }
        }

        List< QuizVisualModel > models = new ArrayList< QuizVisualModel >();
        List< QuizVisualModel > realResult = new ArrayList< QuizVisualModel >();

        // Both TypedArrays are read at the same index i, so the button array must be at least as
        // long as the image array.
        if ( imageTypedArray != null )
        {
            for ( int i = 0; i < imageTypedArray.length(); i++ )
            {
                // setAnswerResId also appends the answer to options, so each model's options
                // become [answer, d1, d2, d3] once the three addOption calls below have run.
                QuizVisualModel model = new QuizVisualModel();
                model.setImageResId( imageTypedArray.getResourceId( i, 0 ) );
                model.setAnswerResId( imageButtonTypedArray.getResourceId( i, 0 ) );

                // Rejection sampling for three distinct indices, none equal to i. The array needs
                // at least four entries, otherwise one of these loops can never exit. Example:
                // with 5 entries and i = 2, any draw of 2 is retried until three indices such as
                // 0, 4 and 1 are found.
                int randomValue = 0;
                do
                {
                    // Math.random() lies in [0, 1), so the cast gives 0 to length - 1; for
                    // example, with 10 entries a draw of 0.57 gives 5.7, which truncates to index
                    // 5.
                    randomValue = ( int ) ( Math.random() * imageTypedArray.length() );
                }
                while ( randomValue == i );
                int randomValue2 = 0;
                do
                {
                    randomValue2 = ( int ) ( Math.random() * imageTypedArray.length() );
                }
                while ( randomValue2 == i || randomValue == randomValue2 );
                int randomValue3;
                do
                {
                    randomValue3 = ( int ) ( Math.random() * imageTypedArray.length() );
                }
                while ( randomValue3 == i || randomValue3 == randomValue || randomValue3 == randomValue2 );

                model.addOption( imageButtonTypedArray.getResourceId( randomValue, 0 ) );
                model.addOption( imageButtonTypedArray.getResourceId( randomValue2, 0 ) );
                model.addOption( imageButtonTypedArray.getResourceId( randomValue3, 0 ) );

                models.add( model );
            }

            // Both arrays are recycled only after every read is done; they must not be touched
            // after this point.
            imageTypedArray.recycle();
            imageButtonTypedArray.recycle();

            System.out.println( "got models == " + models.size() );

            // Pool of model indices. Each draw removes one index, so no question repeats.
            // numOfQuestion must not exceed models.size(): once the pool is empty, rand is 0 and
            // remove(0) throws IndexOutOfBoundsException.
            List< Integer > idxs = new ArrayList< Integer >();
            for ( int i = 0; i < models.size(); i++ )
            {
                idxs.add( i );
            }

            for ( int i = 0; i < numOfQuestion; i++ )
            {
                // Example: with 5 indices left and a draw of 0.63, rand is 3, so the fourth
                // remaining index is taken.
                int rand = ( int ) ( Math.random() * idxs.size() );
                // remove(int) removes by position and returns the stored Integer, which is unboxed
                // here into a model index.
                int id = idxs.remove( rand );
                realResult.add( models.get( id ) );
            }

            Log.d( "TEST", "got real result == " + realResult.size() );
            // The returned list holds only the drawn subset, in the order it was drawn.
            models = realResult;

        }

        return models;
    }

    /**
     * Same array selection and sampling as loadVisual, but over string arrays: audio names and
     * their matching option texts. An unmatched mode or quizMode returns an empty list.
     */
    public List< QuizAudioModel > loadAudio( int mode, boolean isFullVersion, int quizMode, int numOfQuestion )
    {
        String[] audioNameArray = null;
        String[] audioOptionArray = null;
        // 'mode' 0 selects Hiragana, 1 selects Katakana
        System.out.println( "mode " + mode );
        if ( quizMode == QuizOptionFragment.BASIC_QUIZ )
        {
            if ( mode == 0 )
            {
                if ( isFullVersion )
                {
                    audioNameArray = context.getResources().getStringArray( R.array.quiz_hira_basic_listen_audio );
                    audioOptionArray = context.getResources().getStringArray( R.array.quiz_hira_basic_listen_button_text );
                }
                else
                {
                    audioNameArray = context.getResources().getStringArray( R.array.quiz_hira_basic_listen_audio_lite );
                    audioOptionArray = context.getResources().getStringArray( R.array.quiz_hira_basic_listen_button_text_lite );
                }
            }
            else if ( mode == 1 )
            {
                if ( isFullVersion )
                {
                    audioNameArray = context.getResources().getStringArray( R.array.quiz_kata_basic_listen_audio );
                    audioOptionArray = context.getResources().getStringArray( R.array.quiz_kata_basic_listen_button_text );
                }
                else
                {
                    audioNameArray = context.getResources().getStringArray( R.array.quiz_kata_basic_listen_audio_lite );
                    audioOptionArray = context.getResources().getStringArray( R.array.quiz_kata_basic_listen_button_text_lite );

                }
            }

        }
        else if ( quizMode == QuizOptionFragment.MODIFIED_QUIZ )
        {
            if ( mode == 0 )
            {
                audioNameArray = context.getResources().getStringArray( R.array.quiz_hira_mod_listen_audio );
                audioOptionArray = context.getResources().getStringArray( R.array.quiz_hira_mod_listen_button_text );
            }
            else if ( mode == 1 )
            {
                audioNameArray = context.getResources().getStringArray( R.array.quiz_kata_mod_listen_audio );
                audioOptionArray = context.getResources().getStringArray( R.array.quiz_kata_mod_listen_button_text );
            }
        }

        List< QuizAudioModel > models = new ArrayList< QuizAudioModel >();
        List< QuizAudioModel > realResult = new ArrayList< QuizAudioModel >();
        // audioOptionArray is indexed alongside audioNameArray, so it must be at least as long;
        // the same four-entry minimum for the distractor loops applies here.
        if ( audioNameArray != null )
        {
            for ( int i = 0; i < audioNameArray.length; i++ )
            {
                QuizAudioModel model = new QuizAudioModel();
                // Only the audio name is lowercased; the answer and option texts keep their case.
                model.setAudioName( audioNameArray[ i ].toLowerCase() );
                model.setAnswer( audioOptionArray[ i ] );

                int randomValue = 0;
                do
                {
                    randomValue = ( int ) ( Math.random() * audioNameArray.length );
                }
                while ( randomValue == i );
                int randomValue2 = 0;
                do
                {
                    randomValue2 = ( int ) ( Math.random() * audioNameArray.length );
                }
                while ( randomValue2 == i || randomValue == randomValue2 );
                int randomValue3;
                do
                {
                    randomValue3 = ( int ) ( Math.random() * audioNameArray.length );
                }
                while ( randomValue3 == i || randomValue3 == randomValue || randomValue3 == randomValue2 );

                // The options are the texts at three indices, all different from i and from each
                // other.
                model.addOption( audioOptionArray[ randomValue ] );
                model.addOption( audioOptionArray[ randomValue2 ] );
                model.addOption( audioOptionArray[ randomValue3 ] );

                models.add( model );
            }

            System.out.println( "got models == " + models.size() );

            List< Integer > idxs = new ArrayList< Integer >();
            for ( int i = 0; i < models.size(); i++ )
            {
                idxs.add( i );
            }

            // Same draw without repeats as in loadVisual; asking for more questions than there are
            // entries empties idxs, and the next remove throws.
            for ( int i = 0; i < numOfQuestion; i++ )
            {
                int rand = ( int ) ( Math.random() * idxs.size() );
                int id = idxs.remove( rand );
                realResult.add( models.get( id ) );
            }

            models = realResult;

        }

        return models;
    }

    /**
     * Returns one reading model per dict in the plist's words array. mode 0 opens the hiragana
     * file and any other value opens the katakana file. This method uses the Context argument
     * rather than the injected field.
     */
    public List< QuizReadingModel > loadReadingModels( Context context, int mode )
    {
        List< QuizReadingModel > list = new ArrayList<QuizReadingModel>();
        InputStream myInputStream = null;
        try
        {
            // If open throws, the stack trace is printed and myInputStream stays null, and that
            // null is still passed to the parser below.
            if ( mode == 0 )
            {
                myInputStream = context.getAssets().open( "hiragana_reading_practice.plist" );
            }
            else
            {
                myInputStream = context.getAssets().open( "katakana_reading_practice.plist" );
            }
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }

        try
        {
            // The plist root must be a dict holding a words array of dicts. Any other root or
            // entry type throws ClassCastException, which is not caught in this method.
            PListDict dict = (PListDict) PListParser.parse( myInputStream );
            PListArray array = dict.getPListArray( "words" );
            for( int u = 0; u < array.size(); u++ )
            {
                QuizReadingModel quizReadingModel = new QuizReadingModel();
                PListDict subDict = (PListDict) array.get( u );
                // Both files are read with the same Katakana, Romaji and English keys.
                quizReadingModel.setAlphabet( subDict.getString( "Katakana" ) );
                quizReadingModel.setPronunciation( subDict.getString( "Romaji" ) );
                quizReadingModel.setEnglishMeaning( subDict.getString( "English" ) );
                list.add( quizReadingModel );
            }
        }
        catch ( PListException e )
        {
            // On a PListException the stack trace is printed and the list holds whatever entries
            // were added before the failure, possibly none.
            e.printStackTrace();
        }
        finally
        {
            // The finally block closes the stream whether or not parsing succeeded; the null check
            // covers the case where opening failed.
            try
            {
                if ( myInputStream != null )
                {
                    myInputStream.close();
                }
            }
            catch ( IOException e )
            {
                e.printStackTrace();
            }
        }

        return list;
    }
}
