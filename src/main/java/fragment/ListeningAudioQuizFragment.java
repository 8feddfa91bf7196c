/*
 * Runs a listening quiz: questions loaded from ListeningDataBase are shuffled, each question's
 * audio asset is played through a MediaPlayer, and the user picks one of four labelled options.
 * onCreateView plays the first clip, wires the option and next handlers, and calls setImages to
 * fill the labels. Tapping an option marks it right or wrong and reveals next, whose handler
 * scores the pick through getAnswer, moves to the next question and plays its clip. The fields
 * question, qid, shuffle_option_array, fetchAnswer and mediaPlayer are shared state that these
 * handlers read and replace in that order. Two Handler polls restore the play button's look when
 * playback ends, and once the count named by the level argument is reached a ResultFragment
 * replaces this screen.
 */
package fragment;

import Database.ListeningDataBase;

import GetSet.ListeningGetSet;

import adaptor.SetImage;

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
 * The option handlers call View.setBackground(Drawable), which exists only from API 16 (Jelly
 * Bean) on.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ListeningAudioQuizFragment extends Fragment {
    RelativeLayout next;
    Context mContext;
    /**
     * Count of correct picks; shown in trueanswercounter and passed to the result screen as
     * "score".
     */
    int score =0;
    View view;
    DrMokouTextView firstoptionImage,secondOptionImage,thirdOptionImage,fourthOptionImage;
    ImageView questiontext;
    RelativeLayout firstOption,secondOption,thirdOption,fourthOptoin;
    /**
     * Question on screen; getAnswer replaces it, so the audio, answer and OPTD read by the click
     * handlers always belong to the latest loaded question.
     */
    ListeningGetSet question;
    /**
     * Loaded and shuffled once in onCreateView, then read by index qid.
     */
    List<ListeningGetSet> questionList =new ArrayList<ListeningGetSet>();
    DrMokouTextView imagenew,visualtotalcounter,listeningtotalcounter,trueanswercounter;
    byte[] img;
    ImageView total_right_answer;
    /**
     * Index of the next question to load, and after setImages increments it also the 1-based
     * number on screen; while the first question is shown qid is 1, so getAnswer loads
     * questionList.get(1) next.
     */
    int qid=0;
    int seletedIndexlevel =15;
    /**
     * Quiz length as text from the arguments; getAnswer handles only "15", "30" and "55", and the
     * counter shows it after "of".
     */
    String level;
    String image0,image1,image2,image3,image4;
    /**
     * Each replay releases this player and creates a new one, so only the newest player is kept.
     */
    MediaPlayer mediaPlayer;
    /**
     * Label of the last tapped option, held until next passes it to getAnswer.
     */
    String fetchAnswer;
    SetImage setImage=SetImage.getInstance();
    AlertDialog.Builder dialogBuilder;
    /**
     * Options A to C in shuffled order; index 0, 1 and 2 match the first, second and third option
     * views, while the fourth view shows OPTD outside this list.
     */
    ArrayList<String> shuffle_option_array = new ArrayList<>();
    RelativeLayout first_question;
    /**
     * Latest fragment created for a replace; the next handler checks it for ResultFragment to tell
     * that the quiz has ended.
     */
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    UpdateFragmentInterface updateFragmentInterface;

    /**
     * Two handlers keep the tap poll (runnable) and the auto-play poll (runnable1) apart, so each
     * can be cancelled without touching the other.
     */
    Handler playPauseHandler = new Handler();
    Handler playPauseHandler1 = new Handler();


    /**
     * View whose background runnable resets; only the question button's tap handler sets it.
     */
    View selectedView=null;

    /**
     * Required empty public constructor
     */
    public ListeningAudioQuizFragment() {
    }

    /**
     * Stores the given context; an instance recreated by the system goes through the empty
     * constructor instead and leaves mContext null.
     */
    @SuppressLint("ValidFragment")
    public ListeningAudioQuizFragment(Context context) {
        this.mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.audio_recording_quiz, container, false);
        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();
        questiontext =(ImageView)view.findViewById(R.id.listening_question_text);
        dialogBuilder = new AlertDialog.Builder(getActivity());
        ListeningDataBase listeningDataBase = new ListeningDataBase (getActivity());
        question = new ListeningGetSet();
        // The arguments must carry "level"; without any arguments getArguments() returns null and
        // this line throws.
        level=getArguments().getString("level");
        questionList=listeningDataBase.getAllListeningGetSets();
        Collections.shuffle(questionList);
        // qid is still 0 here, so the first element of the shuffled list is the first question.
        question = questionList.get(qid);
        mediaPlayer=new MediaPlayer();
        try {
            // The question field holds the path of an audio file inside the app's assets.
            String soundFile=question.getQUESTION();
            AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer lets the caller close the descriptor once setDataSource returns.
            afd.close();
            // prepare() is synchronous, so the clip is ready before start() is called.
            mediaPlayer.prepare();
            mediaPlayer.start();
            questiontext.setBackgroundResource(R.drawable.effected_blue);
            playPauseHandler1.removeCallbacks(runnable1);
            // The one-second delay lets playback begin before the first isPlaying check, which
            // would otherwise see a stopped player and reset the button at once.
            playPauseHandler1.postDelayed(runnable1, 1000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        firstOption=(RelativeLayout)view.findViewById(R.id.listening_first_option_layout);
        secondOption=(RelativeLayout)view.findViewById(R.id.listening_second_option_layout);
        thirdOption=(RelativeLayout)view.findViewById(R.id.listening_third_option_layout);
        fourthOptoin=(RelativeLayout)view.findViewById(R.id.listening_fourth_option_layout);
        firstoptionImage=(DrMokouTextView)view.findViewById(R.id.listening_first_option_image);
        secondOptionImage=(DrMokouTextView)view.findViewById(R.id.listening_second_option_image);
        thirdOptionImage=(DrMokouTextView)view.findViewById(R.id.listening_third_option_image);
        fourthOptionImage=(DrMokouTextView)view.findViewById(R.id.listening_fourth_option_image);
        listeningtotalcounter=(DrMokouTextView)view.findViewById(R.id.listening_total_counter);
        questiontext=(ImageView)view.findViewById(R.id.listening_question_text);
        next=(RelativeLayout)view.findViewById(R.id.next_listening);
        trueanswercounter=(DrMokouTextView)view.findViewById(R.id.true_answer_counter);

        // Tapping the question button replays the current clip from the start.
        questiontext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The old player is released before a new one is made, so two clips never
                    // overlap.
                    mediaPlayer.release();
                    mediaPlayer=new MediaPlayer();
                    String soundFile=question.getQUESTION();
                    AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    v.setBackgroundResource(R.drawable.effected_blue);

                    selectedView=v;
                    // Cancelling a pending poll first keeps repeated taps from running two chains
                    // of runnable at once.
                    playPauseHandler.removeCallbacks(runnable);
                    playPauseHandler.postDelayed(runnable,1000);

                } catch (Exception  e) {}

            }
        });


        // Marks the first slot: a tick if it holds the answer, otherwise a tick on the slot that
        // does and a cross here.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // next becomes usable only after a pick, which is what lets getAnswer score
                // fetchAnswer.
                next.setVisibility(View.VISIBLE);
                if(question.getANSWER().equals(shuffle_option_array.get(0)))
                {
                    firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }
                else
                {
                    // Wrong pick: the slot holding the answer gets its green tick first, then the
                    // tapped slot is given the red cross.
                    if(question.getANSWER().equals(shuffle_option_array.get(0)))
                    {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(1)))
                    {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(2)))
                    {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(question.getOPTD()))
                    {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }
                // The tapped label is stored for scoring; nothing is counted until next is tapped.
                fetchAnswer = shuffle_option_array.get(0);
                // Only the other three options are disabled; the tapped one keeps its listener.
                fourthOptoin.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // Same flow as the first option, for shuffle slot 1.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if(question.getANSWER().equals(shuffle_option_array.get(1)))
                {
                    secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }
                else
                {
                    if(question.getANSWER().equals(shuffle_option_array.get(0)))
                    {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(1)))
                    {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(2)))
                    {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(question.getOPTD()))
                    {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }
                fetchAnswer = shuffle_option_array.get(1);
                firstOption.setClickable(false);
                fourthOptoin.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // Same flow as the first option, for shuffle slot 2.
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if(question.getANSWER().equals(shuffle_option_array.get(2)))
                {
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }
                else
                {
                    if(question.getANSWER().equals(shuffle_option_array.get(0)))
                    {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(1)))
                    {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(2)))
                    {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(question.getOPTD()))
                    {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }
                fetchAnswer = shuffle_option_array.get(2);
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                fourthOptoin.setClickable(false);
            }
        });
        // Same flow for the fourth slot, whose label is always OPTD.
        fourthOptoin.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if(question.getANSWER().equals(question.getOPTD()))
                {
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                }
                else
                {
                    if(question.getANSWER().equals(shuffle_option_array.get(0)))
                    {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(1)))
                    {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(shuffle_option_array.get(2)))
                    {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    else if(question.getANSWER().equals(question.getOPTD()))
                    {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_green_tick));
                    }
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.rectangle_with_red_cross));
                }
                // The stored choice is OPTD itself, matching what the fourth view shows.
                fetchAnswer = question.getOPTD();
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // Clears the marks, scores the pick, advances, then plays the new question's clip.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setImages appends to this list, so it must be replaced first; otherwise the
                // shuffle would mix the previous question's three options with the new ones in
                // slots 0 to 2.
                shuffle_option_array=new ArrayList<String>();
                firstOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                secondOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                thirdOption.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                fourthOptoin.setBackground(getResources().getDrawable(R.drawable.blank_blue_box));
                // Restores the options disabled by the last pick.
                firstOption.setClickable(true);
                secondOption.setClickable(true);
                thirdOption.setClickable(true);
                fourthOptoin.setClickable(true);
                // This scores the stored choice and may load the next question. The audio below
                // therefore uses whatever question holds after this call.
                getAnswer(fetchAnswer);
                // Hidden again until the next option is tapped.
                next.setVisibility(View.GONE);
                // After the last question the result screen is committed, and no question is
                // played again over it.
                if (fragment instanceof ResultFragment) {
                    return;
                }
                // getAnswer has already moved question forward, so this clip is the new
                // question's.
                mediaPlayer.release();
                mediaPlayer=new MediaPlayer();
                try {
                    String soundFile=question.getQUESTION();
                    AssetFileDescriptor afd = getActivity().getAssets().openFd(soundFile);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    questiontext.setBackgroundResource(R.drawable.effected_blue);
                    playPauseHandler1.removeCallbacks(runnable1);
                    playPauseHandler1.postDelayed(runnable1, 1000);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        // Fills the first question's labels and raises qid to 1, so the counter reads e.g. "1 of
        // 15".
        setImages();


        return view;
    }

    @Override
    public void onDestroyView() {
        // The screen is gone, so the polls stop and the last player is released.
        playPauseHandler.removeCallbacks(runnable);
        // Polls are cancelled before the release because a pending poll calls isPlaying on
        // mediaPlayer.
        playPauseHandler1.removeCallbacks(runnable1);
        mediaPlayer.release();
        super.onDestroyView();
    }

    // Polls playback; resets the tapped view's background once the audio stops.
    Runnable runnable = new Runnable() {
        public void run() {

            // Checks again every 500 ms while the clip is playing.
            if(mediaPlayer.isPlaying())
            {
                playPauseHandler.postDelayed(this, 500);
            }
            else
            {
                // selectedView is set in the same tap handler that posts this poll, before posting
                // it.
                selectedView.setBackgroundResource(R.drawable.speak_button_blue);
                playPauseHandler.removeCallbacks(runnable);
            }
        }
    };
    // Polls playback; resets the question button's background once the audio stops.
    Runnable runnable1 = new Runnable() {
        public void run() {

            // Same 500 ms polling as runnable, but for the clip started automatically.
            if(mediaPlayer.isPlaying())
            {
                playPauseHandler1.postDelayed(this, 500);
            }
            else
            {
                // Restores the question button's idle look that was swapped out when the clip
                // started.
                questiontext.setBackgroundResource(R.drawable.speak_button_blue);
                playPauseHandler1.removeCallbacks(runnable1);
            }
        }
    };

    /**
     * Fills the four option labels from question, then counts it. The three main
     * options are reshuffled each time, and OPTD stays in the fourth slot.
     */
    public  void setImages(){
        // Appended to the list the caller has just emptied or replaced.
        shuffle_option_array.add(question.getOPTA());
        shuffle_option_array.add(question.getOPTB());
        shuffle_option_array.add(question.getOPTC());
        // Reshuffles on every call, so the same question can show its options in a different
        // order.
        Collections.shuffle(shuffle_option_array);
        firstoptionImage.setText(shuffle_option_array.get(0));
        secondOptionImage.setText(shuffle_option_array.get(1));
        thirdOptionImage.setText(shuffle_option_array.get(2));
        // That exact fourth label is drawn at size 14; any other fourth label at 16.
        if(question.getOPTD().equals("None of these"))
        {
            fourthOptionImage.setText(question.getOPTD());
            fourthOptionImage.setTextSize(14);
        }
        else{
            fourthOptionImage.setText(question.getOPTD());
            fourthOptionImage.setTextSize(16);
        }
        // Counts the question just shown; e.g. on the third call qid goes from 2 to 3.
        qid=qid+1;
        // Produces text like "3 of 30".
        listeningtotalcounter.setText( qid + " of "+level);
    }

    public void getAnswer(String AnswerString) {
        // A correct pick adds one to score and updates the on-screen count before the question
        // moves on.
        if (question.getANSWER().equals (AnswerString)) {
            score =score+1;
            trueanswercounter.setText(score+"");

        }
        // Each level block compares qid with its limit; with level "15", qid reaches 15 once the
        // fifteenth question is shown, so answering it opens the result screen.
        if(level.equals("15")) {
            if(qid<15) {
                // qid already points past the question just answered, so this loads the next one
                // in shuffled order.
                question = questionList.get(qid);
                setImages();
            }
            else{
                // The result screen receives score, level, a "readinglevel" tag for this level and
                // "back" set to "listen".
                Bundle bundle=new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level", level);
                bundle.putString("readinglevel","easylisteninglevel");
                bundle.putString("back","listen");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
        // Same flow as the "15" block with a limit of 30 and the medium tag.
        if(level.equals("30")) {
            if(qid<30) {
                question = questionList.get(qid);
                setImages();
            }
            else{
                Bundle bundle=new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level", level);
                bundle.putString("back","listen");
                bundle.putString("readinglevel","mediumlisteninglevel");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }

        // Same flow with a limit of 55 and the hard tag; any other level value matches none of the
        // blocks, so the question is not advanced and no result screen is shown.
        if(level.equals("55")) {
            if(qid<55) {
                question = questionList.get(qid);
                setImages();
            }
            else{
                Bundle bundle=new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level", level);
                bundle.putString("back","listen");
                bundle.putString("readinglevel","hardlisteninglevel");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();

            }
        }

    }

    /**
     * Shows a yes/no dialog built from custom_alert_dialog; the view argument is not read.
     */
    public void alert(View v)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custom_alert_dialog,  null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes=(LinearLayout)dialogView.findViewById(R.id.yes);
        LinearLayout no=(LinearLayout)dialogView.findViewById(R.id.no);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes replaces this screen with a ReadingQuizFragment that has no arguments, then
                // closes the dialog.
                fragment = new ReadingQuizFragment(getActivity());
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
                // No only closes the dialog and leaves the quiz as it was.
                alertDialog.dismiss();
            }
        });

    }
}
