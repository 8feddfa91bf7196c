/*
 * Completes QuizWritingFragment. onCreate reads the mode argument and takes the application
 * singleton and a LearnLoader_ for the host activity, with no afterInject step. When the view is
 * created, onViewChanged binds the drawing view and three text views, attaches the check and reset
 * click handlers, and then calls afterViews. Each bound view is cleared in onDestroyView, and the
 * builder is how mode reaches the fragment.
 */
package fragment;

import GetSet.SignatureClass;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import loaders.LearnLoader_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

/**
 * Binds the mode argument, the loader, the app, the drawing pad and the buttons of
 * QuizWritingFragment.
 */
public final class QuizWritingFragment_
    extends QuizWritingFragment
    implements HasViews, OnViewChangedListener
{

    public final static String MODE_ARG = "mode";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while this notifier is current so that registerOnViewChangedListener
        // attaches the fragment to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching; the fragment manager places the returned view in the
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_quiz_writing, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // All four bound views are released so the fragment keeps no reference into the destroyed
        // hierarchy.
        writingView = null;
        tvAlphabet = null;
        tvReset = null;
        tvCheck = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        app = MyApplication_.getInstance();
        // dataLoader is obtained for the activity the fragment is attached to during onCreate.
        dataLoader = LearnLoader_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        writingView = ((SignatureClass) hasViews.internalFindViewById(R.id.write_view));
        // tvAlphabet is only bound; unlike tvReset and tvCheck, it gets no click handler here.
        tvAlphabet = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_alphabet));
        tvReset = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_reset));
        tvCheck = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_check));
        // A missing tv_check view leaves onCheckClicked unreachable rather than causing a null
        // dereference.
        if (tvCheck!= null) {
            tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizWritingFragment_.this.onCheckClicked();
                }
            });
        }
        // The reset handler is guarded the same way, so either button may be absent on its own.
        if (tvReset!= null) {
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizWritingFragment_.this.onResetClicked();
                }
            });
        }
        // afterViews runs once all four view fields are set and both handlers are attached.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MODE_ARG)) {
                // With no arguments or no mode key, mode keeps its prior value.
                mode = args_.getInt(MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, QuizWritingFragment>
    {


        @Override
        public QuizWritingFragment build() {
            QuizWritingFragment_ fragment_ = new QuizWritingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Writes mode under MODE_ARG, the key read back during onCreate.
         */
        public FragmentBuilder_ mode(int mode) {
            args.putInt(MODE_ARG, mode);
            return this;
        }
    }

}
