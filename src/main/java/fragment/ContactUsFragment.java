/*
 * Shows a contact menu of four fixed entries. Tapping one posts a MenuEventModel on the default
 * EventBus carrying a key derived from the entry name. The AndroidAnnotations lifecycle orders the
 * work: entries are built after injection, and the list view is bound once the views exist.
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
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_menu)
public class ContactUsFragment extends TitledFragment {
    @Bean
    protected LearnAdapter adapter;
    @ViewById(R.id.lv_menu)
    protected ListView menuListView;
    private List<LearnModel> learns;

    @Override
    @AfterInject
    protected void afterInject() {
        super.afterInject();
        learns = new ArrayList<>();
        learns.add(new LearnModel("Email"));
        learns.add(new LearnModel("Website"));
        learns.add(new LearnModel("Facebook"));
        learns.add(new LearnModel("Twitter"));
        adapter.setLearnMenus(learns);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        // The key is the lower-cased name with spaces turned into underscores, so "Email" becomes
        // "email". The mode sent with it is MenuFragment.HIRAGANA_MODE.
        EventBus.getDefault().post(new MenuEventModel(MenuFragment.HIRAGANA_MODE, model.getName().toLowerCase().replaceAll(" ", "_")));
    }

    @Override
    public String getFragmentTitle() {
        // Returns null while detached from an activity, otherwise the fixed title.
        return getActivity() == null ? null : "Contact us";
    }
}
