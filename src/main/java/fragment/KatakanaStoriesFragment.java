/*
 * Lists nine Katakana story titles, read from string resources, through LearnAdapter in a
 * ListView. Tapping a row posts a MenuEventModel carrying the mode argument and a key made from
 * that row's title.
 */
package fragment;

import adaptor.LearnAdapter;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.LearnModel;
import models.MenuEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_menu)
public class KatakanaStoriesFragment extends TitledFragment {

    @Bean
    protected LearnAdapter adapter;
    @FragmentArg
    protected int mode;
    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    private List<LearnModel> learns;

    @Override
    @AfterInject
    protected void afterInject() {
        super.afterInject();
        // The list is built and handed to the adapter in afterInject, before afterViews attaches
        // the adapter to the list view.
        learns = new ArrayList<>();
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_1)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_2)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_3)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_4)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_5)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_6)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_7)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_8)));
        learns.add(new LearnModel(getString(R.string.katakana_stories_row_9)));
        adapter.setLearnMenus(learns);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        // The key is the title lowercased with each space turned into an underscore, e.g. "Story
        // One" becomes "story_one"; replaceAll treats the space as a regex that matches only
        // itself.
        EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ", "_")));
    }

    @Override
    public String getFragmentTitle() {
        // Fixed title while attached, null otherwise.
        return getActivity() == null ? null : "Katakana Stories";
    }
}
