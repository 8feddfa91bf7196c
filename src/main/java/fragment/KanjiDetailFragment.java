/*
 * Shows one kanji from the model argument: a hero image on the model's background colour, six text
 * fields and a marker for extra images. Tapping the hero image steps through the model's extra
 * images and then back to the main one, with imgMoreIndex carrying the position between taps.
 */
package fragment;

import analytics.MyApplication;

import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.root.moko.R;

import models.KanjiModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_kanji_detail)
public class KanjiDetailFragment extends TitledFragment {
    @ViewById(R.id.iv_hero_image)
    protected ImageView learnImage;

    @ViewById(R.id.iv_more_images)
    protected ImageView ivMoreImages;

    @ViewById(R.id.tv_headline)
    protected DrMokouTextView tvHeadline;

    @ViewById(R.id.tv_subtitle)
    protected DrMokouTextView tvSubtitle;

    @ViewById(R.id.tv_english_meaning)
    protected DrMokouTextView tvEnglishMeaning;

    @ViewById(R.id.tv_on_reading)
    protected DrMokouTextView tvOnReading;

    @ViewById(R.id.tv_kun_reading)
    protected DrMokouTextView tvKunReading;

    @ViewById(R.id.tv_explanation)
    protected DrMokouTextView tvExplanation;

    @FragmentArg
    protected KanjiModel model;
    @FragmentArg
    protected boolean autoPlay;
    @App
    protected MyApplication app;

    boolean isMoreImageShown;
    /**
     * Index of the extra image the next tap shows; reset to 0 when the cycle returns to the main
     * image.
     */
    int imgMoreIndex = 0;


    @AfterViews
    protected void afterViews() {
        // model is used without a null check, so the fragment must be built with a model argument.
        learnImage.setBackgroundColor(model.getBackgroundColor());
        learnImage.setImageResource(model.getImageResource());

        tvHeadline.setText(getHtmWrappedText(model.getHeadline()));
        tvSubtitle.setText(getHtmWrappedText(model.getSubtitle()));
        tvEnglishMeaning.setText(getHtmWrappedText(model.getEnglishMeaning()));
        tvOnReading.setText(getHtmWrappedText(model.getOnBob()));
        tvKunReading.setText(getHtmWrappedText(model.getKunBob()));
        tvExplanation.setText(getHtmWrappedText(model.getExplanation()));
        // The extra-images marker is visible only when the model has at least one extra image.
        if(model.getMoreImageResource().size()==0){
            ivMoreImages.setVisibility(View.GONE);
        }else{
            ivMoreImages.setVisibility(View.VISIBLE);
        }

        Log.d("TEST", "afterViews: " + model.getEnglishMeaning());

    }

    @Click(R.id.iv_hero_image)
    protected void onHeroImageClicked(){
        if(model.getMoreImageResource().size()!=0){
            // With two extra images, taps show extra 0, extra 1, then the main image with the
            // index back at 0, so one cycle takes size plus one taps; with none, taps do nothing.
            if(imgMoreIndex<=model.getMoreImageResource().size()-1){
                learnImage.setImageResource(model.getMoreImageResource().get(imgMoreIndex));
                imgMoreIndex++;
            }else{
                imgMoreIndex=0;
                learnImage.setImageResource(model.getImageResource());
            }
        }


    }

    /**
     * Returns its argument as it is, so each text view receives the model's Spanned directly.
     */
    private Spanned getHtmWrappedText(Spanned spanned) {
        return spanned;
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }
}
