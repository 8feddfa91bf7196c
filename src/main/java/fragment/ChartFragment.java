/*
 * Shows a fixed two-entry chart menu (quick reference and audio chart) and reacts to a tap by
 * posting two events on the default EventBus. The first is an analytics event named after the
 * alphabet and the entry; the second is a MenuEventModel carrying the mode and the entry's display
 * name. The entries are built and handed to the adapter after injection, and the adapter is bound
 * to the list view once the views exist.
 */
package fragment;

import adaptor.LearnAdapter;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.FirebaseAnalyticsModel;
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
public class ChartFragment extends TitledFragment {

    public static final String CHART_MODE = "chart_mode";
    public static final String CHART_TYPE = "chart_type";
    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    @Bean
    protected LearnAdapter adapter;
    /**
     * A mode of 0 means hiragana. Any other value takes the katakana analytics prefix on tap, but
     * only 1 gets a katakana title.
     */
    @FragmentArg
    protected int mode;
    private List<LearnModel> learns;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        learns = new ArrayList<>();
        learns.add(new LearnModel(getString(R.string.quick_reference)));
        learns.add(new LearnModel(getString(R.string.audio_chart)));
        adapter.setLearnMenus(learns);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        // The analytics name is the alphabet prefix followed by the lowercased entry name with
        // spaces replaced by underscores. For example, an entry "Quick Reference" in mode 0 would
        // give "Hiragana_quick_reference".
        if (mode == 0) {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + model.getName().toLowerCase().replaceAll(" ", "_")));
        } else {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + model.getName().toLowerCase().replaceAll(" ", "_")));
        }

        // Unlike the analytics name, the menu event carries the raw display name, so receivers
        // must match on the localized text.
        EventBus.getDefault().post(new MenuEventModel(mode, model.getName()));
    }

    @Override
    public String getFragmentTitle() {
        // Null while the fragment is detached, because getString needs an attached context. An
        // empty string for modes other than 0 and 1.
        return getActivity() == null ? null : (mode == 0) ? getString(R.string.chart_hiragana) : (mode == 1) ? getString(R.string.chart_katakana) : "";
    }
}
