/*
 * Closing screen of a lesson whose two buttons each post a MenuEventModel on the default EventBus,
 * so whichever subscriber handles it does the navigation; the title is the well-done string while
 * attached.
 */
package fragment;

import analytics.MyApplication;

import com.root.moko.R;

import models.MenuEventModel;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_finish_learn_full)
public class FinishLearnFragmentFull extends TitledFragment {

    @FragmentArg
    protected int mode;
    @App
    protected MyApplication app;

    @Override
    public String getFragmentTitle() {
        return getContext() == null ? null : getString(R.string.welldone);
    }

    @Click(R.id.btn_quiz)
    protected void onQuizClick() {
        // The key is the practice string lowercased with spaces made underscores, e.g. "Go
        // Practice" gives "go_practice".
        EventBus.getDefault().post(new MenuEventModel(mode, getString(R.string.practice).toLowerCase().replaceAll(" ", "_")));
    }

    @Click(R.id.add_btn)
    protected void onImageAdd(){
        // Posts the kanji mode whatever the mode argument holds.
        EventBus.getDefault().post(new MenuEventModel(MenuFragment.KANJI_MODE, "get_the_free_kanji_app"));
    }
}
