/*
 * Shows the practice menu for one writing system, chosen by the mode argument, as a list of four
 * entries: visual, audio, writing and reading practice. afterInject builds the entries and their
 * enabled flags and hands them to the adapter, and afterViews attaches that adapter to the list. A
 * tap posts a MenuEventModel naming the chosen exercise, plus an analytics event. Reading practice
 * stays locked behind an upgrade until the session reports the full set unlocked for the current
 * mode.
 */
package fragment;

import adaptor.PracticeAdapter;

import analytics.MyApplication;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.FirebaseAnalyticsModel;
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
public class PracticeFragment extends TitledFragment {

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;
    @FragmentArg
    protected int mode;
    @Bean
    protected PracticeAdapter adapter;
    @App
    protected MyApplication app;
    /**
     * Menu entries in display order; lstIsEnabled holds one flag per entry at the same index.
     */
    private List<LearnModel> learns;
    private List<Boolean> lstIsEnabled;

    @Override
    @AfterInject
    protected void afterInject() {
        // This uses app, mode and adapter, so it relies on those having been injected before it
        // runs.
        super.afterInject();
        learns = new ArrayList<>();
        learns.add(new LearnModel(getString(R.string.visual_recognition)));
        learns.add(new LearnModel(getString(R.string.audio_recognition)));
        learns.add(new LearnModel(getString(R.string.writing_practice)));
        learns.add(new LearnModel(getString(R.string.reading_practice)));
        // The first three exercises are always enabled; only the fourth, reading practice, depends
        // on the session.
        lstIsEnabled = new ArrayList<>();
        lstIsEnabled.add(true);
        lstIsEnabled.add(true);
        lstIsEnabled.add(true);

        // Mode 0 checks isFullHira and mode 1 checks isFullKana; any other mode adds no fourth
        // flag, which leaves three flags for four entries.
        if (mode == 0 && !app.getSession().isFullHira()) {
            lstIsEnabled.add(false);
        } else if (mode == 0 && app.getSession().isFullHira()) {
            lstIsEnabled.add(true);
        } else if (mode == 1 && app.getSession().isFullKana()) {
            lstIsEnabled.add(true);
        } else if (mode == 1 && !app.getSession().isFullKana()) {
            lstIsEnabled.add(false);
        }
        adapter.setPracticeMenus(learns, lstIsEnabled, mode);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        // Every entry except reading practice is forwarded directly. Its name is lowercased with
        // spaces turned into underscores, so a name such as "Audio Recognition" becomes
        // "audio_recognition" in both events.
        if (!model.getName().equals(getString(R.string.reading_practice))) {
            EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ","_")));
            if (mode == MenuFragment.HIRAGANA_MODE) {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + model.getName().toLowerCase().replaceAll(" ","_")));
            } else {
                EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + model.getName().toLowerCase().replaceAll(" ","_")));
            }
        } else if (mode == 0 && app.getSession().isFullHira()) {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + model.getName().toLowerCase().replaceAll(" ","_")));
            EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ","_")));
        } else if (mode == 0 && !app.getSession().isFullHira()) {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_reading_before_upgrade"));
            EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
        } else if (mode == 1 && app.getSession().isFullKana()) {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + model.getName().toLowerCase().replaceAll(" ","_")));
            EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ","_")));
        } else if (mode == 1 && !app.getSession().isFullKana()) {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_reading_before_upgrade"));
            EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
        }
    }

    @Override
    public String getFragmentTitle() {
        // getString needs an attached activity, so a detached fragment reports no title; any mode
        // other than the two known ones gets an empty title.
        if ( getActivity() == null ) {
            return null;
        }
        return mode == MenuFragment.HIRAGANA_MODE ? getString(R.string.practice_hiragana) : (mode == MenuFragment.KATAKANA_MODE ? getString(R.string.practice_katakana) : "");
    }
}
