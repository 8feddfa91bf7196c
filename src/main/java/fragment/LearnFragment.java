/*
 * Builds the learning submenu for one kana script and turns row taps into EventBus messages.
 * afterInject fills two parallel lists, item models and enabled flags, in matching order, and
 * hands both with the mode to the adapter. afterViews then places a voice-option header above the
 * rows and attaches the adapter. A tap posts an analytics event and a MenuEventModel whose action
 * is the item name lowercased with spaces turned to underscores; the stories item is sent as
 * "upgrade" unless the session has full katakana.
 */
package fragment;

import adaptor.PracticeAdapter;

import analytics.MyApplication;

import android.widget.ListView;

import com.root.moko.R;

import items.LearnHeader;
import items.LearnHeader_;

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
public class LearnFragment extends TitledFragment {
    @App
    protected MyApplication app;

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    @Bean
    protected PracticeAdapter adapter;

    @FragmentArg
    protected int mode;

    /**
     * Kept index-aligned with lstIsEnabled: each add to one list is followed by exactly one add to
     * the other, so the adapter can pair a row with its flag by position.
     */
    private List<LearnModel> learns;
    private List<Boolean> lstIsEnabled;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        learns = new ArrayList<>();
        lstIsEnabled = new ArrayList<>();
        learns.add(new LearnModel(getString(R.string.manual_play)));
            lstIsEnabled.add(true);
        learns.add(new LearnModel(getString(R.string.auto_play)));
            lstIsEnabled.add(true);
        // Only mode 1 gets the stories row; it is always listed, but it is disabled while the
        // session lacks full katakana.
        if(mode == 1){
            learns.add(new LearnModel(getString(R.string.katakan_stories)));
            if(app.getSession().isFullKana())
            lstIsEnabled.add(true);
            else
                lstIsEnabled.add(false);
        }
        learns.add(new LearnModel(getString(R.string.how_it_works)));
            lstIsEnabled.add(true);
        adapter.setPracticeMenus(learns,lstIsEnabled, mode);
    }

    @AfterViews
    protected void afterViews() {
        LearnHeader header = LearnHeader_.build(getContext());
        header.setMode(LearnHeader.VOICE_OPTION);
        // The header is added before setAdapter, so it takes list position 0 and the menu items
        // move down by one.
        menuListView.addHeaderView(header);
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        // The header row (the voice switch) has no item.
        if(model == null){
            return;
        }

        // Any mode other than hiragana, kanji included, gets the Katakana prefix. Example: an item
        // named "Auto Play" in hiragana mode is logged as "Hiragana_auto_play".
        if(mode == MenuFragment.HIRAGANA_MODE){
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_" + model.getName().toLowerCase().replaceAll(" ", "_")));
        } else {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_" + model.getName().toLowerCase().replaceAll(" ", "_")));
        }

// The stories row is matched by its display text, so the name must equal the string resource
// exactly; a locked stories tap posts "upgrade" in place of the item action.
if(!model.getName().equals(getString(R.string.katakan_stories))){
    EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ", "_")));
}else if(app.getSession().isFullKana()){
     EventBus.getDefault().post(new MenuEventModel(mode, model.getName().toLowerCase().replaceAll(" ", "_")));
}else {
   EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
}

     }

    @Override
    public String getFragmentTitle() {
        // Returns null when detached because getString needs an attached activity; an unknown mode
        // yields an empty title.
        if(getActivity() == null){ //activity has been destroyed
            return null;
        } else {
            return mode == MenuFragment.HIRAGANA_MODE ? getString(R.string.learn_hiragana)
                    : mode == MenuFragment.KATAKANA_MODE ? getString(R.string.learn_katakana)
                    : "";
        }
    }

}
