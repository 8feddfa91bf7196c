/*
 * Runs one kana lesson as a pager: one OneWordFragment per alphabet entry loaded for the mode,
 * then a final page that is a short quiz or a full finish page depending on whether the session
 * has unlocked the whole script. In auto-play, swiping is disabled and the pager advances itself:
 * each CompleteEventModel from EventBus moves on one page, and onPageSelected stops the word being
 * left and plays the new one. The position field remembers the last word page so its sound and
 * writing can be stopped. EventBus delivers only between onStart and onStop.
 */
package fragment;

import adaptor.BasicViewPagerAdapter;

import analytics.MyApplication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import loaders.LearnLoader;

import models.AlphabetModel;
import models.CompleteEventModel;
import models.WritingEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import views.SwipeEnabledViewPager;

@EFragment(R.layout.fragment_learning)
public class LearningFragment extends TitledFragment implements ViewPager.OnPageChangeListener {
    @App
    protected MyApplication app;

    private BasicViewPagerAdapter adapter;
    @ViewById(R.id.view_pager)
    protected SwipeEnabledViewPager viewPager;

    @FragmentArg
    protected int mode;
    @FragmentArg
    protected boolean autoPlay;
    @Bean
    protected LearnLoader dataLoader;
    /**
     * Index of the word page now active; it is updated only when a page other than the last is
     * selected.
     */
    private int position;

    List<AlphabetModel> models;
    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        adapter = new BasicViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        models = dataLoader.load(mode);
        Log.i(getClass().getSimpleName(), "afterInject: " + models);
        for (AlphabetModel model : models) {
            Fragment fragment = new OneWordFragment();
            Bundle args = new Bundle();
            args.putParcelable("alphabet_model", model);
            // Every word page gets the same autoPlay flag from this fragment's own arguments.
            args.putBoolean("auto_play", autoPlay);
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        // Only modes 0 and 1 add a final page; any other mode leaves the pager with word pages
        // only.
        if(mode == 0 && !app.getSession().isFullHira()) {
            fragments.add(SmallQuizLearningFragment_.builder().mode(mode).build());
        } else  if(mode == 0 && app.getSession().isFullHira()){
            fragments.add(FinishLearnFragmentFull_.builder().mode(mode).build());
        } else if(mode == 1 && !app.getSession().isFullKana()){
            fragments.add(SmallQuizLearningFragment_.builder().mode(mode).build());
        } else  if(mode == 1 && app.getSession().isFullKana()){
            fragments.add(FinishLearnFragmentFull_.builder().mode(mode).build());
        }


        adapter.setFragments(fragments);
    }

    @AfterViews
    protected void afterViews() {
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // Records the start page, normally 0, so the first page change stops the right word.
        position = viewPager.getCurrentItem();
        //If autoplay, start right away
        if (autoPlay) {
            viewPager.setEnableSwipe(false);
            Log.i(getClass().getSimpleName(), "position: " + viewPager.getCurrentItem());
            // The cast holds only while the current page is a word page, meaning the loaded list
            // must not be empty.
            OneWordFragment wordFragment = (OneWordFragment) adapter.getItem(viewPager.getCurrentItem());
            wordFragment.onPlaySound();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids the exception EventBus throws on a second register call,
        // and pairing with onStop stops callbacks while the fragment is not started.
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

    @Subscribe
    public void onAutoPlayComplete(CompleteEventModel model) {
        int currentPosition = viewPager.getCurrentItem();
        // Moves one page ahead with a smooth scroll unless this is the last page. Example: with 10
        // pages at index 9, 9 + 1 < 10 fails and nothing happens.
        if (currentPosition + 1 < viewPager.getAdapter().getCount()) {
            Log.d("TEST",  "onAutoPlayComplete: " + currentPosition + "1");
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    @Subscribe
    public void onShowWriting(WritingEventModel model) {
        // Outside auto-play, swiping is turned off while model.isShown() is true and back on when
        // it is false; auto-play leaves it off.
        if (!autoPlay) {
            viewPager.setEnableSwipe(!model.isShown());
        }
    }

    @Override
    public String getFragmentTitle() {
        if(getActivity() == null){ //activity has been destroyed
            return null;
        } else {
            return autoPlay ? getString(R.string.auto_play_mode) : getString(R.string.swipe_to_continue);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reaching the last page locks swiping and runs the final page's afterInject again.
        if (position == adapter.getCount() - 1) {
            viewPager.setEnableSwipe(false);
            TitledFragment titledFragment = (TitledFragment) adapter.getItem(position);
            titledFragment.afterInject();
        } else {
            //Stop sound & writing of current word
            OneWordFragment currentWord = (OneWordFragment) adapter.getItem(this.position);
            currentWord.onStopSound();
            currentWord.onStopWriting();
            this.position = position;
            //Start next word if autoplay
            if (autoPlay) {
                OneWordFragment nextWord = (OneWordFragment) adapter.getItem(position);
                nextWord.onPlaySound();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
