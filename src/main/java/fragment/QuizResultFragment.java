/*
 * Shows the end-of-quiz screen and acts on its buttons. Once the views exist, it shows either a
 * "perfect" image or a score line, depending on whether every question was answered correctly, and
 * plays a matching sound. It also records a score of 2 (perfect) or 1 in the session, keyed by
 * alphabet mode and questionMode. The Facebook share dialog and its callback are set up in
 * afterInject, which runs before the views exist. Both share buttons build the same score
 * sentence, and the practice and upgrade buttons post a MenuEventModel on the EventBus for some
 * other part of the app to handle.
 */
package fragment;

import analytics.MyApplication;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.root.moko.R;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import models.MenuEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_quiz_result)
public class QuizResultFragment extends TitledFragment implements MediaPlayer.OnCompletionListener {

    /**
     * Session holder used for the unlock flags, the hide-options flag and the stored quiz scores.
     */
    @App
    protected MyApplication app;

    /**
     * Compared with MenuFragment.HIRAGANA_MODE and KATAKANA_MODE to pick the session score slot
     * and the wording of the share text.
     */
    @FragmentArg
    protected
    int mode;

    /**
     * Key under which the session stores this quiz's score.
     */
    @FragmentArg
    protected
    int questionMode;

    /**
     * Compared with totalQuestion; when the two are equal the result counts as perfect, and that
     * includes 0 of 0.
     */
    @FragmentArg
    protected
    int correctAnswerCount;

    @FragmentArg
    protected
    int totalQuestion;

    @ViewById(R.id.rl_not_bad)
    protected
    View notBadGroup;

    @ViewById(R.id.iv_perfect)
    protected
    ImageView perfectImage;

    @ViewById(R.id.tv_score)
    protected
    DrMokouTextView scoreTextView;

    @ViewById(R.id.btn_share_twitter)
    protected
    Button btnShareTwitter;

    @ViewById(R.id.btn_upgrade)
    protected
    Button btnUpgrade;

    /**
     * Created in afterInject; the dialog reports its outcome to callbackManager through the
     * registered callback.
     */
    ShareDialog shareDialog;
    CallbackManager callbackManager;

    @Override
    public String getFragmentTitle() {
        // getString needs an attached context, so a detached fragment returns null instead of
        // throwing.
        return getContext() == null ? null : getString(R.string.welldone);
    }

    @AfterViews
    protected void afterViews() {

        // Only when both flags are set is the Twitter button shown and the upgrade button hidden;
        // otherwise the layout's own visibility stays.
        if (app.getSession().isFullHira() && app.getSession().isFullKana()) {
            btnShareTwitter.setVisibility(View.VISIBLE);
            btnUpgrade.setVisibility(View.GONE);
        }

        // In this branch only a fixed image is shown: no sound is played, no score text is set and
        // no score is saved.
        if (app != null && app.getSession().isHideQuizOptions()) {
            notBadGroup.setVisibility(View.GONE);
            perfectImage.setVisibility(View.VISIBLE);
            perfectImage.setImageResource(R.drawable.drmoku_thats_all);
        } else {
            // For example, 10 of 10 takes this path; 7 of 10 takes the else branch and shows the
            // score text followed by "7/10".
            if (correctAnswerCount == totalQuestion) {
                notBadGroup.setVisibility(View.GONE);
                perfectImage.setVisibility(View.VISIBLE);
                // MediaPlayer.create returns null when the sound can't be prepared, so playback is
                // skipped; onCompletion releases the player once it finishes.
                MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.perfect_quiz);
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.start();
                }
            } else {
                notBadGroup.setVisibility(View.VISIBLE);
                perfectImage.setVisibility(View.GONE);

                scoreTextView.setText(getString(R.string.you_scored) + " " + correctAnswerCount + "/" + totalQuestion);
                MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.not_bad_score);
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.start();
                }
            }

            if (mode == MenuFragment.HIRAGANA_MODE) {
                // A perfect run stores 2 and any other result stores 1; a mode matching neither
                // constant stores nothing.
                app.getSession().setHiraQuizScore(questionMode, correctAnswerCount == totalQuestion ? 2 : 1);
            } else if (mode == MenuFragment.KATAKANA_MODE) {
                app.getSession().setKataQuizScore(questionMode, correctAnswerCount == totalQuestion ? 2 : 1);
            }
        }
    }

    @Override
    @AfterInject
    protected void afterInject() {
        // The callback manager must exist before registerCallback can take it.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // All three outcomes are only logged; nothing on screen changes.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d("TEST", "Success " + result.getPostId());
            }

            @Override
            public void onCancel() {
                Log.d("TEST", "Cancel");
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                Log.d("TEST", "Error " + error.getMessage());
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Frees the player created in afterViews once its sound ends; each player registered this
        // listener before start.
        mediaPlayer.release();
    }

    /**
     * Sets both counts directly. If the arguments bundle carries these keys, onCreate's argument
     * injection overwrites values set here, and afterViews reads whatever is set when the view is
     * built.
     */
    public void setCorrectAndTotalCount(int correct, int total) {
        correctAnswerCount = correct;
        totalQuestion = total;
    }

    @Click(R.id.btn_quiz)
    protected void onQuizClicked() {
        // The menu key is the string lowercased with spaces turned into underscores, so a label
        // like "Practice Quiz" becomes "practice_quiz".
        EventBus.getDefault().post(new MenuEventModel(mode,
                getString(R.string.practice).toLowerCase().replaceAll(" ", "_")));
    }

    @Click(R.id.btn_upgrade)
    protected void onLearnClicked() {
        EventBus.getDefault().post(new MenuEventModel(mode,
                getString(R.string.upgrade).toLowerCase().replaceAll(" ", "_")));
    }

    @Click(R.id.btn_share)
    protected void onShareClicked() {

        String quote = "I just scored " + correctAnswerCount + "/" + totalQuestion;

        if (mode == MenuFragment.KATAKANA_MODE) {
            quote += " on Dr.Moku's Katakana quiz!";
        } else {
            quote += " on Dr.Moku's Hiragana quiz!";
        }

        // When the dialog can't present link content, the click does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("http://quiz-app.example"))
                    .setQuote(quote)
                    .build();
            shareDialog.show(content);
        }
    }

    @Click(R.id.btn_share_twitter)
    protected void onShareTwitterClicked() {

        String quote = "I just scored " + correctAnswerCount + "/" + totalQuestion;

        if (mode == MenuFragment.KATAKANA_MODE) {
            quote += " on Dr.Moku's Katakana quiz!";
        } else {
            quote += " on Dr.Moku's Hiragana quiz!";
        }

        // The tweet text is the score sentence with the link on a second line; the composer is
        // started from the host activity.
        final TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                .text(quote + "\nhttp://quiz-app.example");
        builder.show();
    }
}
