/*
 * Subclass that does the wiring for KanjiDetailFragment: onCreate copies the model and autoPlay
 * arguments into fields and registers for view events, onCreateView inflates the layout, and
 * onViewCreated fires onViewChanged, which binds the view fields and the hero-image click and then
 * calls afterViews. onDestroyView drops the view references, and the nested builder packs the
 * arguments and creates this subclass.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import models.KanjiModel;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class KanjiDetailFragment_
  extends KanjiDetailFragment
  implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder, which writes them, and injectFragmentArguments_, which
     * reads them.
     */
    public final static String MODEL_ARG = "model";
    public final static String AUTO_PLAY_ARG = "autoPlay";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ and the superclass onCreate run, so
        // the registration in init_ lands on it; the previous notifier is put back so
        // registrations made elsewhere later go to their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups then return null rather
        // than throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; otherwise the layout is inflated unattached, leaving
        // the container to add it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_kanji_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old view hierarchy be released while the fragment lives on;
        // onViewChanged binds them again for the next view.
        contentView_ = null;
        learnImage = null;
        ivMoreImages = null;
        tvHeadline = null;
        tvSubtitle = null;
        tvEnglishMeaning = null;
        tvOnReading = null;
        tvKunReading = null;
        tvExplanation = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        app = MyApplication_.getInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and afterViews therefore run only once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static KanjiDetailFragment_.FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        learnImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_hero_image));
        ivMoreImages = ((ImageView) hasViews.internalFindViewById(R.id.iv_more_images));
        tvHeadline = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_headline));
        tvSubtitle = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_subtitle));
        tvEnglishMeaning = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_english_meaning));
        tvOnReading = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_on_reading));
        tvKunReading = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_kun_reading));
        tvExplanation = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_explanation));
        {
            View view = hasViews.internalFindViewById(R.id.iv_hero_image);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        KanjiDetailFragment_.this.onHeroImageClicked();
                    }

                });
            }
        }
        // Called last so afterViews sees every field already bound.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or key leaves the field as it was: null model and false autoPlay on a
        // new instance.
        if (args_!= null) {
            if (args_.containsKey(MODEL_ARG)) {
                model = ((KanjiModel) args_.getParcelable(MODEL_ARG));
            }
            if (args_.containsKey(AUTO_PLAY_ARG)) {
                autoPlay = args_.getBoolean(AUTO_PLAY_ARG);
            }
        }
    }

    public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, KanjiDetailFragment>
    {


        @Override
        public KanjiDetailFragment build() {
            // Creates the subclass so the injection above runs; e.g.
            // builder().model(m).autoPlay(true).build() gives a fragment whose arguments hold both
            // keys.
            KanjiDetailFragment_ fragment_ = new KanjiDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ model(KanjiModel model) {
            args.putParcelable(MODEL_ARG, model);
            return this;
        }

        public FragmentBuilder_ autoPlay(boolean autoPlay) {
            args.putBoolean(AUTO_PLAY_ARG, autoPlay);
            return this;
        }

    }

}
