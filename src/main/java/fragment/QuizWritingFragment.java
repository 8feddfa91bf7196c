/*
 * Shows a writing drill for one letter. It loads the letter list for the mode, picks the entry at
 * a static position and prompts the user to write it in upper case on a drawing view. Check saves
 * the drawing, reads the bitmap from the ImageGetSet singleton, PNG-encodes it and opens a result
 * fragment through HomeActivity. The static position and GET_NEW_MODEL fields are shared by every
 * instance, so other code changes the letter by setting them before a new view is built.
 */
package fragment;

import GetSet.ImageGetSet;
import GetSet.SignatureClass;

import analytics.MyApplication;

import android.graphics.Bitmap;
import android.util.Log;

import selnera.root.com.arabic.HomeActivity;

import com.root.moko.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import loaders.LearnLoader;

import models.AlphabetModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_quiz_writing)
public class QuizWritingFragment extends TitledFragment {
    @FragmentArg
    int mode;

    @ViewById(R.id.write_view)
    protected
    SignatureClass writingView;

    @ViewById(R.id.tv_alphabet)
    protected
    DrMokouTextView tvAlphabet;



    @ViewById(R.id.tv_reset)
    protected DrMokouTextView tvReset;

    @ViewById(R.id.tv_check)
    protected DrMokouTextView tvCheck;


    /**
     * Cached per instance; reloaded whenever GET_NEW_MODEL is set or a cache field is null.
     */
    ArrayList<AlphabetModel> models;


    /**
     * Static, so one index is shared by all instances; it selects the entry within models.
     */
    public static int position = 0;

    @Bean
    protected
    LearnLoader dataLoader;

    @App
    protected
    MyApplication app;
    private AlphabetModel model;
    /**
     * Static flag that forces a reload on the next afterViews; it is cleared as soon as a load
     * happens.
     */
    public static boolean GET_NEW_MODEL = true;

    @AfterViews
    protected void afterViews() {



        Log.d("TEST","default position "+position);


        // A rebuilt view on the same instance, with the flag clear, keeps the current letter
        // without reloading.
        if (GET_NEW_MODEL || models == null || model == null) {
            models =(ArrayList) dataLoader.load(mode);
            model = getModelAtPosition();

            GET_NEW_MODEL = false;
        }

        tvAlphabet.setText("Write " + model.getAlphabet().toUpperCase());
    }


    @Click(R.id.tv_check)
    protected void onCheckClicked() {


        // For example, with 5 letters, position 4 marks this as the last one for the result
        // screen.
        boolean isLast = position == models.size() - 1;

        // The drawing is saved first; the bitmap is then taken from the ImageGetSet singleton.
        writingView.save();

        ImageGetSet imageGetSet = ImageGetSet.getInstance();

        // Encoded as PNG so it can be passed as a byte array argument; the quality value of 100
        // has no effect on PNG output.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        (imageGetSet.getImage()).compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();



        TitledFragment fragment = QuizWritingResultFragment_.builder()
                .mode(mode)
                .model(model)
                .bitmapArray(byteArray)
                .isLast(isLast)
                .build();

        // The result screen is shown only when the host is HomeActivity; under any other host the
        // click ends here.
        if(getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).showFragment(fragment);

    }


    @Click(R.id.tv_reset)
    protected void onResetClicked() {
        // Clears only the drawing; the current letter and position stay the same.
        writingView.clear();
    }

    @Override
    public String getFragmentTitle() {
        return "Writing Practice";
    }

    // picks the model at the current static position
    private AlphabetModel getModelAtPosition() {
        // List.get throws when the static position is outside the loaded list.
        return models.get(position);
    }


}
