/*
 * Subclass of SmallQuizLearningFragment that performs the argument injection, view binding and
 * click wiring its annotations describe. In onCreate it installs its own OnViewChangedNotifier,
 * registers itself and copies the "mode" argument into the field. onCreateView inflates
 * fragment_small_quiz_learning and keeps the root in contentView_. onViewCreated then fires the
 * notifier, which calls onViewChanged: that method looks up every view, attaches listeners that
 * forward to the question and Next handlers, and finally runs afterViews. onDestroyView drops all
 * view references, and FragmentBuilder_ creates instances with the mode argument already in their
 * Bundle.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class SmallQuizLearningFragment_
        extends SmallQuizLearningFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * One key shared by the builder, which writes it, and injectFragmentArguments_, which reads
     * it, so both sides stay in step.
     */
    public final static String MODE_ARG = "mode";
    private View contentView_;
    /**
     * Per-instance notifier; onViewCreated fires it to trigger binding for this fragment only.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one, so the registration
        // inside init_ attaches here; the previous one is put back afterwards so other components
        // are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so mode is already set before any lifecycle code in the
        // parent reads it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which the null checks in
        // onViewChanged tolerate.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent classes shown do not override onCreateView, and the support Fragment's
        // default returns null, so the inflate below normally runs.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_small_quiz_learning, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and every bound view lets the old hierarchy be collected while the
        // fragment instance stays alive, for example on the back stack.
        contentView_ = null;
        btnQuestion1 = null;
        btnQuestion2 = null;
        btnQuestion3 = null;
        btnNext = null;
        txtQuestion1Answer1 = null;
        txtQuestion1Answer2 = null;
        txtQuestion1Answer3 = null;
        textQuestion2Answer1 = null;
        textQuestion2Answer2 = null;
        textQuestion2Answer3 = null;
        textQuestion3Answer1 = null;
        textQuestion3Answer2 = null;
        textQuestion3Answer3 = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fragment arguments set through the builder are read here, once per onCreate.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists, because internalFindViewById reads contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned even when a lookup returns null; only the listener blocks below
        // check for null.
        btnQuestion1 = ((LinearLayout) hasViews.internalFindViewById(R.id.small_quiz_question1));
        btnQuestion2 = ((LinearLayout) hasViews.internalFindViewById(R.id.small_quiz_question2));
        btnQuestion3 = ((LinearLayout) hasViews.internalFindViewById(R.id.small_quiz_question3));
        btnNext = ((Button) hasViews.internalFindViewById(R.id.small_quiz_btn_next));
        txtQuestion1Answer1 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question1_answer1));
        txtQuestion1Answer2 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question1_answer2));
        txtQuestion1Answer3 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question1_answer3));
        textQuestion2Answer1 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question2_answer1));
        textQuestion2Answer2 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question2_answer2));
        textQuestion2Answer3 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question2_answer3));
        textQuestion3Answer1 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question3_answer1));
        textQuestion3Answer2 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question3_answer2));
        textQuestion3Answer3 = ((DrMokouTextView) hasViews.internalFindViewById(R.id.small_quiz_question3_answer3));
        {
            View view = hasViews.internalFindViewById(R.id.small_quiz_question1);
            // Skips wiring when the id is absent from the layout instead of throwing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmallQuizLearningFragment_.this.question1Clicked();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.small_quiz_question2);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmallQuizLearningFragment_.this.question2Clicked();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.small_quiz_question3);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmallQuizLearningFragment_.this.question3Clicked();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.small_quiz_btn_next);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmallQuizLearningFragment_.this.questionAnswerNextClicked();
                    }
                });
            }
        }
        // Called after every field is bound, so afterViews can set texts without null checks.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no Bundle or no "mode" key the field keeps its default of 0.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MODE_ARG)) {
                mode = args_.getInt(MODE_ARG);
            }
        }
    }

    /**
     * Fluent builder: chain mode(...) and call build() to get a fragment with its arguments
     * already set.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<SmallQuizLearningFragment_ .FragmentBuilder_, SmallQuizLearningFragment>
    {


        @Override
        public SmallQuizLearningFragment build() {
            // Always instantiates the generated subclass, since only it performs the injection and
            // binding.
            SmallQuizLearningFragment_ fragment_ = new SmallQuizLearningFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mode(int mode) {
            // Returns the builder itself so calls can be chained before build().
            args.putInt(MODE_ARG, mode);
            return this;
        }
    }

}
