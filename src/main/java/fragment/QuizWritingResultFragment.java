/*
 * Shows the result of one writing-practice item: an image loaded with Glide from a raw resource
 * named by the model, next to a bitmap decoded from bytes passed in as a fragment argument. Views
 * and arguments are injected by AndroidAnnotations, which calls afterViews once the views are
 * bound. Both buttons set static fields on QuizWritingFragment and then pop back to it: "correct"
 * moves the shared index forward, or resets it to 0 and pops twice on the last item, while
 * "practice more" keeps the same item.
 */
package fragment;

import analytics.MyApplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import selnera.root.com.arabic.HomeActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.root.moko.R;

import models.AlphabetModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_quiz_writing_result)
public class QuizWritingResultFragment extends TitledFragment {

    @ViewById(R.id.bitmap_layout)
    protected ViewGroup bitmapLayout;
    @ViewById(R.id.gif_layout)
    protected ViewGroup gifLayout;
    @ViewById(R.id.gif_image)
    protected ImageView gifView;
    @ViewById(R.id.iv_bitmap)
    protected ImageView ivBitmap;
    @FragmentArg
    int mode;
    /**
     * Gives the raw resource name used by playGif, so it must be set before the views are bound.
     */
    @FragmentArg
    AlphabetModel model;
    /**
     * Chooses between the two branches of onCorrectClicked.
     */
    @FragmentArg
    boolean isLast;
    /**
     * Encoded image bytes in any format BitmapFactory can read, decoded again each time the view
     * is bound.
     */
    @FragmentArg
    byte[] bitmapArray;
    /**
     * Holds the decoded result, which is null when the bytes could not be decoded.
     */
    Bitmap bitmap;
    @App
    protected MyApplication app;
    @ViewById(R.id.tv_correct)
    protected DrMokouTextView tvCorrect;
    @ViewById(R.id.tv_practice_more)
    protected DrMokouTextView tvPracticeMore;

    @AfterViews
    protected void afterViews() {
        playGif();
        // bitmapArray must be non-null here because its length is read; decodeByteArray returns
        // null for undecodable bytes, and setImageBitmap(null) then leaves the view empty.
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        ivBitmap.setImageBitmap(bitmap);
    }

    private void playGif() {
        // getIdentifier turns the resource name into a res/raw id and returns 0 when no resource
        // has that name.
        int gifId = getResources().getIdentifier(
                model.getGifImage(), "raw", getContext().getPackageName());
        // DiskCacheStrategy.NONE makes Glide skip its disk cache, so the raw resource is read and
        // decoded each time this runs.
        Glide.with(getContext()).load(gifId)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(gifView);
    }

    @Click(R.id.tv_correct)
    protected void onCorrectClicked() {
        // On the last item, two back presses leave both this screen and the one under it, and the
        // next practice starts again from the first letter.
        if (isLast) {
            QuizWritingFragment.position = 0;
            ((HomeActivity) getActivity()).onBackButtonPress();
            ((HomeActivity) getActivity()).onBackButtonPress();
        } else if (getActivity() instanceof HomeActivity) {
            // Both static fields are set before popping, so the writing screen underneath finds
            // them ready, with the index one higher, for example 3 becoming 4.
            QuizWritingFragment.GET_NEW_MODEL = true;
            QuizWritingFragment.position++;
            ((HomeActivity) getActivity()).onBackButtonPress();
        }
    }

    @Click(R.id.tv_practice_more)
    protected void onPracticeMoreClicked() {
        if (getActivity() instanceof HomeActivity) {
            // Clearing the flag and leaving position as it is means the next item is the same one
            // again.
            QuizWritingFragment.GET_NEW_MODEL = false;
            ((HomeActivity) getActivity()).onBackButtonPress();
        }
    }

    @Override
    public String getFragmentTitle() {
        return "Writing Practice";
    }
}
