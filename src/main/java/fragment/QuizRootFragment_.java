/*
 * Adds the lifecycle wiring for QuizRootFragment. In onCreate, before the parent's onCreate, it
 * reads the five int arguments, sets the application and QuizLoader references, then calls
 * afterInject, which needs all of them to build the question pages. Once the view is created,
 * onViewChanged finds the pager and calls afterViews. onDestroyView drops the view references, and
 * the nested builder writes the arguments bundle that onCreate reads.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import loaders.QuizLoader_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.SwipeNotEnabledViewPager;

public final class QuizRootFragment_
    extends QuizRootFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder setters and injectFragmentArguments_.
     */
    public final static String MODE_ARG = "mode";
    public final static String TYPE_ARG = "type";
    public final static String QUIZ_MODE_ARG = "quizMode";
    public final static String QUESTION_MODE_ARG = "questionMode";
    public final static String NUM_OF_QUESTION_ARG = "numOfQuestion";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current during init_ so its registration lands there,
        // then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the pager layout when the parent supplied no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_quiz_root, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The pager is dropped with the view; afterViews attaches a new one to the adapter when
        // the view is rebuilt.
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The order matters: afterInject reads mode, type, quizMode and numOfQuestion and uses
        // both loader and app, so all of them are set first.
        injectFragmentArguments_();
        app = MyApplication_.getInstance();
        loader = QuizLoader_.getInstance_(getActivity());
        afterInject();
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
        // afterViews runs only after the pager field is filled, because it configures the pager.
        viewPager = ((SwipeNotEnabledViewPager) hasViews.internalFindViewById(R.id.view_pager));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Absent keys leave the fields at 0, which selects mode 0 and a non-visual type.
        if (args_ != null) {
            if (args_.containsKey(MODE_ARG)) {
                mode = (args_.getInt(MODE_ARG));
            }
            if (args_.containsKey(TYPE_ARG)) {
                type = (args_.getInt(TYPE_ARG));
            }
            if (args_.containsKey(QUIZ_MODE_ARG)) {
                quizMode = (args_.getInt(QUIZ_MODE_ARG));
            }
            if (args_.containsKey(QUESTION_MODE_ARG)) {
                questionMode = (args_.getInt(QUESTION_MODE_ARG));
            }
            if (args_.containsKey(NUM_OF_QUESTION_ARG)) {
                numOfQuestion = (args_.getInt(NUM_OF_QUESTION_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, QuizRootFragment>
    {


        @Override
        public QuizRootFragment build() {
            // Returns this subclass so the argument injection and loader setup run in onCreate.
            QuizRootFragment_ fragment_ = new QuizRootFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mode(int mode) {
            args.putInt(MODE_ARG, mode);
            return this;
        }

        public FragmentBuilder_ type(int type) {
            args.putInt(TYPE_ARG, type);
            return this;
        }

        public FragmentBuilder_ quizMode(int quizMode) {
            args.putInt(QUIZ_MODE_ARG, quizMode);
            return this;
        }

        public FragmentBuilder_ questionMode(int questionMode) {
            args.putInt(QUESTION_MODE_ARG, questionMode);
            return this;
        }

        public FragmentBuilder_ numOfQuestion(int numOfQuestion) {
            args.putInt(NUM_OF_QUESTION_ARG, numOfQuestion);
            return this;
        }

    }

}
