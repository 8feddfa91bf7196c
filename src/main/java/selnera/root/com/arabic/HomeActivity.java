package selnera.root.com.arabic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import fragment.AdvanceEasyAlphabetFragment;
import fragment.AdvanceListeningAudioQuizFragment;
import fragment.AdvanceReadingFragment;
import fragment.AlphabetQuizFragment;
import fragment.EasyReadingFragment;
import fragment.ListeningAudioQuizFragment;
import fragment.ReadingQuizFragment;
import fragment.UpdateFragmentInterface;
import models.MenuEventModel;
import models.TitleEventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: a row of entries above the R.id.home_fragment container. The Arabic screens
 * replace each other in the container and ask for other screens through updateFragment; the kana
 * and kanji screens post EventBus events, and the screens they open go on the back stack.
 */
public class HomeActivity extends AppCompatActivity implements UpdateFragmentInterface {

    public static Activity activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_home);
        EventBus.getDefault().register(this);
        ViewGroup entries = (ViewGroup) findViewById(R.id.entries);
        if (savedInstanceState == null && entries.getChildCount() > 0) {
            onEntryClick(entries.getChildAt(0));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Click handler of the entries in activity_home.
     */
    public void onEntryClick(View entry) {
        Fragment fragment = null;
        switch (entry.getId()) {
        }
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            replace(fragment);
        }
    }

    @Override
    public void updateFragment(String key) {
        switch (key) {
            case "freereadingback":
            case "advancereadingback":
                replace(new ReadingQuizFragment(this));
                break;
            case "advancevisualback":
                replace(new AlphabetQuizFragment(this));
                break;
        }
    }

    /**
     * Back on a quiz asks first (the quiz's leave dialog).
     */
    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        if (shown instanceof EasyReadingFragment) {
            ((EasyReadingFragment) shown).alert(shown.getView());
        } else if (shown instanceof AdvanceReadingFragment) {
            ((AdvanceReadingFragment) shown).alert(shown.getView());
        } else if (shown instanceof AdvanceEasyAlphabetFragment) {
            ((AdvanceEasyAlphabetFragment) shown).alert(shown.getView());
        } else if (shown instanceof ListeningAudioQuizFragment) {
            ((ListeningAudioQuizFragment) shown).alert(shown.getView());
        } else if (shown instanceof AdvanceListeningAudioQuizFragment) {
            ((AdvanceListeningAudioQuizFragment) shown).alert(shown.getView());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the fragment in the container, above the current screen on the back stack.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment, fragment).addToBackStack(null).commit();
    }

    /**
     * Goes back one screen.
     */
    public void onBackButtonPress() {
        getSupportFragmentManager().popBackStack();
    }

    private void replace(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, fragment).commit();
    }

    @Subscribe
    public void onMenuEvent(MenuEventModel event) {
        switch (event.getName()) {
        }
    }

    @Subscribe
    public void onTitleEvent(TitleEventModel event) {
        setTitle(event.getTitle());
    }
}
