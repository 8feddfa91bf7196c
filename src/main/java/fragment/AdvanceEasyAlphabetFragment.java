/*
 * Runs a shuffled multiple-choice quiz and hands the final score to a result screen. onCreateView
 * loads every question from the database, shuffles them and wires four option boxes plus a next
 * button. setImages then fills the boxes for the current question. Picking an option colours the
 * boxes, locks the other three and remembers the choice. The next button resets the boxes and
 * calls getAnswer, which scores that choice and either loads the following question through
 * setImages or opens AdvanceResultFragment. The handlers share curruntQuiz, options, qid, score
 * and fetchAnswer, so setImages must run after options is emptied and before qid is read as the
 * next index.
 */
package fragment;

import Database.AdavnceVisualQuizDatabase;

import GetSet.AdavnceVisualQuizGetSet;

import adaptor.SetImage;

import analytics.MyApplication;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import views.DrMokouTextView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AdvanceEasyAlphabetFragment extends Fragment {

    View view;
    /**
     * Holds the first three options of the current question at indexes 0 to 2; the fourth is
     * always read straight from curruntQuiz.getOPTD().
     */
    ArrayList<String> options = new ArrayList<>();
    /**
     * score counts correct picks; qid is both the index of the next question to load and the
     * number already shown, since setImages increments it after filling the views.
     */
    int score = 0, qid = 0, seletedIndexlevel = 15;
    DrMokouTextView total_right_answer;

    List<AdavnceVisualQuizGetSet> questionList;
    AdavnceVisualQuizGetSet curruntQuiz;
    /**
     * The option text chosen by the last click, read by the next button when it scores the
     * question.
     */
    String fetchAnswer;

    //easy_level_views
    DrMokouTextView easy_total_correct_counter;
    DrMokouTextView visualtotalcounter, firstoptionImage, secondOptionImage,
            thirdOptionImage, fourthOptionImage, questiontext, imagenew;
    RelativeLayout next;
    RelativeLayout firstOption, secondOption, thirdOption,
            fourthOptoin;public static int count = 0;

    LayoutInflater inflaters;
    SetImage setImage = SetImage.getInstance();
    byte[] img;
    String level;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    UpdateFragmentInterface updateFragmentInterface;
    Context mContext;

    String image0, image1, image2, image3, image4;
    AlertDialog.Builder dialogBuilder;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public AdvanceEasyAlphabetFragment() {

    }
    /**
     * mContext set here is replaced by getActivity() in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public AdvanceEasyAlphabetFragment(Context c) {
        mContext = c;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Overwrites any context passed to the constructor, so dialogs use the hosting activity.
        mContext = getActivity();
        view = inflater.inflate(R.layout.advance_easy_reading_layout, container, false);
        AdavnceVisualQuizDatabase quizDbhelper = new AdavnceVisualQuizDatabase(getActivity());
        // Requires arguments holding a "level" string; getAnswer compares it against "25", "50"
        // and "83", and it also appears as the total in the counter text.
        level = getArguments().getString("level");

        // The hosting activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();

        // The list needs at least as many questions as the chosen level, because getAnswer reads
        // questionList.get(qid) until qid reaches that number; an empty list makes get(0) below
        // throw.
        questionList = quizDbhelper.getAllVisualQuizs();
        Collections.shuffle(questionList);
        curruntQuiz = questionList.get(qid);

        //easy level quiz Views
        easy_total_correct_counter = (DrMokouTextView) view.findViewById(R.id.advance_easy_total_correct_counter);
        firstOption = (RelativeLayout) view.findViewById(R.id.advance_first_option_layout);
        secondOption = (RelativeLayout) view.findViewById(R.id.advance_second_option_layout);
        thirdOption = (RelativeLayout) view.findViewById(R.id.advance_third_option_layout);
        fourthOptoin = (RelativeLayout) view.findViewById(R.id.advance_fourth_option_layout);

        visualtotalcounter = (DrMokouTextView)view. findViewById(R.id.advance_visual_total_counter);
        firstoptionImage = (DrMokouTextView) view.findViewById(R.id.advance_first_option_image);
        secondOptionImage = (DrMokouTextView) view.findViewById(R.id.advance_second_option_image);
        thirdOptionImage = (DrMokouTextView) view.findViewById(R.id.advance_third_option_image);
        fourthOptionImage = (DrMokouTextView) view.findViewById(R.id.advance_forth_option_image);
        questiontext = (DrMokouTextView) view.findViewById(R.id.advance_question_text);

        next = (RelativeLayout) view.findViewById(R.id.advance_next);

        // On a pick, a correct answer turns its box green; a wrong one turns the box holding the
        // answer green and the clicked box red. The other three boxes are then locked, and the
        // next button appears.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(0))) {
                    firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(curruntQuiz.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    // Applied after the green mark, so the clicked box shows red even when it is
                    // the only one that changed.
                    firstOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }
                // Only stored here; scoring waits until the next button passes this to getAnswer.
                fetchAnswer = options.get(0);
                // Locking the other boxes keeps a second pick from colouring more boxes before
                // next is pressed.
                fourthOptoin.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        // Same flow as the first box, checking the answer against options.get(1).
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(1))) {
                    secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(curruntQuiz.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    secondOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }
                fetchAnswer = options.get(1);
                firstOption.setClickable(false);
                fourthOptoin.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        // Same flow as the first box, checking the answer against options.get(2).
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(2))) {
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(curruntQuiz.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }
                fetchAnswer = options.get(2);
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                fourthOptoin.setClickable(false);
            }
        });

        // The fourth box compares against getOPTD() directly because options holds only three
        // entries.
        fourthOptoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(curruntQuiz.getOPTD())) {
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(curruntQuiz.getOPTD())) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }
                fetchAnswer = curruntQuiz.getOPTD();
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        // Moves on to the next question: clears the options list, restores the plain black
        // backgrounds, unlocks all four boxes, scores the stored pick and hides itself again.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Must come before getAnswer, which calls setImages to add the next question's
                // options; without it, indexes 0 to 2 would still point to the previous question's
                // options.
                options = new ArrayList<>();
                firstOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                secondOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                thirdOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                fourthOptoin.setBackground(getResources().getDrawable(R.drawable.blackbox));

                firstOption.setClickable(true);
                secondOption.setClickable(true);
                thirdOption.setClickable(true);
                fourthOptoin.setClickable(true);

                // If no option was clicked since the last reset, fetchAnswer still holds the
                // previous pick.
                getAnswer(fetchAnswer);
                next.setVisibility(View.GONE);
            }
        });
  /*
    Set Images and Question
     */
        setImages();


        return view;
    }

    /**
     * Shows the current question and its options, sizing the text by option length. qid is
     * incremented only at the end, so the counter reads "1 of 25" for the first question when
     * level is "25".
     */
    public void setImages() {

        questiontext.setText("Select : " + curruntQuiz.getQUESTION());
        options.add(curruntQuiz.getOPTA());
        options.add(curruntQuiz.getOPTB());
        options.add(curruntQuiz.getOPTC());

        String a = options.get(0);

        // Options longer than two characters get 17f and shorter ones 30f; for example "ab" gets
        // 30f and "abc" gets 17f.
        if (a.length() > 2) {
            firstoptionImage.setText(a);
            firstoptionImage.setTextSize(17f);
        } else {
            firstoptionImage.setText(a);
            firstoptionImage.setTextSize(30f);

        }

        String b = options.get(1);

        if (b.length() > 2) {
            secondOptionImage.setText(b);
            secondOptionImage.setTextSize(17f);
        } else {
            secondOptionImage.setText(b);
            secondOptionImage.setTextSize(30f);

        }

        String c = options.get(2);
        if (c.length() > 2) {
            thirdOptionImage.setText(c);
            thirdOptionImage.setTextSize(17f);
        } else {

            thirdOptionImage.setText(c);
            thirdOptionImage.setTextSize(30f);

        }

        /*....
        * if fathah is written in an option then set its text size to 27f
        *...*/

                        if (a.equals("\u0647\u0640\u064e")) {
                            // Each escaped string checked in these blocks is three characters
                            // long, so the length check above already set 17f; this raises it to
                            // 27f.
                            firstoptionImage.setText(a);
                            firstoptionImage.setTextSize(27f);
                        }

                        if (b.equals("\u0647\u0640\u064e")) {
                            secondOptionImage.setText(b);
                            secondOptionImage.setTextSize(27f);
                        }

                        if (c.equals("\u0647\u0640\u064e")) {
                            thirdOptionImage.setText(c);
                            thirdOptionImage.setTextSize(27f);
                        }
                        /*....
        * if damma is written in an option then set its text size to 27f
        *...*/

                        if (a.equals("\u0647\u0640\u064f")) {
                            firstoptionImage.setText(a);
                            firstoptionImage.setTextSize(27f);
                        }

                        if (b.equals("\u0647\u0640\u064f")) {
                            secondOptionImage.setText(b);
                            secondOptionImage.setTextSize(27f);
                        }

                        if (c.equals("\u0647\u0640\u064f")) {
                            thirdOptionImage.setText(c);
                            thirdOptionImage.setTextSize(27f);
                        }
                /*....
        * if kasrah is written in an option then set its text size to 27f
        *...*/
                        if (a.equals("\u0647\u0640\u0650")) {
                            firstoptionImage.setText(a);
                            firstoptionImage.setTextSize(27f);
                        }

                        if (b.equals("\u0647\u0640\u0650")) {
                            secondOptionImage.setText(b);
                            secondOptionImage.setTextSize(27f);
                        }

                        if (c.equals("\u0647\u0640\u0650")) {
                            thirdOptionImage.setText(c);
                            thirdOptionImage.setTextSize(27f);
                        }




        // The fourth option uses a one-character cutoff instead of two. Anything longer than one
        // character, including "None of these", gets 15f, because both inner branches set the same
        // size.
        String d = curruntQuiz.getOPTD();
        if (d.length() > 1) {
            if (d.equals("None of these")) {
                fourthOptionImage.setText(curruntQuiz.getOPTD());
                fourthOptionImage.setTextSize(15f);
            } else {
                fourthOptionImage.setText(curruntQuiz.getOPTD());
                fourthOptionImage.setTextSize(15f);
            }

        } else {
            fourthOptionImage.setText(curruntQuiz.getOPTD());
            fourthOptionImage.setTextSize(30f);
        }
        // After this, qid equals the number of questions shown and is the index getAnswer loads
        // next.
        qid++;
        visualtotalcounter.setText(qid + " of " + level);
    }

    /**
     * Adds one to the score when the stored pick equals the answer. Then, for level "25", "50" or
     * "83", it loads the next question while qid is below that number, or opens the result screen.
     * For example, with level "25", after the 25th question qid is 25, so the next press ends the
     * quiz. Any other level value neither advances nor ends it.
     */
    public void getAnswer(String cAnswerString) {

        // The comparison is exact string equality, so a null pick never scores.
        if (curruntQuiz.getANSWER().equals(cAnswerString)) {
            score++;
            easy_total_correct_counter.setText("" + score);
        }

        if (level.equals("25")) {
             if (qid <25){
                 curruntQuiz = questionList.get(qid);
                 setImages();
             }
            else {
                // Replaces the quiz with the result screen inside R.id.home_fragment, passing the
                // score, a reading-level tag, the back target and the level.
                Bundle bun = new Bundle();
                fragment = new AdvanceResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bun.putInt("score", score);
                // The tag differs per level value: easy for "25", medium for "50" and hard for
                // "83".
                bun.putString("readinglevel", "advance_easy_alphabet_level");
                bun.putString("back", "advance_alphabet");
                bun.putString("level", level);
                fragment.setArguments(bun);
                fragmentTransaction.commit();
            }
        }
        // Same flow as the "25" block, with a cutoff of 50 questions.
        if (level.equals("50")) {
            if (qid < 50) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bun = new Bundle();
                fragment = new AdvanceResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bun.putInt("score", score);
                bun.putString("back", "advance_alphabet");
                bun.putString("readinglevel", "advance_medium_alphabet_level");
                bun.putString("level", level);
                fragment.setArguments(bun);
                fragmentTransaction.commit();
            }
        }
        // Same flow as the "25" block, with a cutoff of 83 questions.
        if (level.equals("83")) {
            if (qid < 83) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bun = new Bundle();
                fragment = new AdvanceResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction= fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bun.putInt("score", score);
                bun.putString("readinglevel", "advance_hard_alphabet_level");
                bun.putString("back", "advance_alphabet");
                bun.putString("level", level);
                fragment.setArguments(bun);

                fragmentTransaction.commit();
            }
        }

    }

    /**
     * Shows a yes/no dialog from the custom layout; yes asks the host activity to switch fragments
     * with the "advancevisualback" key, and either button closes the dialog.
     */
    public void alert(final View v) {
        // The local builder shadows the dialogBuilder field, which stays null.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.no);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Relies on updateFragmentInterface having been set in onCreateView, so this must
                // not run before the view is created.
                updateFragmentInterface.updateFragment("advancevisualback");
                alertDialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Reports this screen to the analytics tracker each time the fragment resumes, including on
     * return from the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Advance Easy Alphabet Screen");
    }
}
