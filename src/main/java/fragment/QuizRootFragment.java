/*
 * Runs a quiz as a pager of question pages. afterInject loads visual or audio question models for
 * the mode and builds one child fragment per question, and afterViews hands them to a pager that
 * can't be swiped. While the fragment is started it listens on the EventBus for answers: each one
 * adds to the correct count if it was right and moves to the next page. After the last page it
 * posts a QuizResultModel instead. The selected page is stored in position, which drives the
 * "n/total" title and whether leaving asks for confirmation.
 */
package fragment;

import adaptor.BasicViewPagerAdapter;

import analytics.MyApplication;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import loaders.QuizLoader;

import models.QuizAnsweredEventModel;
import models.QuizAudioModel;
import models.QuizResultModel;
import models.QuizVisualModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import views.SwipeNotEnabledViewPager;

@EFragment(R.layout.fragment_quiz_root)
public class QuizRootFragment extends TitledFragment implements ViewPager.OnPageChangeListener,
        ConfirmOnClose {

    /**
     * 0 loads visual questions with the full-hiragana flag; any other value uses the full-kana
     * flag.
     */
    @FragmentArg
    protected
    int mode;

    /**
     * MenuFragment.VISUAL_TYPE builds visual question pages; any other value builds audio pages.
     */
    @FragmentArg
    protected
    int type;

    @ViewById(R.id.view_pager)
    protected
    SwipeNotEnabledViewPager viewPager;

    @FragmentArg
    protected
    int quizMode;

    @FragmentArg
    protected
    int questionMode;

    @FragmentArg
    protected
    int numOfQuestion;

    /**
     * Reset in afterInject and increased once for each right answer received.
     */
    public int correctAnswerCount;

    @Bean
    protected QuizLoader loader;
    @App
    protected MyApplication app;
    private BasicViewPagerAdapter adapter;
    /**
     * Index of the last selected page, starting at 0 until a page is selected.
     */
    private int position;

    @Override
    @AfterInject
    protected void afterInject() {
        // The child fragment manager is used because the question pages live inside this fragment.
        adapter = new BasicViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();

        if (type == MenuFragment.VISUAL_TYPE) {
            List<QuizVisualModel> models1;
            if(mode == 0){
                models1 = loader.loadVisual(mode, app.getSession().isFullHira(), quizMode, numOfQuestion);
            }else{
                models1 = loader.loadVisual(mode, app.getSession().isFullKana(), quizMode, numOfQuestion);
            }

            for (QuizVisualModel model : models1) {
                fragments.add(QuizFragment_.builder()
                        .model(model)
                        .mode(mode)
                        .build());
            }
        } else {
            // Audio questions always pass true for the flag, whatever the session holds.
            List<QuizAudioModel> models1 = loader.loadAudio(mode, true, quizMode, numOfQuestion);

            for (QuizAudioModel model : models1) {
                fragments.add(QuizAudioFragment_.builder()
                        .model(model)
                        .mode(mode)
                        .build());
            }
        }

        // Starts each run at zero, since afterInject runs on every onCreate.
        correctAnswerCount = 0;
        adapter.setFragments(fragments);
        super.afterInject();
    }

    @AfterViews
    protected void afterViews() {
        // Swiping is off, so only answered questions move the pager.
        viewPager.setEnableSwipe(false);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard avoids registering twice; onStop unregisters, so answers posted
        // while stopped are not counted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public String getFragmentTitle() {
        if (getContext() == null || adapter == null) return null;

        // For example, page index 2 of 10 gives "3/10".
        return position < adapter.getCount() ? ((position + 1) + "/" + adapter.getCount()) : "";
    }

    @Subscribe
    public void onAutoPlayComplete(QuizAnsweredEventModel model) {
        // count the answer, move to the next question and post the result after the last one
        int current = viewPager.getCurrentItem();

        if (model.isRightAnswer()) ++correctAnswerCount;

        // With 10 pages, answering on index 8 moves to index 9 with animation; answering on index
        // 9 skips this and posts the result below.
        if (current + 1 < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(current + 1, true);
        }
        if (current == adapter.getCount() - 1) {
            EventBus.getDefault().post(new QuizResultModel("quiz_result",
                    correctAnswerCount, questionMode, mode, adapter.getCount()));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("TEST", "Scrolled: " + position);
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("TEST", "Selected: " + position);
        // Kept for the title and the confirm dialog; the parent's afterInject hook is then called
        // again.
        this.position = position;
        super.afterInject();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public AlertDialog getConfirmDialog(DialogInterface.OnClickListener onClickListener) {
        // Returns null on the last page or when detached; on any other page the dialog asks the
        // user to confirm leaving, and both buttons go to the caller's listener.
        return position == adapter.getCount() - 1 || getContext() == null ? null :
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.leave_this_quiz)
                        .setMessage(R.string.are_you_sure)
                        .setPositiveButton(R.string.yes, onClickListener)
                        .setNegativeButton(R.string.no, onClickListener)
                        .create();
    }


}
