/*
 * Shows a swipeable pager of kanji detail pages built from the models passed in, ending with one
 * finish page. afterInject builds the page list, and afterViews attaches it and jumps to the
 * requested start page. While the user scrolls, each position is turned into a title that is
 * posted on EventBus.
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

import models.KanjiModel;
import models.TitleEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.SwipeEnabledViewPager;

@EFragment(R.layout.fragment_learning)
public class LearnKanjiFragment extends TitledFragment implements ViewPager.OnPageChangeListener {

    /**
     * Holds models.size() + 1 pages: one detail page per kanji in list order, then the finish page
     * at the last index.
     */
    private BasicViewPagerAdapter adapter;
    @ViewById(R.id.view_pager)
    protected SwipeEnabledViewPager viewPager;

    @FragmentArg
    protected int position;

    @Bean
    protected LearnLoader dataLoader;
    @FragmentArg
    protected ArrayList<KanjiModel> models;
    private String[] englishMeanings;


    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        adapter = new BasicViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        // Page i shows models.get(i), which lets onPageScrolled map a page position straight back
        // to its kanji.
        for (KanjiModel model : models) {
            fragments.add(KanjiDetailFragment_.builder().model(model).build());
        }
        fragments.add(FinishKanjiLearnFragment_.builder().build());
        adapter.setFragments(fragments);
    }

    @AfterViews
    protected void afterViews() {
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // position is the start page index taken from the fragment arguments; 0 shows the first
        // kanji.
        viewPager.setCurrentItem(position);
    }

    @Override
    public String getFragmentTitle() {
        return "Learn Kanji";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position parameter shadows the field and gives the leftmost visible page during a
        // drag. This callback fires many times per swipe, so the title event is posted repeatedly.
        Log.i(getClass().getSimpleName(), "onPageScrolled: " + position);
            String title;
            // Positions below models.size() use that kanji's English meaning as the title, and the
            // one index equal to models.size() is the finish page. Example: with 5 kanji,
            // positions 0 to 4 show meanings and 5 shows "That's All!".
            if (position < models.size()) {
                title = models.get(position).getEnglishMeaning().toString();
            } else {
                title = "That's All!";
            }
            EventBus.getDefault().post(new TitleEventModel(title));
    }

    @Override
    public void onPageSelected(int position) {
        Log.i(getClass().getSimpleName(), "onPageSelected: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
