/*
 * Builds the top-level menu for one script mode and turns taps into navigation and analytics
 * events. afterInject fills parallel lists of MenuModel rows and enabled flags. Kanji gets two
 * rows, both enabled, while hiragana and katakana get learn, practice and chart. For those scripts
 * the chart is disabled and an upgrade row is appended while the session has not unlocked the
 * script. A tap posts a FirebaseAnalyticsModel and a MenuEventModel carrying the mode and an
 * action string derived from the row name, and a chart tap on a locked script sends "upgrade" in
 * its place.
 */
package fragment;

import adaptor.MenuPracticeAdapter;

import analytics.MyApplication;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.FirebaseAnalyticsModel;
import models.MenuEventModel;
import models.MenuModel;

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
public class MenuFragment extends TitledFragment {

    /**
     * These constants match the raw 0 and 1 compared in the unlock checks of this class.
     */
    public final static int HIRAGANA_MODE = 0;
    public final static int KATAKANA_MODE = 1;
    /**
     * Only KANJI_MODE gets the two-row menu; any value other than 0 or 2 falls into the katakana
     * branch.
     */
    public final static int KANJI_MODE = 2;
    public final static int VISUAL_TYPE = 0;
    public final static int AUDIO_TYPE = 1;

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    @Bean
    protected MenuPracticeAdapter adapter;

    @App
    protected MyApplication app;

    @FragmentArg
    protected int mode;

    /**
     * Index-aligned with lstIsEnabled; each row add is paired with one flag add so the adapter can
     * match them by position.
     */
    private List<MenuModel> menus;
    private List<Boolean> lstIsEnabled;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        menus = new ArrayList<>();
        lstIsEnabled = new ArrayList<>();
        if(mode == KANJI_MODE){
            // The kanji rows pass 0 as their icon resource id.
            menus.add(new MenuModel(0,getString(R.string.learn)));
            lstIsEnabled.add(true);
            menus.add(new MenuModel(0,"Get the Free Kanji app"));
            lstIsEnabled.add(true);
        }else if(mode == HIRAGANA_MODE){
            menus.add(new MenuModel(R.drawable.hiragana_learn,getString(R.string.learn)));
                lstIsEnabled.add(true);
            menus.add(new MenuModel(R.drawable.practice, getString(R.string.practice)));
                lstIsEnabled.add(true);
            menus.add(new MenuModel(R.drawable.chart,getString(R.string.chart)));
            // The chart row always appears but is enabled only once the full script is unlocked.
            // The upgrade row appears exactly when the chart is locked, so a locked menu has four
            // rows and an unlocked one has three.
            if(app.getSession().isFullHira()) {
                lstIsEnabled.add(true);
            }else {
                lstIsEnabled.add(false);
            }
            if(!app.getSession().isFullHira()){
                menus.add(new MenuModel(R.drawable.upgrade_menu_icon, getString(R.string.upgrade)));
                lstIsEnabled.add(true);
            }
        }else{
            menus.add(new MenuModel(R.drawable.katakana_learn,getString(R.string.learn)));
                lstIsEnabled.add(true);
            menus.add(new MenuModel(R.drawable.practice, getString(R.string.practice)));
                lstIsEnabled.add(true);
            menus.add(new MenuModel(R.drawable.chart,getString(R.string.chart)));
            if(app.getSession().isFullKana()) {
                lstIsEnabled.add(true);
            }else {
                lstIsEnabled.add(false);
            }
            if(!app.getSession().isFullKana()){
                menus.add(new MenuModel(R.drawable.upgrade_menu_icon, getString(R.string.upgrade)));
                lstIsEnabled.add(true);
            }
        }
        adapter.setMenus(menus,lstIsEnabled);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(MenuModel clickedItem) {
        // Rows are matched by display text against the chart string. For any other row the action
        // is the lowercased name with spaces as underscores; for example "Get the Free Kanji app"
        // gives "get_the_free_kanji_app". Kanji mode is logged with the Katakana prefix, since
        // only hiragana is tested.
        if(!clickedItem.getName().equals(getString(R.string.chart))){
            if(mode == HIRAGANA_MODE){
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + clickedItem.getName().toLowerCase().replaceAll(" ","_")));
            }
            else
            {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + clickedItem.getName().toLowerCase().replaceAll(" ","_")));
            }
        EventBus.getDefault().post(new MenuEventModel(mode, clickedItem.getName().toLowerCase().replaceAll(" ","_")));
        }else {
            // The unlock flag is checked again at tap time rather than read from lstIsEnabled.
            // Only modes 0 and 1 are handled, so a chart tap in any other mode posts nothing.
            // Locked taps log their own "before_pro" analytics name.
            if(mode == 0 && app.getSession().isFullHira()) {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + clickedItem.getName().toLowerCase().replaceAll(" ","_")));
                EventBus.getDefault().post(new MenuEventModel(mode,clickedItem.getName().toLowerCase().replaceAll(" ","_")));
            }
            else if(mode == 0 && !app.getSession().isFullHira()) {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_Chart_before_pro"));
                EventBus.getDefault().post(new MenuEventModel(mode,"upgrade"));
            }
            else if(mode == 1 && app.getSession().isFullKana()){
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + clickedItem.getName().toLowerCase().replaceAll(" ","_")));
                EventBus.getDefault().post(new MenuEventModel(mode,clickedItem.getName().toLowerCase().replaceAll(" ","_")));
            }
            else if(mode == 1 && !app.getSession().isFullKana()){
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_Chart_before_pro"));
                EventBus.getDefault().post(new MenuEventModel(mode,"upgrade"));
            }
        }
    }

    @Override
    public String getFragmentTitle() {
        // Returns null when detached because getString needs an attached activity; an unknown mode
        // yields an empty title.
        if(getActivity() == null){ //activity has been destroyed
            return null;
        } else {
            return mode == HIRAGANA_MODE ? getString(R.string.hiragana)
                    : mode == KATAKANA_MODE ? getString(R.string.katakana)
                    : (mode == KANJI_MODE ? getString(R.string.kanji) : "");
        }
    }
}
