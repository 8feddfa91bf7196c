/*
 * Loads one story by name through LearnLoader and shows each of its images as a page in a
 * swipeable pager. During scrolling it posts a ViewPagerScrolling event with the current page
 * index and the total page count on the EventBus for other components to react to.
 */
package fragment;

import adaptor.BasicViewPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import loaders.LearnLoader;

import models.KatakanaStoryModel;
import models.ViewPagerScrolling;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.SwipeEnabledViewPager;

@EFragment(R.layout.fragment_learning)
public class KatakanaStoriesItemFragment extends TitledFragment implements ViewPager.OnPageChangeListener {
    @ViewById(R.id.view_pager)
    protected SwipeEnabledViewPager viewPager;

    @Bean
    protected LearnLoader dataLoader;
    @FragmentArg
    protected String storyName;
    private BasicViewPagerAdapter adapter;
    private int position;
    List<Fragment> fragments;

    @Override
    @AfterInject
    protected void afterInject() {
        super.afterInject();
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        adapter = new BasicViewPagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<Fragment>();
        // The loaded story is used without a null check, so storyName must name a story the loader
        // can find.
        KatakanaStoryModel story = dataLoader.load(storyName);
        Log.i(getClass().getSimpleName(), "afterInject: " + story);
        // One page per image in list order; an empty image list gives an empty pager.
        for (Integer imageRes : story.getLstStoryImages()) {
            fragments.add(OneStoryFragment_.builder().imgRes(imageRes).build());
        }
        adapter.setFragments(fragments);
    }

    @AfterViews
    protected void afterViews() {
        viewPager.addOnPageChangeListener(this);
        viewPager.setHorizontalScrollBarEnabled(true);
        viewPager.setAdapter(adapter);
        position = viewPager.getCurrentItem();
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.katakna_stories_title);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("TEST", "OnPageScrolled Katakna Stories " + position);
        ViewPagerScrolling scrolling = new ViewPagerScrolling();
        scrolling.setPosition(position);
        scrolling.setCount(fragments.size());
        EventBus.getDefault().post(scrolling);

    }

    @Override
    public void onPageSelected(int position) {
        Log.i(getClass().getSimpleName(), "onPageSelected: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
