/*
 * Runs a picture quiz with four option buttons. afterViews shows the question image and then
 * either hides the options, leaving only the show-answer button, or hides that button and puts the
 * model's options on randomly chosen buttons, tagging each with its resource id. Tapping an option
 * plays a sound, compares the tag with the answer, marks the correct button, locks all options and
 * posts a QuizAnsweredEventModel on EventBus after a delay. In hidden-options mode, onShowAnswer
 * first reveals the answer and on the next tap posts a not-right result. QuizFragment_ binds the
 * views, arguments and click handlers.
 */
package fragment;

import analytics.MyApplication;

import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.QuizAnsweredEventModel;
import models.QuizVisualModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_quiz)
public class QuizFragment
        extends Fragment
implements MediaPlayer.OnCompletionListener {
    @ViewById(R.id.iv_quiz)
    protected ImageView quizImageView;

    @ViewById(R.id.button_option_1)
    protected Button option1Button;

    @ViewById(R.id.button_option_2)
    protected Button option2Button;

    @ViewById(R.id.button_option_3)
    protected Button option3Button;

    @ViewById(R.id.button_option_4)
    protected Button option4Button;

    @ViewById(R.id.btn_show_answer)
    protected Button showAnswerButton;

    @ViewById(R.id.relative_all_bg)
    protected RelativeLayout relativeAllBg;

    @FragmentArg
    protected QuizVisualModel model;

    @App
    protected MyApplication app;

    private boolean playSound;
    private MediaPlayer player;
    /**
     * Stays false until the first show-answer tap; it picks between the two steps of onShowAnswer.
     */
    private boolean isAnswerShown;
    @FragmentArg
    protected int mode;

    @AfterViews
    protected void afterViews() {
        quizImageView.setImageResource(model.getImageResId());
        quizImageView.setOnClickListener(null);
        // The session flag chooses the mode: hidden options leave the show-answer path, visible
        // options hide that button and go through the shuffle.
        if(app.getSession().isHideQuizOptions()) {
            option1Button.setVisibility(View.INVISIBLE);
            option2Button.setVisibility(View.INVISIBLE);
            option3Button.setVisibility(View.INVISIBLE);
            option4Button.setVisibility(View.INVISIBLE);

        } else {
            showAnswerButton.setVisibility(View.INVISIBLE);
            List<Button> options = new ArrayList<>();
            options.add(option1Button);
            options.add(option2Button);
            options.add(option3Button);
            options.add(option4Button);
            // Place each option on a randomly picked remaining button
            for (int optionRes : model.getOptions()) {
                // Draws from the buttons still unused: with four left the index is 0 to 3, then 0
                // to 2, and so on, so each option lands on its own button. The loop uses up one
                // button per option, so it needs at most four options.
                int index = (int) (Math.random() * options.size());
                Button button = options.remove(index);
                button.setBackgroundResource(optionRes);
                // The tag holds the option's drawable id, which onOptionChosen compares with
                // model.getAnswerResId().
                button.setTag(optionRes);
                if (optionRes == model.getAnswerResId()) {
                    // index is the position in the shrinking list, not the button number: a pick
                    // of 0 on the third pass means the first of the two buttons still left.
                    Log.d("Test", "solution is " + index);
                }
            }
        }
        // Only katakana mode swaps the background, and only if the layout has the relative_all_bg
        // view.
        if(mode == MenuFragment.KATAKANA_MODE && relativeAllBg != null) {
            relativeAllBg.setBackgroundResource(R.drawable.katakana_orange_bg);
        }
    }

    @Click ({R.id.button_option_1, R.id.button_option_2, R.id.button_option_3, R.id.button_option_4})
    protected void onOptionChosen(Button button) {
        boolean rightAnswer;

        // A new player is made for each tap and released in onCompletion once the sound ends; this
        // local hides the player field.
        MediaPlayer player = MediaPlayer.create(getContext(), R.raw.selection_sound);
        player.setOnCompletionListener(this);
        player.start();

        int answer;
        // Unboxes the Integer tag set in afterViews.
        answer = (int) button.getTag();

        if (answer == model.getAnswerResId()) {
            rightAnswer = true;
            quizImageView.setImageResource(R.drawable.correct_answer);
            button.setPressed(true);
        } else {
            rightAnswer = false;
            quizImageView.setImageResource(R.drawable.wrong_answer);
            // On a wrong pick, the first button whose tag matches the answer is shown pressed, so
            // the user sees the right option.
            if((int)option1Button.getTag() == model.getAnswerResId()) {
                option1Button.setPressed(true);
            } else if((int)option2Button.getTag() == model.getAnswerResId()) {
                option2Button.setPressed(true);
            } else if((int)option3Button.getTag() == model.getAnswerResId()) {
                option3Button.setPressed(true);
            } else if((int)option4Button.getTag() == model.getAnswerResId()) {
                option4Button.setPressed(true);
            }
        }

        // Disabling all four stops a second answer while the delayed event is still pending.
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);

        // The QuizFragment_ override runs this 1000 ms later on the UI thread, and meanwhile the
        // correct or wrong image stays on screen.
        delaySendCompleteEvent(rightAnswer);
    }

    @Click({R.id.btn_show_answer})
    protected void onShowAnswer() {
        // The first tap reveals the answer, and the second posts the result as not right and
        // disables the button, so further taps post nothing.
        if (isAnswerShown) {
            showAnswerButton.setEnabled(false);
            sendCompleteEvent(false);
        } else {
            // Replaces the question picture with the answer's image resource.
            quizImageView.setImageResource(model.getAnswerResId());
            showAnswerButton.setText(getString(R.string.next));
            isAnswerShown = true;
        }
    }

    /**
     * The scheduling happens in the QuizFragment_ override; the body here just posts at once.
     */
    @UiThread(delay = 1000)
    protected void delaySendCompleteEvent(boolean rightAnswer) {
        sendCompleteEvent(rightAnswer);
    }

    protected void sendCompleteEvent(boolean rightAnswer) {
        // Posts to the default EventBus, so its subscribers learn whether the answer was right.
        EventBus.getDefault().post(new QuizAnsweredEventModel(rightAnswer));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Frees the player that onOptionChosen created, once its playback ends.
        mediaPlayer.release();
    }
}
