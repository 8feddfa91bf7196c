/*
 * Shows a menu of three quiz levels, for either the basic or the modified quiz, each with a badge
 * for its saved score, and posts a menu event when a level is tapped. afterInject picks the
 * hiragana or katakana score list from the session by mode, builds the menu entries and a matching
 * list of enabled flags for quizMode, and hands both to the adapter. afterViews adds a header and
 * attaches the adapter to the list. onItemClick turns the tapped title into a lowercase underscore
 * key and posts it with the mode, or posts "upgrade" for locked basic-quiz levels.
 */
package fragment;

import adaptor.MenuPracticeAdapter;

import analytics.MyApplication;

import android.widget.ListView;

import com.root.moko.R;

import items.LearnHeader;
import items.LearnHeader_;

import java.util.ArrayList;
import java.util.List;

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
public class QuizOptionFragment
        extends TitledFragment {
    /**
     * quizMode values; for any other value afterInject fills no entries and onItemClick posts
     * nothing.
     */
    public static final int BASIC_QUIZ = 10;
    public static final int MODIFIED_QUIZ = 20;

    @App
    protected MyApplication app;

    @ViewById(R.id.lv_menu)
    protected ListView menuListView;

    @Bean
    protected MenuPracticeAdapter adapter;

    @FragmentArg
    protected int mode;

    @FragmentArg
    protected int quizMode;

    @Override
    @AfterInject
    protected void afterInject() {
        super.afterInject();

        List<Integer> scores;
        // For any other mode the method returns before setMenus, so the adapter receives no
        // entries here.
        if (mode == MenuFragment.HIRAGANA_MODE) {
            scores = app.getSession().getHiraQuizScore();
        } else if (mode == MenuFragment.KATAKANA_MODE) {
            scores = app.getSession().getKataQuizScore();
        } else return;

        List<MenuModel> menus = new ArrayList<>();

        List<Boolean> lstIsEnabled = new ArrayList<>();

        // Badge rule for each level: a score of 2 gives the all-correct badge, 1 gives the nice
        // badge, anything else the empty badge. Basic levels read scores 0 to 2 and modified
        // levels read 3 to 5, so the list needs six entries for the modified quiz.
        if(quizMode == BASIC_QUIZ) {
            int badge;
            if(scores.get(0) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(0) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            String title = getString(R.string.easy_quiz);
            menus.add(new MenuModel(badge, title));
            // The easy level is enabled whatever the session holds.
            lstIsEnabled.add(true);

            if(scores.get(1) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(1) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            title = getString(R.string.basic_quiz);
            menus.add(new MenuModel(badge, title));

            if(scores.get(2) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(2) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            title = getString(R.string.master_quiz);
            menus.add(new MenuModel(badge, title));


            // Basic and master quizzes are enabled only with the full version
            if((mode == 0 && app.getSession().isFullHira())
                    || (mode == 1 && app.getSession().isFullKana())) {
                // Two flags, for the basic and master levels, in the same order as their entries.
                lstIsEnabled.add(true);
                lstIsEnabled.add(true);
            } else {
                // Locked levels still appear in the list; onItemClick maps their taps to
                // "upgrade".
                lstIsEnabled.add(false);
                lstIsEnabled.add(false);
            }

        } else if (quizMode == MODIFIED_QUIZ) {
            int badge;
            if(scores.get(3) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(3) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            String title = getString(R.string.easy_modified_quiz);
            menus.add(new MenuModel(badge, title));
            // Each of the three modified levels is enabled, without any full-version check.
            lstIsEnabled.add(true);

            if(scores.get(4) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(4) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            title = getString(R.string.basic_modified_quiz);
            menus.add(new MenuModel(badge, title));
            lstIsEnabled.add(true);

            if(scores.get(5) == 2) {
                badge = R.drawable.small_badge_all_correct;
            } else if(scores.get(5) == 1) {
                badge = R.drawable.small_badge_nice;
            } else badge = R.drawable.empty_badge;
            title = getString(R.string.master_modified_quiz);
            menus.add(new MenuModel(badge, title));
            lstIsEnabled.add(true);
        }

        // The two lists run in parallel: the i-th flag belongs to the i-th entry.
        adapter.setMenus(menus, lstIsEnabled);
    }

    @AfterViews
    protected void afterViews() {
        LearnHeader header = LearnHeader_.build(getContext());
        header.setMode(LearnHeader.QUIZ_OPTION);
        // Adding the header before setAdapter keeps this working on platform versions that reject
        // headers added after an adapter is set.
        menuListView.addHeaderView(header);
        menuListView.setAdapter(adapter);
    }

    @ItemClick(R.id.lv_menu)
    protected void onItemClick(MenuModel clickedItem) {
        if(quizMode == MODIFIED_QUIZ) {
            // Builds the key from the title: for a title such as "Master Quiz (Hard)!",
            // lowercasing and swapping spaces for underscores gives "master_quiz_(hard)!", and
            // dropping the parentheses and "!" gives "master_quiz_hard".
            EventBus.getDefault().post(new MenuEventModel(mode, clickedItem.getName().toLowerCase().replaceAll(" ", "_").replace("(", "").replace(")", "").replaceAll("!","")));
        } else if(quizMode == BASIC_QUIZ) {
            // The easy level is matched by the same string resource that afterInject used for its
            // title, so it always posts its own key.
            if(clickedItem.getName().equals(getString(R.string.easy_quiz))) {
                EventBus.getDefault().post(new MenuEventModel(mode, clickedItem.getName().toLowerCase().replaceAll(" ", "_").replace("(", "").replace(")", "").replaceAll("!","")));
            } else if((mode == 0 && app.getSession().isFullHira())
                    || (mode == 1 && app.getSession().isFullKana())) {
                EventBus.getDefault().post(new MenuEventModel(mode, clickedItem.getName().toLowerCase().replaceAll(" ", "_").replace("(", "").replace(")", "").replaceAll("!","")));
            } else {
                // A locked basic or master level posts "upgrade" in place of its key.
                EventBus.getDefault().post(new MenuEventModel(mode, "upgrade"));
            }
        }
    }

    @Override
    public String getFragmentTitle() {
        // Returns null while detached, because getString needs the fragment attached to a context.
        if (getActivity() == null) return null;

        if(mode == MenuFragment.HIRAGANA_MODE) {
            if(quizMode == BASIC_QUIZ) {
                return getString(R.string.basic_hiragana_quiz);
            } else if (quizMode == MODIFIED_QUIZ) {
                return getString(R.string.modified_hiragana_quiz);
            }
        }

        if(mode == MenuFragment.KATAKANA_MODE) {
            if(quizMode == BASIC_QUIZ) {
                return getString(R.string.basic_katakana_quiz);
            } else if (quizMode == MODIFIED_QUIZ) {
                return getString(R.string.modified_katakana_quiz);
            }
        }
        // Any other mix of mode and quizMode gets an empty title.
        return "";
    }
}
