/*
 * Adds generated lifecycle wiring to the picture quiz fragment. onCreate installs this fragment's
 * notifier, registers itself, reads the model and mode arguments and sets the app instance before
 * the parent's onCreate. onCreateView keeps the parent's view or inflates fragment_quiz, and
 * onViewCreated fires onViewChanged, which looks up the views, routes clicks to onOptionChosen or
 * onShowAnswer and then calls afterViews. delaySendCompleteEvent is overridden so the parent
 * version runs 1000 ms later on the UI thread. The nested builder stores the model and mode
 * arguments under the keys that injectFragmentArguments_ reads.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import models.QuizVisualModel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuizFragment_
    extends QuizFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Must equal the literal keys used by the builder's model and mode methods, or the injected
     * fields stay unset.
     */
    public final static String MODEL_ARG = "model";
    public final static String MODE_ARG = "mode";
    /**
     * Collects the listeners registered while onCreate has this notifier installed.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier for init_ and the parent's onCreate, then puts the
        // earlier one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so model, mode and app are ready by then.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which is why onViewChanged
        // checks each button for null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent is kept; otherwise fragment_quiz is inflated without
        // attaching, because the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_quiz, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root view and every bound field after the view is destroyed lets the old
        // hierarchy be freed; onViewChanged binds them again for a new view.
        contentView_ = null;
        quizImageView = null;
        option1Button = null;
        option2Button = null;
        option3Button = null;
        option4Button = null;
        showAnswerButton = null;
        relativeAllBg = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier onCreate installed, which is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Unlike the audio variant, no afterInject step follows here.
        app = MyApplication_.getInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once contentView_ is set, so the lookups can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static QuizFragment_.FragmentBuilder_ builder() {
        return new QuizFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null for an id absent from the layout; the casts assume the layout's
        // view types.
        quizImageView = ((ImageView) hasViews.internalFindViewById(R.id.iv_quiz));
        option1Button = ((Button) hasViews.internalFindViewById(R.id.button_option_1));
        option2Button = ((Button) hasViews.internalFindViewById(R.id.button_option_2));
        option3Button = ((Button) hasViews.internalFindViewById(R.id.button_option_3));
        option4Button = ((Button) hasViews.internalFindViewById(R.id.button_option_4));
        showAnswerButton = ((Button) hasViews.internalFindViewById(R.id.btn_show_answer));
        relativeAllBg = ((RelativeLayout)hasViews.internalFindViewById(R.id.relative_all_bg));
        // Each option button passes itself to onOptionChosen, which reads the tag set in
        // afterViews.
        if (option1Button!= null) {
            option1Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option2Button!= null) {
            option2Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option3Button!= null) {
            option3Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option4Button!= null) {
            option4Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        // The show-answer button calls onShowAnswer, which reveals the answer on the first tap and
        // posts the result on the second.
        if (showAnswerButton!= null) {
            showAnswerButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizFragment_.this.onShowAnswer();
                }

            });
        }
        // afterViews runs only after all fields are bound and listeners attached, since it reads
        // the buttons and the model.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no bundle or a missing key, model and mode keep their current values.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MODEL_ARG)) {
                model = ((QuizVisualModel) args_.getParcelable(MODEL_ARG));
            }
            if (args_.containsKey(MODE_ARG)) {
                mode = (args_.getInt(MODE_ARG));
            }
        }
    }

    @Override
    protected void delaySendCompleteEvent(final boolean rightAnswer) {
        // rightAnswer is final so the Runnable can capture it; the parent's method runs 1000 ms
        // later on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                QuizFragment_.super.delaySendCompleteEvent(rightAnswer);
            }

        }, 1000L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<QuizFragment_.FragmentBuilder_, QuizFragment>
    {


        @Override
        public QuizFragment build() {
            // Creates the concrete subclass so the injection and binding above apply, and gives it
            // the bundle filled by the chained setters.
            QuizFragment_ fragment_ = new QuizFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public QuizFragment_.FragmentBuilder_ model(QuizVisualModel model) {
            // The literal key "model" matches MODEL_ARG, and "mode" below matches MODE_ARG.
            args.putParcelable("model", model);
            return this;
        }

        public QuizFragment_.FragmentBuilder_ mode(int mode) {
            args.putInt("mode", mode);
            return this;
        }

    }

}
