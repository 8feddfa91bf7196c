/*
 * Shows a two-entry menu of listening quizzes, for hiragana when mode is 0 or katakana when mode
 * is 1. A tap is turned into a MenuEventModel posted on the default EventBus. The
 * AndroidAnnotations-generated subclass injects the argument, adapter and application. It then
 * calls afterInject, which builds the entries and a parallel list of enabled flags and hands both
 * to the adapter. After that it calls afterViews, which binds the adapter to the list view. The
 * basic entry is always enabled, while the modified entry depends on the session's full-access
 * flag for that alphabet.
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
public class AudioRecognitionFragment extends TitledFragment {

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    /**
     * Alphabet selector passed as a fragment argument: 0 for hiragana, 1 for katakana. Any other
     * value leaves the menu empty and the title blank.
     */
    @FragmentArg
    protected int mode;

    @Bean
    protected PracticeAdapter adapter;
    @App
    protected MyApplication app;
    private List<LearnModel> learns;
    /**
     * Holds one flag per entry, at the same index as its entry in learns. The adapter relies on
     * the two lists having the same length.
     */
    private List<Boolean> lstIsEnabled;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        learns = new ArrayList<>();
        lstIsEnabled = new ArrayList<>();
        if (mode == 0) {
            learns.add(new LearnModel(getString(R.string.basic_hiragana_listening_quiz)));
            lstIsEnabled.add(true);
            learns.add(new LearnModel(getString(R.string.modified_hiragana_listening_quiz)));
            // The enabled state is captured once, at injection time. It is not refreshed if access
            // changes while this fragment is alive.
            if (app.getSession().isFullHira()) {
                lstIsEnabled.add(true);
            } else
                lstIsEnabled.add(false);
        } else if (mode == 1) {
            learns.add(new LearnModel(getString(R.string.basic_katakana_listening_quiz)));
            lstIsEnabled.add(true);
            learns.add(new LearnModel(getString(R.string.modified_katakana_listening_quiz)));
            if (app.getSession().isFullKana())
                lstIsEnabled.add(true);
            else
                lstIsEnabled.add(false);
        }
        adapter.setPracticeMenus(learns, lstIsEnabled, mode);
    }

    @AfterViews
    protected void afterViews() {
        menuListView.setAdapter(adapter);
    }

    /**
     * Entries are told apart by comparing their display name with the localized strings. A basic
     * quiz always posts its event, and the event key is the name lowercased with spaces turned
     * into underscores, so a name such as "Basic Quiz" becomes "basic_quiz". For a modified quiz,
     * the session is checked again at tap time. An "upgrade" event is posted instead when access
     * is missing.
     */
    @ItemClick(R.id.lv_menu)
    protected void onItemClick(LearnModel model) {
        if (model.getName().equals(getString(R.string.basic_hiragana_listening_quiz)) || model.getName().equals(getString(R.string.basic_katakana_listening_quiz))) {
            EventBus.getDefault().post(new MenuEventModel(mode, 1, model.getName().toLowerCase().replaceAll(" ", "_")));
        } else if (mode == 1) {
            if (!app.getSession().isFullKana()) {
                EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
            } else
                EventBus.getDefault().post(new MenuEventModel(mode, 1, model.getName().toLowerCase().replaceAll(" ", "_")));
        } else if (mode == 0) {
            if (!app.getSession().isFullHira()) {
                EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
            } else
                EventBus.getDefault().post(new MenuEventModel(mode, 1, model.getName().toLowerCase().replaceAll(" ", "_")));

        }

    }

    @Override
    public String getFragmentTitle() {
        // Returns null while the fragment is detached, because getString needs an attached
        // context.
        return getActivity() == null ? null : (mode == 0) ? getString(R.string.listening_hiragana) : (mode == 1) ? getString(R.string.listening_katakana) : "";
    }
}
