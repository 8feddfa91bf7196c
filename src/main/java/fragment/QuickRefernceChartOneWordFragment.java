/*
 * Shows one letter's detail screen: an image, two lines of detail text, a sound button, a writing
 * panel with a GIFView, and a button that opens a linked story. AndroidAnnotations injects the
 * views, the model and autoPlay arguments and the application, then afterViews fills the screen
 * from the model. Sound plays through a single MediaPlayer field, which a new play, a pause or
 * completion releases. In auto-play mode, the end of the sound leads after a delay to a
 * CompleteEventModel on the EventBus; that event is held back while the writing panel is open and
 * posted when it closes.
 */
package fragment;

import adaptor.GIFView;

import analytics.MyApplication;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.root.moko.R;

import models.AlphabetModel;
import models.CompleteEventModel;
import models.MenuEventModel;
import models.WritingEventModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_quick_reference_one_word)
public class QuickRefernceChartOneWordFragment extends TitledFragment implements MediaPlayer.OnCompletionListener {

    @ViewById(R.id.rl_root)
    protected View rootView;

    @ViewById(R.id.iv_learn_image)
    protected ImageView learnImage;

    @ViewById(R.id.iv_learn_button)
    protected ImageView learnButton;

    @ViewById(R.id.iv_learn_button_write)
    protected ImageView learnButtonWrite;

    @ViewById(R.id.iv_learn_link_story_button)
    protected ImageView learnLinkedStoryButton;

    @ViewById(R.id.iv_sound_button)
    protected ImageView soundButton;

    @ViewById(R.id.tv_first_detail)
    protected DrMokouTextView firstDetail;

    @ViewById(R.id.tv_second_detail)
    protected DrMokouTextView secondDetail;

    @ViewById(R.id.rl_write)
    protected View writeRoot;

    @ViewById(R.id.iv_replay_gif)
    protected ImageView replayButton;

    @ViewById(R.id.gif_image)
    protected GIFView gifImage;

    @FragmentArg
    protected AlphabetModel model;

    @App
    protected MyApplication app;

    @FragmentArg
    protected boolean autoPlay;

    /**
     * Set only when onPlaySound ran without a context, so onResume can retry that sound request.
     */
    private boolean playSound;
    /**
     * True when a complete event was held back because the writing panel was open; it is sent when
     * the panel closes.
     */
    private boolean completeAutoPlay;
    /**
     * True while the writing panel and replay button are shown.
     */
    private boolean showGif;
    /**
     * The one current player; null when nothing is playing or it has been released.
     */
    private MediaPlayer player;

    @AfterViews
    protected void afterViews() {
        rootView.setBackgroundColor(model.getBackgroundColor());

        learnImage.setImageResource(model.getImageResources());
        learnButton.setImageResource(model.getButtonImageResources());
        learnButtonWrite.setImageResource(model.getButtonImageResources());

        // A resource id of 0 means the model has no linked-story image, so the button keeps
        // whatever image it already has.
        if (model.getButtonImageLinkKatanaStoryResource() != 0) {
            learnLinkedStoryButton.setImageResource(model.getButtonImageLinkKatanaStoryResource());
        }

        // Only the first line is parsed as HTML, so markup in it is rendered; the second line is
        // shown as plain text.
        firstDetail.setText(Html.fromHtml(model.getDetailFirstLine()));
        secondDetail.setText(model.getDetailSecondLine());
        // In auto-play mode the sound button is hidden. INVISIBLE keeps its space in the layout.
        if (autoPlay) {
            soundButton.setVisibility(View.INVISIBLE);
        }
        // Looks up a raw resource by the name held in the model; getIdentifier returns 0 when no
        // such resource exists.
        int gifId = getResources().getIdentifier(model.getGifImage(), "raw", getContext().getPackageName());
        gifImage.setGIFResource(gifId);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags are needed. The sound replays here only when onPlaySound was called earlier
        // without a context and so only set playSound; the replay runs 1500 ms later on the UI
        // thread.
        if (autoPlay && playSound) {
            System.out.println("auto play and play sound");
            delayPlaySound();
        }
    }

    @Override
    public void onPause() {
        // Stops and frees any playing sound before the fragment leaves the foreground.
        onStopSound();
        super.onPause();
    }

