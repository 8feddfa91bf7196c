/*
 * Runs a four-choice reading quiz that is paced by its level argument. onCreateView loads every
 * question from AdvanceReadingQuizDatabase, shuffles them and shows the first through setImages,
 * which fills the shared options list in random order. Each option tile's listener paints the pick
 * green or red, marks the correct tile when the pick is wrong, stores the pick in fetchAnswer and
 * disables the other three tiles. The next button restores the tiles and calls getAnswer.
 * getAnswer scores the stored pick, then either loads questionList at index qid or, once qid
 * reaches the count in level, swaps in the result fragment.
 */
package fragment;

import Database.AdvanceReadingQuizDatabase;

import GetSet.AdavanceReadingGetSet;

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

/**
 * View.setBackground, used for every tile colour change, exists from API 16, and the annotation
 * tells lint that this class relies on that level.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AdvanceReadingFragment extends Fragment {

    View view;
    LayoutInflater inflaters;
    /**
     * Counts correct answers in this quiz run; getAnswer raises it and shows it, and it is passed
     * to the result screen under "score".
     */
    int score = 0;
    /**
     * Index of the next question to load from questionList. setImages increments it after showing
     * a question, so it also equals the number of questions shown so far.
     */
    int qid = 0;
    public static int count = 0;
    AdavanceReadingGetSet curruntQuiz;
    /**
     * The shuffled question set for this run. It must hold at least as many entries as the level
     * count, because getAnswer reads indexes up to that count minus one.
     */
    List<AdavanceReadingGetSet> questionList;

    RelativeLayout advance_reading_fourth_option_layout;
    RelativeLayout advance_reading_third_option_layout;
    RelativeLayout advance_reading_second_option_layout;
    RelativeLayout advance_reading_first_option_layout;
    DrMokouTextView advance_reading_fourth_option_text;
    DrMokouTextView advance_reading_third_option_image;
    DrMokouTextView advance_reading_second_option_text;
    DrMokouTextView advance_reading_first_option_text;
    DrMokouTextView advance_arabic_reading_question;
    DrMokouTextView advance_reading_english_question_text;
    RelativeLayout advance_next_reading;
    UpdateFragmentInterface updateFragmentInterface;

    DrMokouTextView fourthOptionImage;
    DrMokouTextView thirdOptionImage;
    DrMokouTextView secondOptionImage;
    DrMokouTextView firstoptionImage;
    DrMokouTextView questiontext;

    byte[] img;

    /**
     * Holds the pick made by the last tapped tile until the next button hands it to getAnswer.
     */
    String image0, image1, image2, image3, image4;
    String fetchAnswer;

    String level;
    int seletedIndexlevel = 15;

    DrMokouTextView easy_total_correct_counter;

    SetImage setImage = SetImage.getInstance();
    DrMokouTextView visualtotalcounter;
    DrMokouTextView imagenew;

    /**
     * The current question's four answers in displayed order: index 0 to 3 maps to the first to
     * fourth tile, and every click handler resolves tiles through this mapping.
     */
    ArrayList<String> options = new ArrayList<>();
    Context mContext;

    /**
     * Lint flags fragments with non-default constructors because the framework recreates fragments
     * through the no-argument one. The context stored here is replaced by getActivity() in
     * onCreateView anyway.
     */
    @SuppressLint("ValidFragment")
    public AdvanceReadingFragment(Context mContext) {
        this.mContext = mContext;
    }

    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    AlertDialog.Builder dialogBuilder;

    /**
     * Needed by the framework when it re-creates the fragment, for example after a configuration
     * change.
     */
    public AdvanceReadingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        view = inflater.inflate(R.layout.adavance_reading_quiz_layout, container, false);

        final AdvanceReadingQuizDatabase arabicDatabase = new AdvanceReadingQuizDatabase(getActivity());

        // The caller must supply a "level" string argument, and only "15", "30" or "58" make
        // getAnswer advance or finish the quiz.
        level = getArguments().getString("level");
        // get(qid) below requires a non-empty list, and the shuffle makes the question order
        // differ on each visit.
        questionList = arabicDatabase.getAllReadingQuestions();
        Collections.shuffle(questionList);
        curruntQuiz = questionList.get(qid);

        advance_arabic_reading_question = (DrMokouTextView) view.findViewById(R.id.advance_arabic_reading_question);
        advance_reading_first_option_text = (DrMokouTextView) view.findViewById(R.id.advance_reading_first_option_text);
        advance_reading_english_question_text = (DrMokouTextView) view.findViewById(R.id.advance_reading_english_question_text);
        advance_reading_second_option_text = (DrMokouTextView) view.findViewById(R.id.advance_reading_second_option_text);
        advance_reading_third_option_image = (DrMokouTextView) view.findViewById(R.id.advance_reading_third_option_image);
        advance_reading_fourth_option_text = (DrMokouTextView) view.findViewById(R.id.advance_reading_fourth_option_text);
        // The host activity must implement UpdateFragmentInterface or this cast throws; alert
        // relies on it to leave the quiz.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();

        easy_total_correct_counter = (DrMokouTextView) view.findViewById(R.id.true_answer_counter);

        advance_reading_first_option_layout = (RelativeLayout) view.findViewById(R.id.advance_reading_first_option_layout);
        advance_reading_second_option_layout = (RelativeLayout) view.findViewById(R.id.advance_reading_second_option_layout);

        advance_reading_third_option_layout = (RelativeLayout) view.findViewById(R.id.advance_reading_third_option_layout);
        advance_reading_fourth_option_layout = (RelativeLayout) view.findViewById(R.id.advance_reading_fourth_option_layout);
        visualtotalcounter = (DrMokouTextView) view.findViewById(R.id.listening_total_counter);

        firstoptionImage = (DrMokouTextView) view.findViewById(R.id.first_option_image);
        secondOptionImage = (DrMokouTextView) view.findViewById(R.id.second_option_image);

        thirdOptionImage = (DrMokouTextView) view.findViewById(R.id.third_option_image);
        fourthOptionImage = (DrMokouTextView) view.findViewById(R.id.forth_option_image);

        questiontext = (DrMokouTextView) view.findViewById(R.id.question_text);

        advance_next_reading = (RelativeLayout) view.findViewById(R.id.advance_next_reading);
        // First-tile handler. A correct pick turns this tile green. A wrong pick searches options
        // for the answer text, paints that tile green, then paints this tile red. For example,
        // with options ["b","d","a","c"] and answer "a", tapping here colours the third tile green
        // and this one red.
        advance_reading_first_option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advance_next_reading.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(0))) {
                    advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    }
                    advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_red_box));
                }
                // The pick is recorded here and only scored when the next button is pressed, so
                // the score does not change until the user moves on.
                fetchAnswer = options.get(0);
                // Only the other three tiles are disabled, so a single pick per question is
                // possible until the next button re-enables them.
                advance_reading_fourth_option_layout.setClickable(false);
                advance_reading_second_option_layout.setClickable(false);
                advance_reading_third_option_layout.setClickable(false);
            }
        });
        // Second-tile handler; same scheme as the first, with options index 1 as the pick.
        advance_reading_second_option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advance_next_reading.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(1))) {
                    advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    }
                    advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_red_box));
                }
                fetchAnswer = options.get(1);
                advance_reading_first_option_layout.setClickable(false);
                advance_reading_fourth_option_layout.setClickable(false);
                advance_reading_third_option_layout.setClickable(false);
            }
        });
        // Third-tile handler; same scheme, using options index 2 and painting the third layout red
        // on a wrong pick.
        advance_reading_third_option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advance_next_reading.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(2))) {
                    advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    }
                    advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_red_box));
                }
                fetchAnswer = options.get(2);
                advance_reading_first_option_layout.setClickable(false);
                advance_reading_second_option_layout.setClickable(false);
                advance_reading_fourth_option_layout.setClickable(false);
            }
        });
        // Fourth-tile handler; same scheme, using options index 3.
        advance_reading_fourth_option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advance_next_reading.setVisibility(View.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(3))) {
                    advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                } else {
                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.green_plane_box));
                    }

                    advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_red_box));
                }
                fetchAnswer = options.get(3);
                advance_reading_first_option_layout.setClickable(false);
                advance_reading_second_option_layout.setClickable(false);
                advance_reading_third_option_layout.setClickable(false);
            }
        });
        // Advances to the next question: resets colours and clickability, then scores the stored
        // pick through getAnswer.
        advance_next_reading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setImages appends four entries, so the list must be replaced first. Without this
                // it would grow to eight and tiles 0 to 3 would still show the old answers.
                options = new ArrayList<>();
                advance_reading_first_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_blue_box));
                advance_reading_second_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_blue_box));
                advance_reading_third_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_blue_box));
                advance_reading_fourth_option_layout.setBackground(getResources().getDrawable(R.drawable.plane_blue_box));


                advance_reading_first_option_layout.setClickable(true);
                advance_reading_second_option_layout.setClickable(true);
                advance_reading_third_option_layout.setClickable(true);
                advance_reading_fourth_option_layout.setClickable(true);

                // Must run after the reset above, because getAnswer may call setImages, which
                // rebuilds options and tile texts for the new question.
                getAnswer(fetchAnswer);
                // Hidden again so the next button only appears after a tile has been tapped.
                advance_next_reading.setVisibility(View.GONE);
            }
        });
        setImages();
        return view;
    }

    /**
     * Shows curruntQuiz: it sets both question texts and fills the tiles with text only, despite
     * the name. It expects options to be empty on entry.
     */
    public void setImages() {

        advance_arabic_reading_question.setText(curruntQuiz.getARABICQUESTION());
        advance_reading_english_question_text.setText(curruntQuiz.getENGLSIHQUESTION());
        // The four options are added in OPTA to OPTD order, and the shuffle below decides which
        // tile each lands on.
        options.add(curruntQuiz.getOPTA());
        options.add(curruntQuiz.getOPTB());
        options.add(curruntQuiz.getOPTC());
        options.add(curruntQuiz.getOPTD());

        Collections.shuffle(options);
        advance_reading_first_option_text.setText(options.get(0));
        advance_reading_second_option_text.setText(options.get(1));
        advance_reading_third_option_image.setText(options.get(2));
        advance_reading_fourth_option_text.setText(options.get(3));

        // All tiles get size 14 only when every option is at most 20 characters; one longer option
        // drops all four to 12 so the tiles stay uniform. For example, lengths 5, 8, 21 and 3 give
        // size 12 everywhere.
        if (advance_reading_first_option_text.getText().length() <= 20 && advance_reading_second_option_text.getText().length() <= 20
                && advance_reading_third_option_image.getText().length() <= 20 && advance_reading_fourth_option_text.getText().length() <= 20) {
            advance_reading_first_option_text.setTextSize(14);
            advance_reading_second_option_text.setTextSize(14);
            advance_reading_third_option_image.setTextSize(14);
            advance_reading_fourth_option_text.setTextSize(14);
        } else {
            advance_reading_first_option_text.setTextSize(12);
            advance_reading_second_option_text.setTextSize(12);
            advance_reading_third_option_image.setTextSize(12);
            advance_reading_fourth_option_text.setTextSize(12);
        }

        // Incrementing after display makes the counter one-based: after the third question is
        // shown, qid is 3 and the label reads "3 of 15".
        qid++;
        visualtotalcounter.setText(qid + " of " + level);
    }


    /**
     * Scores AnswerString against curruntQuiz before it is replaced, then advances or ends the
     * quiz according to level.
     */
    public void getAnswer(String AnswerString) {
        // The match is an exact string comparison, so the answer text must equal the option text
        // exactly.
        if (curruntQuiz.getANSWER().equals(AnswerString)) {
            score++;
            easy_total_correct_counter.setText("" + score);
        }

        // level is compared as a string. With "15", after the 14th question qid is 14, so the next
        // step loads index 14 and setImages raises qid to 15. The following answer then fails qid
        // < 15 and opens the result screen.
        if (level.equals("15")) {
            if (qid < 15) {

                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                // The result fragment replaces the home container. Its arguments are set before
                // commit, so they are in place before it is attached.
                Bundle bundle = new Bundle();
                fragment = new AdvancereadingResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                // The "readinglevel" tag differs per level ("easy" for 15, "medium" for 30, "hard"
                // for 58) and is passed along with the score.
                bundle.putString("readinglevel", "advance_easy_reading_level");

                bundle.putString("back", "reading");
                bundle.putString("level", level);

                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }


        // Same flow for a 30-question quiz. The three checks are separate ifs, but level can only
        // equal one value, so at most one branch runs.
        if (level.equals("30")) {
            if (qid < 30) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new AdvancereadingResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("back", "reading");
                bundle.putString("readinglevel", "advance_medium_reading_level");

                bundle.putString("level", level);

                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
        // Same flow for a 58-question quiz, which needs at least 58 questions in the database.
        if (level.equals("58")) {
            if (qid < 58) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new AdvancereadingResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("readinglevel", "advance_hard_reading_level");

                bundle.putString("back", "reading");
                bundle.putString("level", level);

                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Shows the custom confirmation dialog. The yes button asks the host to switch fragments with
     * "advancereadingback", and the no button just closes the dialog. The v parameter is not read.
     */
    public void alert(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.no);
        // Kept final so both button listeners below can dismiss the same dialog instance.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFragmentInterface.updateFragment("advancereadingback");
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

    /**
     * Reports the screen view each time the fragment resumes, including when the app returns from
     * the background, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Advance Reading Quiz Screen");
    }
}
