/*
 * Runs one audio quiz question. It plays the clip named by the model, puts the option texts on
 * randomly chosen buttons, grades the tapped option and posts a QuizAnsweredEventModel on
 * EventBus. The parent QuizRootFragment holds correctAnswerCount, which this fragment only reads
 * and displays. If onPlaySound runs before the fragment has a context, it sets playSound, and
 * onResume replays the clip 1500 ms later.
 */
package fragment;

import analytics.MyApplication;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.QuizAnsweredEventModel;
import models.QuizAudioModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_quiz_audio)
public class QuizAudioFragment
  extends Fragment
  implements MediaPlayer.OnCompletionListener {

  @ViewById(R.id.relative_all_bg)
    protected RelativeLayout realtiveAllBg;
    @FragmentArg
    protected QuizAudioModel model;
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
    @ViewById(R.id.tv_correct_answers)
    protected DrMokouTextView tvCorrectAnswers;
    @ViewById(R.id.correct_answers_layout)
    protected ViewGroup correctAnswersLayout;
    @FragmentArg
    protected int mode;
    @App
    protected MyApplication app;
    /**
     * Set by onOptionChosen and read by onShowAnswer when the result is sent.
     */
    private boolean rightAnswer;
    /**
     * Set when playback was requested without a context and cleared once a real play happens.
     */
    private boolean playSound;
    /**
     * Only the player started by onPlaySound is stored here; onStopSound releases it.
     */
    private MediaPlayer player;
    /**
     * Starts true, and onShowAnswer takes its first branch while it stays true.
     */
    private boolean isAnswerShown = true;
    @AfterViews
    protected void afterViews() {
        quizImageView.setImageResource(R.drawable.audio);
        // Tapping the picture replays the question clip.
        quizImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlaySound();
            }
        });

        showAnswerButton.setVisibility(View.GONE);

        // With options hidden, the buttons keep no tags; onOptionChosen relies on tags, so the
        // options must not be clickable then, and the show-answer button moves the quiz on.
        if (app.getSession().isHideQuizOptions()) {
            showAnswerButton.setVisibility(View.VISIBLE);
            option1Button.setVisibility(View.INVISIBLE);
            option2Button.setVisibility(View.INVISIBLE);
            option3Button.setVisibility(View.INVISIBLE);
            option4Button.setVisibility(View.INVISIBLE);
        } else {
            showAnswerButton.setVisibility(View.INVISIBLE);
            List<Button> options = new ArrayList<Button>();
            options.add(option1Button);
            options.add(option2Button);
            options.add(option3Button);
            options.add(option4Button);

            // assign each option text to a randomly chosen remaining button
            for (String optionText : this.model.getOptions()) {
                // The index is picked from the buttons still in the list. With four options the
                // picks come from 4, then 3, 2 and 1, so each text lands on a distinct button. A
                // fifth option would find the list empty and remove would throw. With fewer than
                // four, the unused buttons keep no tag.
                int optionId = (int) (Math.random() * options.size());
                Button button = options.remove(optionId);
                button.setText(optionText);
                // The tag, not the displayed text, is what onOptionChosen compares with the
                // answer.
                button.setTag(optionText);
            }
        }

        // Only the background changes for katakana; other modes keep the layout default.
        if(mode==MenuFragment.KATAKANA_MODE){
            realtiveAllBg.setBackgroundResource(R.drawable.katakana_orange_bg);
        }
    }


    @AfterInject
    protected void afterInject() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            onPlaySound();

            if (tvCorrectAnswers != null)
                tvCorrectAnswers.setText((((QuizRootFragment) getParentFragment()).correctAnswerCount) + "");
        }
    }

    public void onPlaySound() {
        // Without a context no resources or MediaPlayer are available, so the request is only
        // recorded for onResume.
        if (getContext() == null) {
            System.out.println("auto play and delay play sound");
            playSound = true;
        } else {
            playSound = false;
            // getIdentifier returns 0 when no raw resource has that name, so the check below skips
            // playback instead of passing an invalid id.
            int audioId = getResources().getIdentifier(model.getAudioName(), "raw", getContext().getPackageName());
            if (audioId > 0) {
                player = MediaPlayer.create(getActivity(), audioId);
                // The completion callback releases this player once the clip ends.
                player.setOnCompletionListener(this);
                Log.d("Audio", "play sound");
                player.start();
            } else {
                Log.d("Audio", "null");
            }
            // The picture is tinted while the clip starts and cleared 1000 ms later. The null
            // check covers the view having been unbound in the meantime.
            quizImageView.setColorFilter(Color.parseColor("#66007aff"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(quizImageView!=null){
                        quizImageView.setColorFilter(Color.parseColor("#00000000"));
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops, resets and releases the stored player, then clears the field so a repeated call does
     * nothing.
     */
    public void onStopSound(){
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays a request that arrived before the fragment had a context.
        if (playSound) {
            System.out.println("auto play and play sound");
            delayPlaySound();
        }
    }

    /**
     * The UiThread annotation runs the call on the main thread 1500 ms after it is made.
     */
    @UiThread(delay = 1500)
    protected void delayPlaySound() {
        onPlaySound();
    }

    @Click({R.id.button_option_1, R.id.button_option_2, R.id.button_option_3, R.id.button_option_4})
    protected void onOptionChosen(Button button) {
        // This local player is separate from the field and is freed only by onCompletion.
        MediaPlayer player = MediaPlayer.create(getContext(), R.raw.selection_sound);
        player.setOnCompletionListener(this);
        player.start();

        // Grading compares the tag text with the answer ignoring case, so "Atom" matches "atom".
        String option = button.getTag().toString();
        if (option.equalsIgnoreCase(model.getAnswer())) {
            rightAnswer = true;
            quizImageView.setImageResource(R.drawable.correct_answer);
            button.setPressed(true);
        } else {
            rightAnswer = false;
            quizImageView.setImageResource(R.drawable.wrong_answer);
            model.getAudioName();
            // setBackground exists only from API 16, so older devices keep their current
            // backgrounds after a wrong answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                option1Button.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
                option2Button.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
                option3Button.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
                option4Button.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
            }
        }

        // highlight the correct option
        if (option1Button.getTag().toString().equalsIgnoreCase(model.getAnswer())) {
            option1Button.setPressed(true);
            option1Button.setTextColor(getResources().getColor(R.color.black));
        } else if (option2Button.getTag().toString().equalsIgnoreCase(model.getAnswer())) {
            option2Button.setPressed(true);
            option2Button.setTextColor(getResources().getColor(R.color.black));
        } else if (option3Button.getTag().toString().equalsIgnoreCase(model.getAnswer())) {
            option3Button.setPressed(true);
            option3Button.setTextColor(getResources().getColor(R.color.black));
        } else if (option4Button.getTag().toString().equalsIgnoreCase(model.getAnswer())) {
            option4Button.setPressed(true);
            option4Button.setTextColor(getResources().getColor(R.color.black));
        }


        // All options are disabled, so only one answer is taken per question.
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);

        showAnswerButton.setVisibility(View.VISIBLE);

        // Only the display shows the count plus one; for example, 2 in the parent shows "3", while
        // correctAnswerCount itself is not changed here.
        if (rightAnswer){
            int correctAnswers = ((QuizRootFragment) getParentFragment()).correctAnswerCount + 1;
            tvCorrectAnswers.setText(correctAnswers + "");
        }

    }

    @Click(R.id.btn_show_answer)
    protected void onShowAnswer() {
        // Does nothing if the counter view is not bound.
        if (tvCorrectAnswers != null) {
            // When true, the result is sent once and the button disabled; otherwise the button
            // text changes to "next" and the next tap sends it.
            if (isAnswerShown) {
                showAnswerButton.setEnabled(false);
                sendCompleteEvent(rightAnswer);
            } else {
                showAnswerButton.setText(getString(R.string.next));
                isAnswerShown = true;
            }
        }
    }

    /**
     * Same event as sendCompleteEvent, posted on the UI thread 1000 ms later.
     */
    @UiThread(delay = 1000)
    protected void delaySendCompleteEvent(boolean rightAnswer) {
        sendCompleteEvent(rightAnswer);
    }

    protected void sendCompleteEvent(boolean rightAnswer) {
        // Posts on the default EventBus, so any subscriber registered for QuizAnsweredEventModel
        // receives the result.
        EventBus.getDefault().post(new QuizAnsweredEventModel(rightAnswer));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Both the question clip and the selection sound finish here, and each player is released
        // once its clip ends.
        if(mediaPlayer==null)
            return;
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
