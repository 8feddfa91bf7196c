/*
 * Runs a multiple-choice reading quiz. Questions come from QuizHelper.getAllQuestions, are
 * shuffled once and are shown one at a time with their four options in random order. Tapping an
 * option marks the correct box green and a wrong pick red, locks the other boxes and reveals Next.
 * Next resets the boxes, scores the stored pick through getAnswer, and then either loads the next
 * question via setImages or, once the count named by the "level" argument is reached, replaces the
 * screen with a ResultFragment. qid, options, fetchAnswer and score are shared by these handlers,
 * so the order in which they are updated matters.
 */
package fragment;

import Database.QuizHelper;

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

import selnera.root.com.arabic.QuestionQuiz;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import views.DrMokouTextView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EasyReadingFragment extends Fragment {
    View view;
    RelativeLayout firstOption, fourthOptoin, thirdOption, secondOption, next;
    DrMokouTextView firstoptionImage, secondOptionImage, thirdOptionImage, fourthOptionImage;
    DrMokouTextView easy_total_correct_counter;
    DrMokouTextView visualtotalcounter;
    DrMokouTextView imagenew;
    DrMokouTextView questiontext;
    DrMokouTextView total_right_answer;
    byte[] img;
    /**
     * Number of correct answers. It is incremented only in getAnswer and passed on to
     * ResultFragment.
     */
    int score = 0;
    /**
     * Text of the current question's four options in displayed order: index 0 to 3 map to the
     * first to fourth box. Next and setImages rebuild it for each question.
     */
    ArrayList<String> options = new ArrayList<>();
    /**
     * Count of questions shown so far, which is also the index of the next question to load.
     * setImages increments it after displaying a question.
     */
    int qid = 0;
    AlertDialog.Builder dialogBuilder;
    List<QuestionQuiz> questionList;
    QuestionQuiz curruntQuiz;
    LayoutInflater inflaters;
    SetImage setImage = SetImage.getInstance();
    String image0, image1, image2, image3, image4;
    /**
     * Option text last tapped. Next hands it to getAnswer, so scoring happens when Next is tapped,
     * not when the option is picked.
     */
    String fetchAnswer;
    int seletedIndexlevel = 15;
    public static int count = 0;
    /**
     * Question count chosen by the caller, as a string. Only "15", "30" and "55" are handled. It
     * serves both as the counter label and as the end condition.
     */
    String level;
    UpdateFragmentInterface updateFragmentInterface;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Context mContext;


    public EasyReadingFragment() {
    }

    @SuppressLint("ValidFragment")
    public EasyReadingFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces any context passed to the constructor with the hosting activity.
        mContext = getActivity();
        view = inflater.inflate(R.layout.easy_reading_quiz_layout, container, false);
        QuizHelper arabicDatabase = new QuizHelper(getActivity());
        // getArguments() must be set, or this throws NullPointerException. A missing "level"
        // leaves level null, and getAnswer then calls equals on it.
        level = getArguments().getString("level");
        questionList = arabicDatabase.getAllQuestions();
        // Shuffled once per view creation, so each run walks a different order. The list is then
        // read at index qid, so it must hold at least as many questions as the level count, or get
        // throws.
        Collections.shuffle(questionList);
        // Takes the first question here; setImages at the end of this method displays it.
        curruntQuiz = questionList.get(qid);
        easy_total_correct_counter = (DrMokouTextView) view.findViewById(R.id.easy_total_correct_counter);
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        firstOption = (RelativeLayout) view.findViewById(R.id.first_option_layout);
        secondOption = (RelativeLayout) view.findViewById(R.id.second_option_layout);
        thirdOption = (RelativeLayout) view.findViewById(R.id.third_option_layout);
        fourthOptoin = (RelativeLayout) view.findViewById(R.id.fourth_option_layout);
        visualtotalcounter = (DrMokouTextView) view.findViewById(R.id.visual_total_counter);
        firstoptionImage = (DrMokouTextView) view.findViewById(R.id.first_option_image);
        secondOptionImage = (DrMokouTextView) view.findViewById(R.id.second_option_image);
        thirdOptionImage = (DrMokouTextView) view.findViewById(R.id.third_option_image);
        fourthOptionImage = (DrMokouTextView) view.findViewById(R.id.forth_option_image);
        questiontext = (DrMokouTextView) view.findViewById(R.id.question_text);
        next = (RelativeLayout) view.findViewById(R.id.next);
        // Each option listener follows the same pattern for its own index. If the tapped text
        // equals the answer, the tapped box turns green. Otherwise the box holding the answer
        // turns green and the tapped box turns red.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals Next once a pick is made; Next hides itself again after advancing.
                next.setVisibility(view.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(0))) {
                    firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }
                    // Applied after the green mark. In this branch the tapped text is not the
                    // answer, so the red never lands on the green box.
                    firstOption.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));

                }
                fetchAnswer = options.get(0);
                // Disables the other three boxes; Next re-enables all four.
                fourthOptoin.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });
        // Same logic as the first option, for index 1.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(1))) {
                    secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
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
        // Same logic for index 2.
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(2))) {
                    thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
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
        // Same logic for index 3.
        fourthOptoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(view.VISIBLE);
                if (curruntQuiz.getANSWER().equals(options.get(3))) {
                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                } else {

                    if (curruntQuiz.getANSWER().equals(options.get(0))) {
                        firstOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(1))) {
                        secondOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(2))) {
                        thirdOption.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    } else if (curruntQuiz.getANSWER().equals(options.get(3))) {
                        fourthOptoin.setBackground(getResources().getDrawable(R.drawable.green_box_with_right_mark));
                    }

                    fourthOptoin.setBackground(getResources().getDrawable(R.drawable.red_box_with_red_cross));
                }
                fetchAnswer = options.get(3);
                firstOption.setClickable(false);
                secondOption.setClickable(false);
                thirdOption.setClickable(false);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is replaced before getAnswer because setImages appends to it. Reusing
                // the old list would grow it to eight entries, and boxes 0 to 3 would keep the
                // previous question's text.
                options = new ArrayList<>();
                firstOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                secondOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                thirdOption.setBackground(getResources().getDrawable(R.drawable.blackbox));
                fourthOptoin.setBackground(getResources().getDrawable(R.drawable.blackbox));
                firstOption.setClickable(true);
                secondOption.setClickable(true);
                thirdOption.setClickable(true);
                fourthOptoin.setClickable(true);
                // fetchAnswer still holds the tapped text at this point. getAnswer scores it and
                // then advances or ends the quiz.
                getAnswer(fetchAnswer);
                next.setVisibility(view.GONE);

            }

        });
        setImages();
        return view;
    }

    public void setImages() {
        // Expects curruntQuiz to be set already. The shuffle below moves each option to a random
        // box every time a question is shown.
        questiontext.setText("Select : " + curruntQuiz.getQUESTION());
        options.add(curruntQuiz.getOPTA());
        options.add(curruntQuiz.getOPTB());
        options.add(curruntQuiz.getOPTC());
        options.add(curruntQuiz.getOPTD());
        Collections.shuffle(options);
        firstoptionImage.setText(options.get(0));
        secondOptionImage.setText(options.get(1));
        thirdOptionImage.setText(options.get(2));
        fourthOptionImage.setText(options.get(3));
        // The increment comes after display, so with level "15" the first question reads "1 of
        // 15", and qid equals the number of questions shown.
        qid++;
        visualtotalcounter.setText(qid + " of " + level);


    }

    public void getAnswer(String AnswerString) {
        // Compares the pick with the stored answer text; the score label changes only on a correct
        // pick.
        if (curruntQuiz.getANSWER().equals(AnswerString)) {
            score++;
            easy_total_correct_counter.setText("" + score);
        }

        // Each level string has its own limit. For "15", qid is 15 once the 15th question is
        // shown, so the next tap on Next fails qid < 15 and opens the result. A level other than
        // the three listed loads no further question.
        if (level.equals("15")) {
            if (qid < 15) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                // The result fragment receives the score, the level, a back key and a readinglevel
                // tag naming the tier of this branch. It replaces the content of home_fragment.
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("readinglevel", "easyreadinglevel");
                bundle.putString("back", "reading");
                bundle.putString("level", level);
                // Arguments are attached before commit so that ResultFragment has them when it is
                // created.
                fragment.setArguments(bundle);

                fragmentTransaction.commit();
            }
        }

        // Same flow with a 30-question limit, tagged as the medium tier.
        if (level.equals("30")) {
            if (qid < 30) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("back", "reading");
                bundle.putString("readinglevel", "mediumreadinglevel");
                bundle.putString("level", level);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
        // Same flow with a 55-question limit, tagged as the hard tier.
        if (level.equals("55")) {
            if (qid < 55) {
                curruntQuiz = questionList.get(qid);
                setImages();
            } else {
                Bundle bundle = new Bundle();
                fragment = new ResultFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putInt("score", score);
                bundle.putString("readinglevel", "hardreadinglevel");
                bundle.putString("back", "reading");
                bundle.putString("level", level);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Shows a yes/no dialog built from custom_alert_dialog. Yes asks the host activity to switch
     * fragments with the "freereadingback" key; No only closes the dialog.
     */
    public void alert(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.no);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateFragmentInterface is assigned in onCreateView, so this action needs the
                // view to have been created.
                updateFragmentInterface.updateFragment("freereadingback");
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
    public void onResume() {
        super.onResume();
        // Reports this screen name to the app's analytics each time the fragment resumes.
        MyApplication.getInstance().trackScreenView("Easy Reading Quiz Screen");
    }
}
