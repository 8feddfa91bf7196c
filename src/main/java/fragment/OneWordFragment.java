/*
 * Presents one letter on a lesson page: its picture, button images, two detail lines and a
 * stroke-order GIF, all taken from the AlphabetModel argument, plus a voice clip chosen by the
 * session's mute and voice settings. onCreateView binds the views and onActivityCreated fills them
 * and wires the click handlers, so the views exist before data is applied. In auto-play mode the
 * fragment plays the clip itself and posts a CompleteEventModel on EventBus one second after the
 * clip ends, or one second after the request when sound is muted. The flags showGif,
 * completeAutoPlay and playSound are shared by the handlers: a completion that arrives while the
 * writing panel is open is held until the panel closes, and a play request made before a context
 * exists waits for onResume.
 */
package fragment;

import adaptor.GIFView;

import analytics.MyApplication;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import models.AlphabetModel;
import models.CompleteEventModel;
import models.FirebaseAnalyticsModel;
import models.MenuEventModel;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class OneWordFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    /**
     * Letter data read from the "alphabet_model" argument; the setup code and the click handlers
     * read it, so it must be set before any click arrives.
     */
    protected AlphabetModel model;
    /**
     * True when the page was opened with "auto_play"; it hides the manual sound button and turns
     * on the completion event after playback.
     */
    protected boolean autoPlay;
    /**
     * True while the writing panel, with the GIF and replay button, is shown; both learn buttons
     * toggle it and onStopWriting clears it.
     */
    private boolean showGif;

    protected ImageView learnButton;
    protected ImageView learnbuttonWrite;
    protected ImageView learnImage;
    protected ImageView learnLinkedStoryButton;
    protected ImageView soundButton;
    protected DrMokouTextView firstDetail;
    protected DrMokouTextView secondDetail;
    protected ImageView replayButton;
    protected View rootView;
    protected GIFView gifImage;
    protected View writeRoot;
    protected MyApplication app;

    /**
     * Current voice clip, or null when none is playing; it is released before a new clip starts,
     * on pause and when a clip finishes.
     */
    private MediaPlayer player;
    /**
     * Set when a completion arrives while the writing panel is open; the next close of the panel
     * posts the held event through sendCompleteEvent, which clears it.
     */
    private boolean completeAutoPlay;
    /**
     * Set when onPlaySound runs with no context, so that onResume can repeat the request in
     * auto-play mode.
     */
    private boolean playSound;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_word, container, false);
        rootView = view.findViewById(R.id.rl_root);
        learnImage = (ImageView) view.findViewById(R.id.iv_learn_image);
        learnButton = (ImageView) view.findViewById(R.id.iv_learn_button);
        learnbuttonWrite = (ImageView) view.findViewById(R.id.iv_learn_button_write);
        learnLinkedStoryButton = (ImageView) view.findViewById(R.id.iv_learn_link_story_button);
        soundButton = (ImageView) view.findViewById(R.id.iv_sound_button);
        replayButton = (ImageView) view.findViewById(R.id.iv_replay_gif);
        firstDetail = (DrMokouTextView) view.findViewById(R.id.tv_first_detail);
        secondDetail = (DrMokouTextView) view.findViewById(R.id.tv_second_detail);
        gifImage = (GIFView) view.findViewById(R.id.gif_image);
        writeRoot = view.findViewById(R.id.rl_write);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments holding an AlphabetModel under "alphabet_model"; a missing
        // "auto_play" key reads as false.
        model = (AlphabetModel) getArguments().get("alphabet_model");
        autoPlay = getArguments().getBoolean("auto_play");
        app = (MyApplication) getActivity().getApplication();
        rootView.setBackgroundColor(model.getBackgroundColor());

        Log.d("TEST", "model Letter: " + model.getAlphabet());
        learnImage.setImageResource(model.getImageResources());
        learnButton.setImageResource(model.getButtonImageResources());
        learnbuttonWrite.setImageResource(model.getButtonImageResources());
        // A resource id of 0 means the letter has no linked-story image, so the button keeps
        // whatever image it already had.
        if (model.getButtonImageLinkKatanaStoryResource() != 0) {
            learnLinkedStoryButton.setImageResource(model.getButtonImageLinkKatanaStoryResource());
        }
        // The first line is parsed as HTML so its markup shows as styling; the second line is set
        // as plain text.
        firstDetail.setText(Html.fromHtml(model.getDetailFirstLine()));
        secondDetail.setText(model.getDetailSecondLine());

        // In auto-play mode the sound plays by itself, so the manual button is hidden with
        // INVISIBLE, which keeps its space in the layout.
        if (autoPlay) {
            soundButton.setVisibility(View.INVISIBLE);
        }
        // The GIF is looked up by name among the raw resources; getIdentifier returns 0 when no
        // resource has that name.
        int gifId = getResources().getIdentifier(model.getGifImage(), "raw", getContext().getPackageName());
        gifImage.setGIFResource(gifId);

        // Same steps as onPlaySound, except that in a muted session this does nothing instead of
        // scheduling the auto-play completion.
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana__learn_voice_button"));
                if (getContext() == null) {
                    System.out.println("auto play and delay play sound");
                    playSound = true;
                } else {
                    playSound = false;
                    // Releasing the previous player first stops repeated taps from stacking clips
                    // on top of each other.
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }

                    if (!app.getSession().isMuteAllSound()) {
                        int audioId;
                        // The session setting picks between the model's moku audio name and its
                        // plain audio name; both are resolved as raw resources.
                        if (app.getSession().isPlayDrMokuSound()) {
                            audioId = getResources().getIdentifier(model.getMokuAudioName(), "raw", getContext().getPackageName());
                        } else {
                            audioId = getResources().getIdentifier(model.getAudioName(), "raw", getContext().getPackageName());
                        }
                        player = MediaPlayer.create(getContext(), audioId);
                        // When the clip ends, onCompletion frees the player and, in auto-play
                        // mode, schedules the completion event.
                        player.setOnCompletionListener(OneWordFragment.this);
                        System.out.println("play sound");
                        player.start();
                    }
                }
            }
        });

        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImage.startAnimation();
            }
        });

        // Toggles the writing panel. Closing it shows the story link button again and posts any
        // completion held while the panel was open; opening it starts the GIF animation.
        learnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana__learn_stroke_animation"));
                if (showGif) {
                    showGif = false;
                    writeRoot.setVisibility(View.INVISIBLE);
                    replayButton.setVisibility(View.INVISIBLE);
                    learnLinkedStoryButton.setVisibility(View.VISIBLE);
                    if (completeAutoPlay) {
                        sendCompleteEvent();
                    }
                } else {
                    showGif = true;
                    writeRoot.setVisibility(View.VISIBLE);
                    replayButton.setVisibility(View.VISIBLE);
                    // Opening hides the story link button; closing shows it again.
                    learnLinkedStoryButton.setVisibility(View.INVISIBLE);
                    gifImage.startAnimation();
                }
            }
        });

        // Second toggle for the same panel with identical steps, so both buttons keep showGif and
        // the panel's visibility in step with each other.
        learnbuttonWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana__learn_stroke_animation"));
                if (showGif) {
                    showGif = false;
                    writeRoot.setVisibility(View.INVISIBLE);
                    replayButton.setVisibility(View.INVISIBLE);
                    learnLinkedStoryButton.setVisibility(View.VISIBLE);
                    if (completeAutoPlay) {
                        sendCompleteEvent();
                    }
                } else {
                    showGif = true;
                    writeRoot.setVisibility(View.VISIBLE);
                    replayButton.setVisibility(View.VISIBLE);
                    learnLinkedStoryButton.setVisibility(View.INVISIBLE);
                    gifImage.startAnimation();
                }
            }
        });

        // Maps the letter to a story group by searching for it inside fixed key strings, then
        // posts a katakana menu event naming that group; a letter found in no key posts nothing.
        learnLinkedStoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // katakana story
                if ("u_fu_ra_wa".contains(model.getAlphabet().toLowerCase())) {
                     EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "u_fu_ra_wa"));
                 } else if ("ku_ke_ta".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ku_ke_ta"));
                 } else if ("_su_nu_".contains("_" + model.getAlphabet().toLowerCase() + "_")) {
                     EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "su_nu"));
                 } else if ("shi_so_tsu_no_n".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "shi_so_tsu_no_n"));
                 } else if ("chi_na".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "chi_na"));
                 } else if ("ro_ko".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ro_ko"));
                 } else if ("ru_re".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "ru_re"));
                 } else if ("mi_ni".contains(model.getAlphabet().toLowerCase())) {
                    EventBus.getDefault().post(new MenuEventModel(MenuFragment.KATAKANA_MODE, "mi_ni"));
                 }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats a play request that onPlaySound stored while no context existed, 1.5 s after the
        // fragment resumes.
        if (autoPlay && playSound) {
            System.out.println("auto play and play sound");
            delayPlaySound();
        }
    }

    @Override
    public void onPause() {
        // Stopping the clip before super.onPause keeps it from playing on after the page leaves
        // the screen.
        onStopSound();
        super.onPause();
    }

    /**
     * Plays the letter's clip right away when the fragment has a context; otherwise it only
     * records the request in playSound for onResume to pick up.
     */
    public void onPlaySound() {
        if (getContext() == null) {
            System.out.println("auto play and delay play sound");
            playSound = true;
        } else {
            playSound = false;
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }

            if (!app.getSession().isMuteAllSound()) {
                int audioId;
                if (app.getSession().isPlayDrMokuSound()) {
                    audioId = getResources().getIdentifier(model.getMokuAudioName(), "raw", getContext().getPackageName());
                } else {
                    audioId = getResources().getIdentifier(model.getAudioName(), "raw", getContext().getPackageName());
                }
                player = MediaPlayer.create(getContext(), audioId);
                player.setOnCompletionListener(OneWordFragment.this);
                System.out.println("play sound");
                player.start();
            } else if (autoPlay) {
                // Muted, no clip plays and no completion comes, so auto-play moves on from here.
                delaySendCompleteEvent();
            }
        }
    }

    /**
     * Stops and frees the current player if there is one; it does nothing when no player exists.
     */
    public void onStopSound() {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    /**
     * Closes the writing panel the same way the learn buttons do and posts any held completion; if
     * the panel is already closed it does nothing.
     */
    public void onStopWriting() {
        if (showGif) {
            showGif = false;
            writeRoot.setVisibility(View.INVISIBLE);
            replayButton.setVisibility(View.INVISIBLE);
            learnLinkedStoryButton.setVisibility(View.VISIBLE);
            if (completeAutoPlay) {
                sendCompleteEvent();
            }
        }
    }

    /**
     * Plays 1.5 s later on the main thread, without blocking it.
     */
    protected void delayPlaySound() {
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onPlaySound();
            }
        }, 1500);
    }

    /**
     * Sends or defers the completion event 1 s later on the main thread, without blocking it.
     */
    protected void delaySendCompleteEvent() {
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCompleteEvent();
            }
        }, 1000);
    }

    /**
     * Posts the completion only while the writing panel is closed. With the panel open it just
     * sets completeAutoPlay, and the next close of the panel calls this method again, which then
     * posts the event and clears the flag.
     */
    protected void sendCompleteEvent() {
        if (showGif) {
            completeAutoPlay = true;
        } else {
            EventBus.getDefault().post(new CompleteEventModel());
            completeAutoPlay = false;
        }
    }

    /**
     * In auto-play mode, a clip that ends at time t leads to a completion at t + 1 s, or later if
     * the writing panel is open at that moment.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
        player = null;
        if (autoPlay) {
            delaySendCompleteEvent();
        }
    }
}
