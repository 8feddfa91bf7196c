/*
 * Adds the lifecycle wiring for QuizResultFragment. In onCreate it reads the fragment arguments
 * into the fields, sets the application reference and calls afterInject, all before the parent's
 * onCreate. In onCreateView it keeps the root view, and onViewCreated then triggers onViewChanged,
 * which looks up the views, attaches the click listeners and finally calls afterViews.
 * onDestroyView drops every view reference, and the nested builder packs the four int arguments
 * into the bundle that onCreate reads.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class QuizResultFragment_
    extends QuizResultFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder setters and injectFragmentArguments_.
     */
    public final static String MODE_ARG = "mode";
    public final static String QUESTION_MODE_ARG = "questionMode";
    public final static String CORRECT_ANSWER_COUNT_ARG = "correctAnswerCount";
    public final static String TOTAL_QUESTION_ARG = "totalQuestion";
    /**
     * Root view, kept from onCreateView until onDestroyView; view lookups outside that span return
     * null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current so that the listener registration inside init_
        // goes to it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the arguments, app and afterInject's share setup are
        // ready before the parent's onCreate.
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
        // Inflates the result layout only when the parent supplied no view; attachToRoot is false
        // because the fragment manager attaches the view itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_quiz_result, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the old view tree go; a later onCreateView/onViewCreated
        // pass looks them up again and reruns afterViews.
        contentView_ = null;
        notBadGroup = null;
        perfectImage = null;
        scoreTextView = null;
        btnShareTwitter = null;
        btnUpgrade = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        app = MyApplication_.getInstance();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment, which is where the view fields are filled and
        // afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null; listeners are attached only to the views that were found.
        notBadGroup = hasViews.internalFindViewById(R.id.rl_not_bad);
        perfectImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_perfect));
        scoreTextView = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_score));
        btnShareTwitter = ((Button) hasViews.internalFindViewById(R.id.btn_share_twitter));
        btnUpgrade = ((Button) hasViews.internalFindViewById(R.id.btn_upgrade));
        View view_btn_quiz = hasViews.internalFindViewById(R.id.btn_quiz);
        View view_btn_share = hasViews.internalFindViewById(R.id.btn_share);
        if (view_btn_quiz!= null) {
            view_btn_quiz.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizResultFragment_.this.onQuizClicked();
                }

            }
            );
        }
        // The upgrade button calls onLearnClicked, which posts the upgrade menu event.
        if (btnUpgrade!= null) {
            btnUpgrade.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizResultFragment_.this.onLearnClicked();
                }

            }
            );
        }
        if (view_btn_share!= null) {
            view_btn_share.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizResultFragment_.this.onShareClicked();
                }

            }
            );
        }
        if (btnShareTwitter!= null) {
            btnShareTwitter.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizResultFragment_.this.onShareTwitterClicked();
                }

            }
            );
        }
        // Runs last, because afterViews reads the view fields assigned above.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // A missing bundle or key leaves the field as it was: 0 by default, or whatever
        // setCorrectAndTotalCount set.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(MODE_ARG)) {
                mode = (args_.getInt(MODE_ARG));
            }
            if (args_.containsKey(QUESTION_MODE_ARG)) {
                questionMode = (args_.getInt(QUESTION_MODE_ARG));
            }
            if (args_.containsKey(CORRECT_ANSWER_COUNT_ARG)) {
                correctAnswerCount = (args_.getInt(CORRECT_ANSWER_COUNT_ARG));
            }
            if (args_.containsKey(TOTAL_QUESTION_ARG)) {
                totalQuestion = (args_.getInt(TOTAL_QUESTION_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, QuizResultFragment>
    {


        @Override
        public QuizResultFragment build() {
            // Builds this subclass rather than the parent, so the argument injection and view
            // wiring above take effect.
            QuizResultFragment_ fragment_ = new QuizResultFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mode(int mode) {
            args.putInt(MODE_ARG, mode);
            return this;
        }

        public FragmentBuilder_ questionMode(int questionMode) {
            args.putInt(QUESTION_MODE_ARG, questionMode);
            return this;
        }

        public FragmentBuilder_ correctAnswerCount(int correctAnswerCount) {
            args.putInt(CORRECT_ANSWER_COUNT_ARG, correctAnswerCount);
            return this;
        }

        public FragmentBuilder_ totalQuestion(int totalQuestion) {
            args.putInt(TOTAL_QUESTION_ARG, totalQuestion);
            return this;
        }

    }

}
