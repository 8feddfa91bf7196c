package fragment;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.root.moko.R;

import models.MenuEventModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

/**
 * Layout fragment_small_quiz_learning supplies the three answer rows and the next button bound
 * below.
 */
@EFragment(R.layout.fragment_small_quiz_learning)
public class QuizAnswersLearningFragment extends TitledFragment{

    @ViewById(R.id.small_quiz_question1)
    LinearLayout btnQuestion1;

    @ViewById(R.id.small_quiz_question2)
    LinearLayout btnQuestion2;

    @ViewById(R.id.small_quiz_question3)
    LinearLayout btnQuestion3;

    @ViewById(R.id.small_quiz_btn_next)
    Button btnNext;

    /**
     * Compared with MenuFragment.KATAKANA_MODE to pick the word set, and passed back unchanged in
     * every MenuEventModel.
     */
    @FragmentArg
    protected int mode;

    @FragmentArg
    protected String question;

    @AfterViews
    protected void afterviews(){
        btnNext.setVisibility(View.VISIBLE);
        // Any mode other than KATAKANA_MODE falls to the second word set.
        if(mode==MenuFragment.KATAKANA_MODE) {
            SpannableString stringQ1 = new SpannableString("Atomu\nAtom");
            // Each string has a romanized word, a newline, then its meaning; the first span
            // colours the word and the second the meaning. For "Atomu\nAtom" the range 0–5 is
            // "Atomu", index 5 is the newline and 6–10 is "Atom".
            stringQ1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 5, 0);
            stringQ1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 6, 10, 0);

            SpannableString stringQ2 = new SpannableString("Omaha\nOmaha USA");
            stringQ2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 5, 0);
            stringQ2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 6, 9, 0);

            SpannableString stringQ3 = new SpannableString("Maimu\nMime");
            stringQ3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 5, 0);
            stringQ3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 6, 10, 0);
        }else {
            SpannableString stringQ1 = new SpannableString("Sushiya\nA sushi bar");
            // For "Sushiya\nA sushi bar" the range 0–7 covers "Sushiya" and 8–19 covers the 11
            // characters of "A sushi bar". The end index must not exceed the string length or
            // setSpan throws.
            stringQ1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 7, 0);
            stringQ1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 8, 19, 0);

            SpannableString stringQ2 = new SpannableString("Nikuya\nButcher");
            stringQ2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 6, 0);
            stringQ2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 7, 14, 0);

            SpannableString stringQ3 = new SpannableString("Makura\nPillow");
            stringQ3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_first_line)), 0, 6, 0);
            stringQ3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_quiz_answer_second_line)), 7, 13, 0);
        }
    }

    /**
     * All four click handlers post the same MenuEventModel(mode, "finish"), so a subscriber cannot
     * tell which row or button was tapped.
     */
    @Click(R.id.small_quiz_question1)
    protected void question1Clicked(){
        EventBus.getDefault().post(new MenuEventModel(this.mode,"finish"));
    }
    @Click(R.id.small_quiz_question2)
    protected void question2Clicked(){
        EventBus.getDefault().post(new MenuEventModel(this.mode,"finish"));
    }
    @Click(R.id.small_quiz_question3)
    protected void question3Clicked(){
        EventBus.getDefault().post(new MenuEventModel(this.mode,"finish"));
    }

    @Click(R.id.small_quiz_btn_next)
    protected void questionAnswerNextClicked(){
        EventBus.getDefault().post(new MenuEventModel(this.mode,"finish"));
    }

    @Override
    public String getFragmentTitle() {
        // Returns null while detached, because getString needs an attached activity.
        return getActivity() == null ? null : getString(R.string.okay_title);
    }
}