    @Click(R.id.iv_sound_button)
    public void onPlaySound() {
        int audioId;
        // Without a context no resource can be looked up, so the request is only recorded for
        // onResume to retry.
        if (getContext() == null) {
            System.out.println("auto play and delay play sound");
            playSound = true;
        } else {
            playSound = false;
            // Any earlier player is stopped and released first, so a new tap restarts the sound
            // instead of playing over it.
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }

            // When muted, no player is created and onCompletion never runs, so auto-play sends its
            // complete event from here.
            if (!app.getSession().isMuteAllSound()) {
                // The session setting picks between the model's two audio names, each resolved at
                // run time as a raw resource name.
                if (app.getSession().isPlayDrMokuSound()) {
                    audioId = getResources().getIdentifier(model.getMokuAudioName(), "raw", getContext().getPackageName());
                } else {
                    audioId = getResources().getIdentifier(model.getAudioName(), "raw", getContext().getPackageName());
                }

                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once.
                player = MediaPlayer.create(getContext(), audioId);
                player.setOnCompletionListener(this);
                System.out.println("play sound");
                player.start();
            } else if (autoPlay) {
                delaySendCompleteEvent();
            }
        }
    }

    public void onStopSound() {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;

        }
    }

    @Click(R.id.iv_replay_gif)
    protected void onReplayGif() {
        gifImage.startAnimation();
    }

    @Click(R.id.iv_learn_button)
    protected void onShowWrite() {
        // Each tap toggles the writing panel on showGif. Closing hides the panel and replay
        // button, brings back the linked-story button, posts WritingEventModel(false), and sends
        // any complete event held back while the panel was open.
        if (showGif) {
            showGif = false;
            writeRoot.setVisibility(View.INVISIBLE);
            replayButton.setVisibility(View.INVISIBLE);
            learnLinkedStoryButton.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new WritingEventModel(false));
            if (completeAutoPlay) {
                sendCompleteEvent();
            }
        } else {
            showGif = true;
            writeRoot.setVisibility(View.VISIBLE);
            replayButton.setVisibility(View.VISIBLE);
            // The linked-story button is hidden while writing is shown, and shown again when the
            // panel closes.
            learnLinkedStoryButton.setVisibility(View.INVISIBLE);
            onReplayGif();
            EventBus.getDefault().post(new WritingEventModel(true));
        }
    }

    @Click(R.id.iv_learn_button_write)
    protected void onHideWrite() {
        if (showGif) {
            showGif = false;
            writeRoot.setVisibility(View.INVISIBLE);
            replayButton.setVisibility(View.INVISIBLE);
            learnLinkedStoryButton.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new WritingEventModel(false));
            if (completeAutoPlay) {
                sendCompleteEvent();
            }
        } else {
            showGif = true;
            writeRoot.setVisibility(View.VISIBLE);
            replayButton.setVisibility(View.VISIBLE);
            learnLinkedStoryButton.setVisibility(View.INVISIBLE);
            onReplayGif();
            EventBus.getDefault().post(new WritingEventModel(true));
        }
    }

    @Click(R.id.iv_learn_link_story_button)
    protected void onShowLinkedStory() {
        // check; is Contained in "u_fu_ra_wa"
        if ("u_fu_ra_wa".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "u_fu_ra_wa"));
        }
        // check; is Contained in "ku_ke_ta"
        else if ("ku_ke_ta".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ku_ke_ta"));

        }


        // check; is one of the letters of "shi_so_tsu_no_n" (so "su" is not taken for "tsu")
        else if ("_shi_so_tsu_no_n_".contains("_" + model.getAlphabet().toLowerCase() + "_")) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "shi_so_tsu_no_n"));
        }

        // check; is Contained in "chi_na"
        else if ("chi_na".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "chi_na"));

        }

        // check; is Contained in "ro_ko"
        else if ("ro_ko".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ro_ko"));
        }

        // check; is Contained in "su_nu"
        else if ("su_nu".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "su_nu"));
        }
        // check; is Contained in "ru_re"
        else if ("ru_re".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ru_re"));
        }
        // check; is Contained in "mi_ni"
        else if ("mi_ni".contains(model.getAlphabet().toLowerCase())) {
            EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "mi_ni"));
        }
    }

    /**
     * Runs on the UI thread 1500 ms after the call.
     */
    @UiThread(delay = 1500)
    protected void delayPlaySound() {
        onPlaySound();
    }

    /**
     * Runs on the UI thread 1000 ms after the sound ends, or after the press when all sound is
     * muted.
     */
    @UiThread(delay = 1000)
    protected void delaySendCompleteEvent() {
        sendCompleteEvent();
    }

    protected void sendCompleteEvent() {
        // While the writing panel is open, the event is only flagged, and onShowWrite or
        // onHideWrite sends it when the panel closes. Otherwise it is posted and the flag cleared.
        if (showGif) {
            completeAutoPlay = true;
        } else {
            EventBus.getDefault().post(new CompleteEventModel());
            completeAutoPlay = false;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Releases the field player and nulls it, so onStopSound and onPlaySound skip the released
        // player. In auto-play mode it then schedules the complete event.
        player.release();
        player = null;

        if (autoPlay) {
            delaySendCompleteEvent();
        }
    }

    @Override
    public String getFragmentTitle() {
        // The screen title is the model's alphabet string.
        return model.getAlphabet();
    }
}
