/*
 * Drives a three-question reveal screen whose texts depend on the integer mode argument (1 picks
 * one word set, any other value the other). Each question row, when tapped, hides its first line,
 * fills and shows two answer lines, disables itself and increments answersShown. The Next button
 * appears only once all three rows have been revealed. Tapping Next posts an analytics event and a
 * MenuEventModel(mode, "finish") on the default EventBus for whatever subscriber handles menu
 * navigation. The annotated fields and methods are bound and invoked by the generated
 * SmallQuizLearningFragment_ subclass, so instances should come from its builder.
 */
package fragment;

import android.widget.Button;
import android.widget.LinearLayout;

import com.root.moko.R;

import models.FirebaseAnalyticsModel;
import models.MenuEventModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import android.view.View;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_small_quiz_learning)
public class SmallQuizLearningFragment extends TitledFragment {

    @ViewById(R.id.small_quiz_question1)
    LinearLayout btnQuestion1;

    @ViewById(R.id.small_quiz_question2)
    LinearLayout btnQuestion2;

    @ViewById(R.id.small_quiz_question3)
    LinearLayout btnQuestion3;

    @ViewById(R.id.small_quiz_btn_next)
    Button btnNext;

    @ViewById(R.id.small_quiz_question1_answer1)
    DrMokouTextView txtQuestion1Answer1;

    @ViewById(R.id.small_quiz_question1_answer2)
    DrMokouTextView txtQuestion1Answer2;

    @ViewById(R.id.small_quiz_question1_answer3)
    DrMokouTextView txtQuestion1Answer3;

    @ViewById(R.id.small_quiz_question2_answer1)
    DrMokouTextView textQuestion2Answer1;

    @ViewById(R.id.small_quiz_question2_answer2)
    DrMokouTextView textQuestion2Answer2;

    @ViewById(R.id.small_quiz_question2_answer3)
    DrMokouTextView textQuestion2Answer3;

    @ViewById(R.id.small_quiz_question3_answer1)
    DrMokouTextView textQuestion3Answer1;

    @ViewById(R.id.small_quiz_question3_answer2)
    DrMokouTextView textQuestion3Answer2;

    @ViewById(R.id.small_quiz_question3_answer3)
    DrMokouTextView textQuestion3Answer3;


    /**
     * Filled from the fragment arguments by the generated subclass; stays 0 when no argument is
     * supplied.
     */
    @FragmentArg
    protected int mode;
    /**
     * Counts revealed questions; it reaches 3 only once because each row disables itself after its
     * first tap.
     */
    private int answersShown = 0;


    @AfterViews
    protected void afterViews() {
        // Sets only the first line of each question; the answer lines are filled later, when the
        // row is tapped.
        if (mode == 1) {
            txtQuestion1Answer1.setText("アトム");
            textQuestion2Answer1.setText("オマハ");
            textQuestion3Answer1.setText("マイム");
        } else {
            txtQuestion1Answer1.setText("すしや");
            textQuestion2Answer1.setText("にくや");
            textQuestion3Answer1.setText("まくら");
        }
    }

    /**
     * Reveal for question 1: swaps the prompt line for the two answer lines, then disables the row
     * so a second tap cannot count twice.
     */
    @Click(R.id.small_quiz_question1)
    protected void question1Clicked() {
        if (mode == 1) {
            txtQuestion1Answer2.setText("Atomu");
            txtQuestion1Answer3.setText("Atom");
        } else {
            txtQuestion1Answer2.setText("Sushiya");
            txtQuestion1Answer3.setText("A sushi bar");
        }
        txtQuestion1Answer1.setVisibility(View.GONE);
        txtQuestion1Answer2.setVisibility(View.VISIBLE);
        txtQuestion1Answer3.setVisibility(View.VISIBLE);
        answersShown++;
        btnQuestion1.setEnabled(false);
        // Whichever question is revealed last shows Next; the order of taps does not matter, e.g.
        // 2, then 3, then 1 brings the count to 3 on the final tap.
        if (answersShown == 3) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.small_quiz_question2)
    protected void question2Clicked() {
        if (mode == 1) {
            textQuestion2Answer2.setText("Omaha");
            textQuestion2Answer3.setText("Omaha USA");
        } else {
            textQuestion2Answer2.setText("Nikuya");
            textQuestion2Answer3.setText("Butcher");
        }
        textQuestion2Answer1.setVisibility(View.GONE);
        textQuestion2Answer2.setVisibility(View.VISIBLE);
        textQuestion2Answer3.setVisibility(View.VISIBLE);
        answersShown++;
        btnQuestion2.setEnabled(false);
        if (answersShown == 3) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.small_quiz_question3)
    protected void question3Clicked() {
        if (mode == 1) {
            textQuestion3Answer2.setText("Maimu");
            textQuestion3Answer3.setText("Mime");
        } else {
            textQuestion3Answer2.setText("Makura");
            textQuestion3Answer3.setText("Pillow");
        }
        textQuestion3Answer1.setVisibility(View.GONE);
        textQuestion3Answer2.setVisibility(View.VISIBLE);
        textQuestion3Answer3.setVisibility(View.VISIBLE);
        answersShown++;
        btnQuestion3.setEnabled(false);
        if (answersShown == 3) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.small_quiz_btn_next)
    protected void questionAnswerNextClicked() {
        // Only mode 0 logs the Hiragana event; every other mode value, not just 1, logs the
        // Katakana one.
        if (mode == 0)
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_Okay_screen_with_3_questions"));
        else
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana__Okay_screen_with_3_questions"));

        // Sends the mode back so the receiver knows which lesson finished.
        EventBus.getDefault().post(new MenuEventModel(mode, "finish"));
    }

    @Override
    public String getFragmentTitle() {
        // getString needs an attached context, so a detached fragment reports a null title.
        if (getActivity() == null)
            return null;
        return getString(R.string.okay_title);
    }
}
