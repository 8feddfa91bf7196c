/*
 * Extends QuizWritingResultFragment with the lifecycle wiring that its annotations rely on.
 * onCreate injects the Bundle arguments and the application object. onCreateView inflates the
 * layout. onViewCreated then fires a notifier whose callback, onViewChanged, finds every view,
 * attaches both click handlers and calls afterViews. onDestroyView drops the view references
 * again. The nested builder writes the same argument keys into a Bundle and returns a new instance
 * carrying it, so arguments set through the builder are exactly what injectFragmentArguments_
 * reads back.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import models.AlphabetModel;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class QuizWritingResultFragment_
        extends QuizWritingResultFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These four keys are shared by the builder methods and injectFragmentArguments_, so renaming
     * one on only one side makes that argument silently stay at its default.
     */
    public final static String MODE_ARG = "mode";
    public final static String MODEL_ARG = "model";
    public final static String IS_LAST_ARG = "isLast";
    public final static String BITMAP_ARRAY_ARG = "bitmapArray";
    /**
     * One notifier per instance, so view binding for this fragment never reaches listeners
     * registered by other objects.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one, so the registration
        // inside init_ goes to it; the old notifier is restored after super.onCreate so other
        // objects register where they expect.
        OnViewChangedNotifier previousNotifier =
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the arguments and app are already set when the base
        // class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView contentView_ is null, so every lookup
        // returns null instead of throwing.
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it supplies one; otherwise the annotated layout is inflated
        // with attachToRoot false, leaving the attaching to the fragment manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_quiz_writing_result, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references means the destroyed view tree is not held while the fragment
        // instance itself lives on.
        contentView_ = null;
        bitmapLayout = null;
        gifLayout = null;
        gifView = null;
        ivBitmap = null;
        tvCorrect = null;
        tvPracticeMore = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which is onViewChangedNotifier_ because
        // onCreate installed it first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Fills the @App field.
        app = MyApplication_.getInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the view is attached, so internalFindViewById above can reach
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is missing from the inflated layout, and the casts
        // assume the declared widget types.
        bitmapLayout = ((ViewGroup) hasViews.internalFindViewById(R.id.bitmap_layout));
        gifLayout = ((ViewGroup) hasViews.internalFindViewById(R.id.gif_layout));
        gifView = ((ImageView) hasViews.internalFindViewById(R.id.gif_image));
        ivBitmap = ((ImageView) hasViews.internalFindViewById(R.id.iv_bitmap));
        tvCorrect = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_correct));
        tvPracticeMore = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_practice_more));
        // The null checks keep a missing button from crashing binding; that button then just gets
        // no handler.
        if (tvCorrect!= null) {
            tvCorrect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizWritingResultFragment_.this.onCorrectClicked();
                }
            });
        }
        if (tvPracticeMore!= null) {
            tvPracticeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizWritingResultFragment_.this.onPracticeMoreClicked();
                }
            });
        }
        // Called only after every field above is assigned, because afterViews uses ivBitmap and
        // gifView.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no Bundle, or with a key missing, the field keeps its Java default: 0, null or
        // false.
        if (args!= null) {
            if (args.containsKey(MODE_ARG)) {
                mode = args.getInt(MODE_ARG);
            }
            if (args.containsKey(MODEL_ARG)) {
                model = ((AlphabetModel) args.getParcelable(MODEL_ARG));
            }
            if (args.containsKey(IS_LAST_ARG)) {
                isLast = args.getBoolean(IS_LAST_ARG);
            }
            // A missing bitmap key leaves bitmapArray null, which afterViews needs to be non-null.
            if (args.containsKey(BITMAP_ARRAY_ARG)) {
                bitmapArray = args.getByteArray(BITMAP_ARRAY_ARG);
            }
        }
    }

    /**
     * args is the Bundle held by the FragmentBuilder base class; each setter writes into it and
     * returns this, so calls can be chained before build.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, QuizWritingResultFragment> {

        @Override
        public QuizWritingResultFragment build() {
            // Builds this subclass rather than the annotated parent, so the wiring above runs; the
            // caller only sees the parent type.
            QuizWritingResultFragment_ fragment_ = new QuizWritingResultFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mode(int mode) {
            args.putInt(MODE_ARG, mode);
            return this;
        }

        public FragmentBuilder_ model(AlphabetModel model) {
            args.putParcelable(MODEL_ARG, model);
            return this;
        }

        public FragmentBuilder_ isLast(boolean isLast) {
            args.putBoolean(IS_LAST_ARG, isLast);
            return this;
        }

        public FragmentBuilder_ bitmapArray(byte[] bitmapArray) {
            args.putByteArray(BITMAP_ARRAY_ARG, bitmapArray);
            return this;
        }
    }
}
