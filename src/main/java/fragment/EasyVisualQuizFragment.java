/*
 * Runs a multiple-choice quiz over questions loaded from VisualQuizDatabase. Each question shows
 * three shuffled options and a fixed fourth option. onCreateView loads and shuffles the questions,
 * wires the four option boxes and the next button, then calls setImages to show the first
 * question. An option click marks boxes green or red, stores the picked text in fetchAnswer and
 * disables the other boxes; next resets the boxes and hands fetchAnswer to getAnswer. getAnswer
 * scores the pick, then either shows the question at index qid or replaces this fragment with
 * ResultFragment once qid reaches the level's question count.
 */
package fragment;

import Database.VisualQuizDatabase;

import GetSet.VisualQuiz;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import views.DrMokouTextView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EasyVisualQuizFragment extends Fragment {

    /**
     * The question on screen; getAnswer replaces it before each later setImages call, and the
     * option listeners compare against its ANSWER.
     */
    VisualQuiz visulaquiz;
    RelativeLayout firstOption, secondOption, thirdOption, fourthOption, next;
    DrMokouTextView firstoptionImage, secondOptionImage, thirdOptionImage, imagenew, fourthOptionImage, total_right_answer,
            visualtotalcorrectcounter, questiontext, visualtotalcounter;
    byte[] img;
    Context mContext;
    View view;
    /**
     * Number of correct picks so far; shown in visualtotalcorrectcounter and passed to
     * ResultFragment as "score".
     */
    int score = 0;
    /**
     * Shuffled once in onCreateView and then read in order by index qid, so a run never repeats a
     * question unless the database holds duplicates.
     */
    List<VisualQuiz> visual_question_list = new ArrayList<VisualQuiz>();
    /**
     * Index of the next question to show; setImages increments it after filling the boxes, so it
     * also equals the number of questions shown (1 after the first).
     */
    int qid = 0;
    String quizType;
    int seletedIndexlevel = 15;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    String fetchAnswer;
    /**
     * Read from the "level" argument; getAnswer acts only on "15", "30" or "55", and setImages
     * shows it as the total in "n of level".
     */
    String level;
    UpdateFragmentInterface updateFragmentInterface;

    SetImage setImage = SetImage.getInstance();

    String image0, image1, image2, image3, image4;
    /**
     * Holds OPTA, OPTB and OPTC of the current question after shuffling; indexes 0, 1 and 2 map to
     * the first, second and third boxes. The next handler replaces it with an empty list before
     * setImages adds three entries, so get(0..2) always refer to the current question.
     */
    ArrayList<String> answerOptions = new ArrayList<String>();

    public EasyVisualQuizFragment() {
    }

    /**
     * Only stores the given context in mContext; arguments must still be set through setArguments,
     * since onCreateView reads them.
     */
    @SuppressLint("ValidFragment")
    public EasyVisualQuizFragment(Context context) {
        this.mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.easy_visual_quiz_fragment_layout, container, false);

        visualtotalcorrectcounter = (DrMokouTextView) view.findViewById(R.id.visual_total_correct_counter);

        // getArguments() must be non-null here, because onCreateView dereferences it for both
        // "alphabetQuiz" and "level".
        quizType = getArguments().getString("alphabetQuiz");

        VisualQuizDatabase visualQuizDatabase = new VisualQuizDatabase(getActivity());
        visulaquiz = new VisualQuiz();
        this.level= getArguments().getString("level");

        visual_question_list = visualQuizDatabase.getAllVisualQuizs();

        // Shuffling once per view creation gives a new question order on each run; the list must
        // hold at least as many questions as the level count, because getAnswer reads by index up
        // to that count minus one.
        Collections.shuffle(visual_question_list);

        // The cast requires the hosting activity to implement UpdateFragmentInterface; any other
        // host makes onCreateView throw ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();

        visulaquiz = visual_question_list.get(qid);

        firstOption = (RelativeLayout) view.findViewById(R.id.visual_first_option_layout);
        secondOption = (RelativeLayout) view.findViewById(R.id.visual_second_option_layout);
        thirdOption = (RelativeLayout) view.findViewById(R.id.visual_third_option_layout);
        fourthOption = (RelativeLayout) view.findViewById(R.id.visual_fourth_option_layout);
        // Both visualtotalcounter and total_right_answer are bound to the same view id,
        // R.id.total_right_answer.
        visualtotalcounter = (DrMokouTextView) view.findViewById(R.id.total_right_answer);
        firstoptionImage = (DrMokouTextView) view.findViewById(R.id.visual_first_option_image);
        secondOptionImage = (DrMokouTextView) view.findViewById(R.id.visual_second_option_image);
        thirdOptionImage = (DrMokouTextView) view.findViewById(R.id.visual_third_option_image);
        fourthOptionImage = (DrMokouTextView) view.findViewById(R.id.visual_forth_option_image);
        questiontext = (DrMokouTextView) view.findViewById(R.id.visual_question_text);
        next = (RelativeLayout) view.findViewById(R.id.visual_next);
        total_right_answer = (DrMokouTextView) view.findViewById(R.id.total_right_answer);


        // Shows next, marks the first box green if it holds the answer. Otherwise it greens the
        // box that does hold the answer and then reds the first box; the red background is set
        // last so the clicked box always shows the cross.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (visulaquiz.getANSWER().equals(answerOptions.get(0))) {
                    firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (visulaquiz.getANSWER().equals(answerOptions.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(visulaquiz.getOPTD())) {
                        fourthOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }

                    firstOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }

                // Stores the picked text for getAnswer, and disables the other three boxes so only
                // this pick counts until next resets them.
                fetchAnswer = answerOptions.get(0);
                fourthOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        // Same flow as the first box, but for answerOptions index 1.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (visulaquiz.getANSWER().equals(answerOptions.get(1))) {
                    secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (visulaquiz.getANSWER().equals(answerOptions.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(visulaquiz.getOPTD())) {
                        fourthOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    secondOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }


                fetchAnswer = answerOptions.get(1);
                firstOption.setClickable(false);
                fourthOption.setClickable(false);
                thirdOption.setClickable(false);

            }
        });

        // Same flow as the first box, but for answerOptions index 2.
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (visulaquiz.getANSWER().equals(answerOptions.get(2))) {
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (visulaquiz.getANSWER().equals(answerOptions.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(visulaquiz.getOPTD())) {
                        fourthOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }

                    thirdOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }

                fetchAnswer = answerOptions.get(2);
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                fourthOption.setClickable(false);
            }
        });

        // The fourth box is not in answerOptions, so it is checked directly against OPTD, both as
        // the pick and as the candidate correct box.
        fourthOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (visulaquiz.getANSWER().equals(visulaquiz.getOPTD())) {
                    fourthOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {
                    if (visulaquiz.getANSWER().equals(answerOptions.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(answerOptions.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (visulaquiz.getANSWER().equals(visulaquiz.getOPTD())) {
                        fourthOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }

                    fourthOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }

                // The stored pick is OPTD itself, since the fourth box always shows that value.
                fetchAnswer = visulaquiz.getOPTD();
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        // Next is only made visible by an option click, so fetchAnswer always holds a pick from
        // this question when this runs. answerOptions must be emptied before getAnswer, because
        // getAnswer may call setImages, which adds three more entries.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answerOptions = new ArrayList<String>();

                firstOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                secondOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                thirdOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                fourthOption.setBackground(getResources().getDrawable(R.drawable.blackbox));

                firstOption.setClickable(true);
                secondOption.setClickable(true);
                thirdOption.setClickable(true);
                fourthOption.setClickable(true);

                // Scores the stored pick and either loads the next question or opens the result
                // screen.
                getAnswer(fetchAnswer);

                next.setVisibility(view.GONE);
            }
        });

        setImages();

        return view;
    }

    /**
     * Fills the question text and the four boxes for visulaquiz, then advances qid and the
     * progress counter. It must run with answerOptions empty, since it appends three options and
     * reads indexes 0 to 2.
     */
    public void setImages() {

        questiontext.setText("Select : " + visulaquiz.getQUESTION());

        answerOptions.add(visulaquiz.getOPTA());
        answerOptions.add(visulaquiz.getOPTB());
        answerOptions.add(visulaquiz.getOPTC());
        Collections.shuffle(answerOptions);

        String optionA = answerOptions.get(0);
        String optionB = answerOptions.get(1);
        String optionC = answerOptions.get(2);
        String optionD = visulaquiz.getOPTD();

        // Multi-character options get a smaller text size than single characters
        if (optionA.length() > 1) {
            firstoptionImage.setText(optionA);
            firstoptionImage.setTextSize(17);
        }else {
            firstoptionImage.setText(optionA);
            firstoptionImage.setTextSize(27);
        }

        if (optionB.length() > 1) {
            secondOptionImage.setText(optionB);
            secondOptionImage.setTextSize(17);
        }else {
            secondOptionImage.setText(optionB);
            secondOptionImage.setTextSize(27);
        }

        if (optionC.length() > 1) {
            thirdOptionImage.setText(optionC);
            thirdOptionImage.setTextSize(17);
        }else {
            thirdOptionImage.setText(optionC);
            thirdOptionImage.setTextSize(27);
        }

        // Whatever its length, this option string keeps the large size 27, overriding the 17 the
        // length check above may have set.
        if (optionA.equals("هـ")) {
            firstoptionImage.setText(optionA);
            firstoptionImage.setTextSize(27);
        }
        if (optionB.equals("هـ")) {
            secondOptionImage.setText(optionB);
            secondOptionImage.setTextSize(27);
        }
        if (optionC.equals("هـ")) {
            thirdOptionImage.setText(optionC);
            thirdOptionImage.setTextSize(27);
        }


        // The fourth option gets size 15 when longer than one character, and 30 when a single
        // character.
        if (optionD.length() > 1) {
            if (optionD.equals("None of these")) {
                fourthOptionImage.setText(visulaquiz.getOPTD());
                fourthOptionImage.setTextSize(15);
            } else {
                fourthOptionImage.setText(visulaquiz.getOPTD());
                fourthOptionImage.setTextSize(15);
            }
        } else {
            fourthOptionImage.setText(visulaquiz.getOPTD());
            fourthOptionImage.setTextSize(30);
        }
        // After the first question, qid is 1 and the counter reads "1 of 15" for level "15".
        qid++;
        visualtotalcounter.setText(qid + " of " + this.level);

    }

    /**
     * Adds one to score when AnswerString equals the question's ANSWER, then branches on level.
     * For level "15", after the fifteenth question qid is 15, so qid < 15 fails and ResultFragment
     * replaces this fragment in R.id.home_fragment. Any other level string neither advances nor
     * finishes.
     */
    public void getAnswer(String AnswerString) {

        if (visulaquiz.getANSWER().equals(AnswerString)) {
            score++;
            visualtotalcorrectcounter.setText("" + score);
        }

        if (level.equals("15")) {

            if (qid < 15) {


                visulaquiz = visual_question_list.get(qid);
                setImages();

            } else {
                // The result screen receives score, level, "back" set to "visual" and a
                // readinglevel that differs per level: easy for 15, medium for 30, hard for 55.
                Bundle bundle = new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level", this.level);
                bundle.putString("back", "visual");
                bundle.putString("readinglevel", "easyalphabetlevel");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }

        }

        if (level.equals("30")) {
            if (qid < 30) {

                visulaquiz = visual_question_list.get(qid);
                setImages();

            } else {
                Bundle bundle = new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("back", "visual");
                bundle.putString("readinglevel", "mediumalphabetlevel");
                bundle.putString("level", this.level);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }

        }

        if (level.equals("55")) {
            if (qid < 55) {

                visulaquiz = visual_question_list.get(qid);
                setImages();

            } else {
                Bundle bundle = new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("level", this.level);
                bundle.putString("readinglevel", "hardalphabetlevel");
                fragment.setArguments(bundle);
                bundle.putString("back", "visual");
                fragmentTransaction.commit();
            }

        }
    }



    /**
     * Reports a screen view to the analytics tracker each time the fragment resumes, not only on
     * first creation.
     */
    @Override
    public void onResume() {
        super.onResume();

        MyApplication.getInstance().trackScreenView("Easy Visual Quiz Screen");
    }

}
