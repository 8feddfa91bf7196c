/*
 * Adds generated lifecycle wiring to the audio quiz fragment. onCreate installs this fragment's
 * notifier, registers itself, reads the model and mode arguments, sets the app instance and calls
 * afterInject. onCreateView keeps or inflates the layout, and onViewCreated fires onViewChanged,
 * which looks up the views, attaches click handlers and ends with afterViews. delayPlaySound and
 * delaySendCompleteEvent run the parent versions on the UI thread after 1500 ms and 1000 ms. The
 * nested builder stores model and mode in the argument bundle under the keys that
 * injectFragmentArguments_ reads back.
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

import models.QuizAudioModel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class QuizAudioFragment_
    extends QuizAudioFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys must equal the literal "model" and "mode" keys used by the builder; if they
     * diverge, the injected fields stay unset.
     */
    public final static String MODEL_ARG = "model";
    public final static String MODE_ARG = "mode";
    /**
     * Holds the listeners registered during onCreate; it is the current notifier only while init_
     * and super.onCreate run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ attach to it, and
        // the previous notifier is put back once onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so model, mode and app are already set when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which is why onViewChanged
        // checks each button for null before adding a listener.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent wins; only a null result inflates fragment_quiz_audio,
        // unattached, because the fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_quiz_audio, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root view and every bound field after the view is destroyed releases the
        // old hierarchy; onViewChanged binds them again for the next view.
        contentView_ = null;
        quizImageView = null;
        option1Button = null;
        option2Button = null;
        option3Button = null;
        option4Button = null;
        showAnswerButton = null;
        correctAnswersLayout = null;
        tvCorrectAnswers = null;
        realtiveAllBg = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier onCreate installed, that is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        app = MyApplication_.getInstance();
        // afterInject runs once the arguments and app are set, but before any view exists.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged only after contentView_ is assigned, so the lookups in it can find
        // the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static QuizAudioFragment_.FragmentBuilder_ builder() {
        return new QuizAudioFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the layout; the casts assume the
        // layout's view types.
        quizImageView = ((ImageView) hasViews.internalFindViewById(R.id.iv_quiz));
        option1Button = ((Button) hasViews.internalFindViewById(R.id.button_option_1));
        option2Button = ((Button) hasViews.internalFindViewById(R.id.button_option_2));
        option3Button = ((Button) hasViews.internalFindViewById(R.id.button_option_3));
        option4Button = ((Button) hasViews.internalFindViewById(R.id.button_option_4));
        showAnswerButton = ((Button) hasViews.internalFindViewById(R.id.btn_show_answer));
        correctAnswersLayout = ((ViewGroup) hasViews.internalFindViewById(R.id.correct_answers_layout));
        tvCorrectAnswers = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_correct_answers));
        realtiveAllBg = ((RelativeLayout)hasViews.internalFindViewById(R.id.relative_all_bg));
        // All four option buttons pass the clicked button itself to onOptionChosen, so the handler
        // knows which option was picked.
        if (option1Button!= null) {
            option1Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizAudioFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option2Button!= null) {
            option2Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizAudioFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option3Button!= null) {
            option3Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizAudioFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (option4Button!= null) {
            option4Button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizAudioFragment_.this.onOptionChosen(((Button) view));
                }

            });
        }
        if (showAnswerButton!= null) {
            showAnswerButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuizAudioFragment_.this.onShowAnswer();
                }

            });
        }
        // afterViews runs last, after every field is bound and every listener is attached.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no bundle, or with a key missing, model and mode keep whatever value they already
        // hold.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MODEL_ARG)) {
                model = ((QuizAudioModel) args_.getParcelable(MODEL_ARG));
            }
            if (args_.containsKey(MODE_ARG)) {
                mode = (args_.getInt(MODE_ARG));
            }
        }
    }

    @Override
    protected void delayPlaySound() {
        // Posts the parent's delayPlaySound to run 1500 ms later on the UI thread instead of
        // running it at once.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                QuizAudioFragment_.super.delayPlaySound();
            }

        }, 1500L);
    }

    @Override
    protected void delaySendCompleteEvent(final boolean rightAnswer) {
        // rightAnswer is final so the Runnable can capture it; the parent's method runs 1000 ms
        // later on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                QuizAudioFragment_.super.delaySendCompleteEvent(rightAnswer);
            }

        }, 1000L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<QuizAudioFragment_.FragmentBuilder_, QuizAudioFragment>
    {


        @Override
        public QuizAudioFragment build() {
            // Creates the concrete subclass, so the injection and view binding above take place,
            // and hands it the bundle built by the chained setters.
            QuizAudioFragment_ fragment_ = new QuizAudioFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public QuizAudioFragment_.FragmentBuilder_ model(QuizAudioModel model) {
            args.putParcelable("model", model);
            return this;
        }

        public QuizAudioFragment_.FragmentBuilder_ mode(int mode) {
            args.putInt("mode", mode);
            return this;
        }

    }

}
