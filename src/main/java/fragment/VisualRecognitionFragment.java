/*
 * Builds a quiz menu for the script chosen by the mode argument. afterInject fills two parallel
 * lists, quiz names and enabled flags, and hands them to the adapter. The basic quiz is always
 * enabled; the modified quiz is enabled only when the session reports the full version of that
 * script. afterViews then attaches the adapter to the list. A click posts a MenuEventModel whose
 * key is the quiz name lowercased with spaces turned into underscores, or "upgrade" when the
 * modified quiz is locked.
 */
package fragment;

import adaptor.PracticeAdapter;

import analytics.MyApplication;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.LearnModel;
import models.MenuEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_menu)
public class VisualRecognitionFragment extends TitledFragment {

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    @App
    protected MyApplication app;
    @FragmentArg
    protected int mode; // 0 for hiragana, 1 for katakana

    @Bean
    protected PracticeAdapter adapter;

    /**
     * Parallel to lstIsEnabled: index i of each list describes the same menu row.
     */
    private List<LearnModel> learns;
    private List<Boolean> lstIsEnabled;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        learns = new ArrayList<>();
        lstIsEnabled = new ArrayList<>();

        // A mode other than 0 or 1 leaves both lists empty, so the adapter gets an empty menu.
        if(mode == 0){
            learns.add(new LearnModel(getString(R.string.basic_hiragana_quiz)));
            lstIsEnabled.add(true);
            learns.add(new LearnModel(getString(R.string.modified_hiragana_quiz)));

            if(app.getSession().isFullHira()){
                lstIsEnabled.add(true);
            }else {
                lstIsEnabled.add(false);
            }
        }else if(mode == 1){
            learns.add(new LearnModel(getString(R.string.basic_katakana_quiz)));
            lstIsEnabled.add(true);
            learns.add(new LearnModel(getString(R.string.modified_katakana_quiz)));

            if(app.getSession().isFullKana()){
                lstIsEnabled.add(true);
            }else {
                lstIsEnabled.add(false);
            }
        }
        // Runs before the views exist; the menu only appears once afterViews sets the adapter on
        // the list.
        adapter.setPracticeMenus(learns, lstIsEnabled, mode);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel item) {
        // This branch ignores mode, so a click on either basic quiz always posts its key. For
        // example, a name like "Basic Quiz" would become basic_quiz. The hiragana name is matched
        // ignoring case; the katakana name must match exactly.
        if(item.getName().equalsIgnoreCase(getString(R.string.basic_hiragana_quiz))
                || item.getName().equals(getString(R.string.basic_katakana_quiz))) {
            EventBus.getDefault().post(new MenuEventModel(mode, item.getName().toLowerCase().replaceAll(" ", "_")));
        }else if(mode == 1 && item.getName().equals(getString(R.string.modified_katakana_quiz))){
            // The session is checked again at click time rather than read from lstIsEnabled, so a
            // locked row posts the upgrade key.
            if(app.getSession().isFullKana()){
                EventBus.getDefault().post(new MenuEventModel(mode, item.getName().toLowerCase().replaceAll(" ", "_")));
            }else EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
        }else if(mode == 0 && item.getName().equals(getString(R.string.modified_hiragana_quiz))){
            if(app.getSession().isFullHira()){
                EventBus.getDefault().post(new MenuEventModel(mode, item.getName().toLowerCase().replaceAll(" ", "_")));
            }else EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
        }

    }

    @Override
    public String getFragmentTitle() {
        // Mode 0 and mode 1 map to their reading titles, any other mode gets an empty title, and a
        // detached fragment gets null.
        return getActivity() == null ? null : mode == 0 ? getString(R.string.reading_hiragana) : mode == 1 ? getString(R.string.reading_katakana) : "";
    }

}
