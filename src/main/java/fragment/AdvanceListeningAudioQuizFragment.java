/*
 * Runs a timed listening quiz. Each question's audio clip plays from the app assets, and the
 * question offers three shuffled answer texts plus a fixed fourth one. A tapped choice is marked
 * right or wrong, and once the chosen number of questions is done the score goes to a result
 * screen. onCreateView loads the question list, plays the first clip and wires the listeners, and
 * setImages fills the option slots and advances qid. The next button calls getAnswer, which scores
 * the pending choice and then loads the following question or commits the result fragment. The
 * listeners all share question, shuffledOptions, qid, score and mediaPlayer, so the order in which
 * these are updated matters.
 */
package fragment;

import Database.AdvanceListeningQuizDatabase;

import GetSet.AdvanceListeningGetSet;

import adaptor.SetImage;

import analytics.MyApplication;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import views.DrMokouTextView;

/**
 * One instance covers one quiz run: score, qid and the shuffled options live in fields and persist
 * across questions until the fragment is replaced.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AdvanceListeningAudioQuizFragment extends Fragment {
    byte[] img;
    ImageView total_right_answer;
    RelativeLayout first_question,next,firstOption,secondOption,thirdOption,fourthOptoin;
    DrMokouTextView visualtotalcounter,imagenew,firstoptionImage,secondOptionImage,thirdOptionImage,fourthOptionImage,listeningtotalcounter,trueanswercounter;
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * Count of correct answers so far; shown in trueanswercounter and passed to the result
     * fragment under the key "score".
     */
    int score = 0;
    /**
     * Replaced in onCreateView by the database result and indexed by qid, so it needs at least as
     * many entries as the level asks for.
     */
    List<AdvanceListeningGetSet> questionList = new ArrayList<>();
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    AlertDialog.Builder dialogBuilder;
    ImageView questiontext;
    /**
     * Number of questions already shown, which is also the index of the next question to load;
     * setImages increments it, so it reads 1 while the first question is on screen.
     */
    int qid = 0;
    View view;
    Fragment fragment;
    int seletedIndexlevel = 15;
    SetImage setImage = SetImage.getInstance();
    /**
     * level holds the question count as text ("15", "30" or "55" in getAnswer) and also appears in
     * the counter. fetchAnswer holds the text of the option last tapped, read by getAnswer when
     * next is pressed.
     */
    String level,fetchAnswer,image0,image1,image2,image3,image4;
    /**
     * The question on screen; option listeners compare its ANSWER against slot texts, and
     * getAnswer swaps it for the next entry of questionList.
     */
    AdvanceListeningGetSet question;
    /**
     * Drives runnable1, which tracks clips started automatically; playPauseHandler below drives
     * runnable for clips replayed by tapping.
     */
    Handler playPauseHandler1 = new Handler();
    /**
     * Texts for option slots one to three in displayed order, so index 0 is the first slot; the
     * fourth slot is not in this list and always shows OPTD.
     */
    ArrayList<String> shuffledOptions = new ArrayList<>();
    Handler playPauseHandler = new Handler();
    Context mContext;
    MediaPlayer mediaPlayer;
    /**
     * The view last tapped to replay audio; runnable restores its background, so it must be set
     * before runnable is posted.
     */
    View selectedView = null;
    /**
     * Polls every 500 ms and restores the tapped view's idle background once playback has stopped,
     * then stops polling. It reads the mediaPlayer field, so it always checks the most recently
     * created player.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!mediaPlayer.isPlaying()) {
                selectedView.setBackgroundResource(R.drawable.speak_button_blue);
                playPauseHandler.removeCallbacks(runnable);
            } else {
                playPauseHandler.postDelayed(runnable, 500);
            }
        }
    };
    /**
     * The no-argument constructor lets the framework re-create the fragment; in that case mContext
     * stays null.
     */
    public AdvanceListeningAudioQuizFragment(){

    }
    /**
     * Stores the given context in mContext; a fragment built this way still needs a "level"
     * argument before onCreateView runs.
     */
    @SuppressLint("ValidFragment")
    public AdvanceListeningAudioQuizFragment(Context context){
        mContext = context;
    }

    /**
     * Same polling as runnable, but it restores the question icon itself. It is posted after
     * automatic plays in onCreateView and on next, first after 1000 ms and then every 500 ms while
     * the clip plays.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            if (!mediaPlayer.isPlaying()) {
                questiontext.setBackgroundResource(R.drawable.speak_button_blue);
                playPauseHandler1.removeCallbacks(runnable1);
            } else {
                playPauseHandler1.postDelayed(runnable1, 500);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.advance_audio_quiz_layout, container, false);
        // The host activity is cast here, so an activity that does not implement
        // UpdateFragmentInterface makes this throw ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        questiontext = view.findViewById(R.id.advance_listening_question_text);
        dialogBuilder = new AlertDialog.Builder(getActivity());
        AdvanceListeningQuizDatabase listeningQuizDatabase = new AdvanceListeningQuizDatabase(getActivity());
        question = new AdvanceListeningGetSet();
        // getArguments() must carry "level"; getAnswer compares it to "15", "30" and "55", and if
        // it matches none of them the question never advances.
        level = getArguments().getString("level");
        questionList = listeningQuizDatabase.getAllListeningGetSets();
        // qid is 0 here, so the first entry plays first. An empty list throws
        // IndexOutOfBoundsException.
        question = questionList.get(qid);
        mediaPlayer = new MediaPlayer();
        try {
            String soundFile = question.getQUESTION();
            // QUESTION holds an asset path. The offset and length passed below let the player read
            // just that entry from the packaged asset file.
            AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare() is synchronous, so start() can follow at once; if openFd or prepare throws
            // IOException, the catch skips start and the icon change and runnable1 is never
            // posted.
            mediaPlayer.prepare();
            mediaPlayer.start();
            questiontext.setBackgroundResource(R.drawable.effected_blue);
            playPauseHandler1.removeCallbacks(runnable1);
            // Any earlier runnable1 is removed first so only one poll loop runs on this handler.
            playPauseHandler1.postDelayed(runnable1, 1000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        firstOption = view.findViewById(R.id.advance_listening_first_option_layout);
        secondOption = view.findViewById(R.id.advance_listening_second_option_layout);
        thirdOption = view.findViewById(R.id.advance_listening_third_option_layout);
        fourthOptoin = view.findViewById(R.id.advance_listening_fourth_option_layout);
        firstoptionImage = view.findViewById(R.id.advance_listening_first_option_image);
        secondOptionImage = view.findViewById(R.id.advance_listening_second_option_image);
        thirdOptionImage = view.findViewById(R.id.advance_listening_third_option_image);
        fourthOptionImage = view.findViewById(R.id.advance_listening_fourth_option_image);
        listeningtotalcounter = view.findViewById(R.id.advance_listening_total_counter);
        next = view.findViewById(R.id.advance_next_listening);
        trueanswercounter = view.findViewById(R.id.advance_true_answer_counter);
        // Tapping the question icon replays the current clip on a fresh player. Any exception is
        // swallowed, so a missing asset leaves the icon unchanged.
        questiontext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The old player is released before a new one is created, so only one player
                    // holds audio resources at a time.
                    mediaPlayer.release();
                    mediaPlayer = new MediaPlayer();
                    String soundFile = question.getQUESTION();
                    AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    v.setBackgroundResource(R.drawable.effected_blue);
                    selectedView = v;
                    playPauseHandler.removeCallbacks(runnable);
                    playPauseHandler.postDelayed(runnable, 1000);

                } catch (Exception e) {

                }
            }
        });
        // The first slot is answered by comparing ANSWER with shuffledOptions.get(0). If it
        // matches, only this slot turns green. Otherwise the chain below turns the correct slot
        // green and this slot is then painted red. The other three slots become unclickable until
        // next resets them.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if(question.getANSWER().equals(shuffledOptions.get(0))){
                    firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }else {
                    // The chain finds the correct slot so it can be shown. Slots one to three are
                    // matched through shuffledOptions and the fourth through OPTD, because OPTD is
                    // never shuffled.
                    if(question.getANSWER().equals(shuffledOptions.get(0))){
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(1))){
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(2))){
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(question.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    // This comes after the chain, so the tapped slot's red cross ends up as the
                    // last background set on this slot.
                    firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }

                // Recorded for getAnswer; scoring happens only when next is pressed, not on the
                // tap.
                fetchAnswer = shuffledOptions.get(0);
                // The tapped slot itself stays clickable, so tapping it again repeats the marking
                // and overwrites fetchAnswer with the same text.
                fourthOptoin.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // The same logic as the first slot, applied to index 1 of shuffledOptions.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if(question.getANSWER().equals(shuffledOptions.get(1))){
                    secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }else {
                    if(question.getANSWER().equals(shuffledOptions.get(0))){
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(1))){
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(2))){
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(question.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }

                fetchAnswer = shuffledOptions.get(1);
                firstOption.setClickable(false);
                fourthOptoin.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // The same logic as the first slot, applied to index 2 of shuffledOptions.
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if(question.getANSWER().equals(shuffledOptions.get(2))){
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }else {
                    if(question.getANSWER().equals(shuffledOptions.get(0))){
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(1))){
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(2))){
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(question.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }

                fetchAnswer = shuffledOptions.get(2);
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                fourthOptoin.setClickable(false);
            }
        });
        // The fourth slot compares ANSWER with OPTD directly because its text comes straight from
        // the question and is not part of shuffledOptions.
        fourthOptoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if(question.getANSWER().equals(question.getOPTD())){
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }else{
                    if(question.getANSWER().equals(shuffledOptions.get(0))){
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(1))){
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(shuffledOptions.get(2))){
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }else if(question.getANSWER().equals(question.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }
                // The value stored is OPTD itself, matching what setImages put in this slot.
                fetchAnswer = question.getOPTD();
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new empty list must be in place before getAnswer, because setImages appends
                // three entries. Without this, the list would grow to six and the shuffle would
                // mix in the previous question's options.
                shuffledOptions = new ArrayList<>();
                firstOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                secondOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                thirdOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                fourthOptoin.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                firstOption.setClickable(true);
                secondOption.setClickable(true);
                thirdOption.setClickable(true);
                fourthOptoin.setClickable(true);
                // getAnswer() scores fetchAnswer against the current question before it moves
                // question forward. That is why the audio below, started afterwards, plays
                // the next question.
                getAnswer(fetchAnswer);
                next.setVisibility(view.GONE);
                // After the last question the result screen is committed, and no question is
                // played again over it.
                if (fragment instanceof AdvanceListeningResultFragment) {
                    return;
                }
                // A new player is created for each question, once the previous one is released,
                // and runnable1 then tracks this instance through the field.
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                try {
                    String soundFile = question.getQUESTION();
                    AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    questiontext.setBackgroundResource(R.drawable.effected_blue);
                    playPauseHandler1.removeCallbacks(runnable1);
                    playPauseHandler1.postDelayed(runnable1, 1000);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // This fills the slots for the first question and sets qid to 1 before the view is
        // returned.
        setImages();
        return view;
    }
    /**
     * Fills the four option slots for the current question and advances the counter. Because it
     * increments qid, each call must match exactly one newly shown question.
     */
    public void setImages()
    {
        shuffledOptions.add(question.getOPTA());
        shuffledOptions.add(question.getOPTB());
        shuffledOptions.add(question.getOPTC());
        // Only OPTA to OPTC are shuffled. For example, A,B,C may come out as C,A,B, and then the
        // first slot shows C.
        Collections.shuffle(shuffledOptions);
        firstoptionImage.setText(shuffledOptions.get(0));
        secondOptionImage.setText(shuffledOptions.get(1));
        thirdOptionImage.setText(shuffledOptions.get(2));
        // The literal "None of these" gets a smaller font (14 instead of 16); the text set is OPTD
        // either way.
        if(question.getOPTD().equals("None of these")) {
            fourthOptionImage.setText(question.getOPTD());
            fourthOptionImage.setTextSize(14);
        }else {
            fourthOptionImage.setText(question.getOPTD());
            fourthOptionImage.setTextSize(16);
        }

        // Example: after the third question is shown qid is 3 and the counter reads "3 of 15".
        qid++;
        listeningtotalcounter.setText(qid + " of " + level);
    }
    /**
     * Scores AnswerString against the current question, then advances. If qid is still below the
     * level's count it loads questionList.get(qid) and calls setImages. Otherwise it replaces the
     * home container with the result fragment, and next then skips loading audio.
     */
    public void getAnswer(String AnswerString){
        // A null AnswerString simply fails equals and scores nothing; the score label changes only
        // on a correct answer.
        if(question.getANSWER().equals(AnswerString)){
            score++;
            trueanswercounter.setText(score+"");
        }
        if(level.equals("15")){
            // For level "15", qid reaches 15 once the fifteenth question is on screen, so the next
            // press lands in the else branch and opens the result screen.
            if(qid < 15) {
                question = questionList.get(qid);
                setImages();
            }else {
                // The bundle is attached before commit, so the result fragment has the score, the
                // level and two tag strings when it is created.
                Bundle bundle = new Bundle();
                fragment=new AdvanceListeningResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction= fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level",level);
                // This tag string differs per level ("easy", "medium" and "hard" for 15, 30 and
                // 55), while "back" is always "listen".
                bundle.putString("readinglevel", "advanceeasylisteninglevel");
                bundle.putString("back", "listen");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
        // These are separate ifs, but level holds one value, so at most one branch runs per call.
        if(level.equals("30")) {
            if (qid < 30) {
                question = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new AdvanceListeningResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level",level);
                bundle.putString("back", "listen");
                bundle.putString("readinglevel", "advancemediumlisteninglevel");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
        // The longest run is 55 questions, so questionList needs at least 55 entries for this
        // level.
        if(level.equals("55")) {
            if (qid < 55) {
                question = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new AdvanceListeningResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level",level);
                bundle.putString("back", "listen");
                bundle.putString("readinglevel", "advancehardlisteninglevel");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Shows a yes/no dialog from the custom_alert_dialog layout. Yes replaces the home container
     * with the level selection screen and drops the current quiz progress. No only closes the
     * dialog.
     */
    public void alert(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.no);
        // alertDialog is final so both click listeners can dismiss the same dialog instance.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The replacement is committed before the dialog is dismissed; no score or level
                // is passed to the new fragment.
                fragment = new SelectListeningQuizLevelFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                fragmentTransaction.commit();
                alertDialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    @Override
    public void onDestroyView() {
        // The screen is gone, so the polls stop and the last player is released.
        playPauseHandler.removeCallbacks(runnable);
        playPauseHandler1.removeCallbacks(runnable1);
        mediaPlayer.release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reports a screen view each time the fragment resumes, including when it returns
        // from the background, not only the first time.
        MyApplication.getInstance().trackScreenView("Advance Listening Quiz Screen");
    }
}
