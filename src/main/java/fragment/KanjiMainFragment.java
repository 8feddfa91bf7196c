package fragment;

import analytics.MyApplication;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.root.moko.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_kanji_main)
public class KanjiMainFragment extends TitledFragment {
    @App
    protected MyApplication app;

    @AfterViews
    protected void afterViews() {
        // The menu is placed through the activity's fragment manager, not the child manager. Each
        // view recreation replaces the previous menu with a new kanji-mode MenuFragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.menu_fragment_container, MenuFragment_.builder().mode(MenuFragment.KANJI_MODE).build());
        fragmentTransaction.commit();
    }

    @Override
    public String getFragmentTitle() {
        // Returns null once detached.
        return getContext() == null ? null : "Kanji";
    }
}
