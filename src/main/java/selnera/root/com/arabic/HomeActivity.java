/*
 * Hosts the app's screens in one container and routes navigation between them. An entry click
 * clears the back stack and swaps in a top-level screen. updateFragment keys from the Arabic
 * screens swap screens without using the back stack. EventBus events from the kana and kanji
 * screens open screens through showFragment, which pushes them onto the back stack and records the
 * bar title to restore later. The titles list follows the back stack count: each push adds one
 * title, and the back stack listener removes titles as entries leave. The activity is registered
 * on EventBus from onCreate until onDestroy.
 */
package selnera.root.com.arabic;

import analytics.MyApplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.root.moko.R;

import fragment.AdvanceEasyAlphabetFragment;
import fragment.AdvanceListeningAudioQuizFragment;
import fragment.AdvanceReadingFragment;
import fragment.AlphabetQuizFragment;
import fragment.AudioRecognitionFragment_;
import fragment.ChartFragment_;
import fragment.ContactUsFragment_;
import fragment.EasyReadingFragment;
import fragment.FinishLearnFragment_;
import fragment.HowItWorkFragment_;
import fragment.KanaChartFragment;
import fragment.KanjiMainFragment_;
import fragment.KatakanaStoriesFragment_;
import fragment.KatakanaStoriesItemFragment_;
import fragment.Learn1Fragment;
import fragment.LearnFragment_;
import fragment.LearnKanjiListFragment_;
import fragment.LearningFragment_;
import fragment.ListeningAudioQuizFragment;
import fragment.MenuFragment;
import fragment.MenuFragment_;
import fragment.MoreFragment;
import fragment.PracticeFragment_;
import fragment.PurcahseActivity;
import fragment.QuickReferenceContentFragment;
import fragment.QuickRefernceChartOneWordFragment_;
import fragment.QuizOptionFragment;
import fragment.QuizOptionFragment_;
import fragment.QuizReadingFragment_;
import fragment.QuizResultFragment_;
import fragment.QuizRootFragment;
import fragment.QuizRootFragment_;
import fragment.QuizWritingFragment_;
import fragment.ReadingQuizFragment;
import fragment.RestorePurchaseHelpFragment;
import fragment.SelectQuizFragment;
import fragment.TitledFragment;
import fragment.UpdateFragmentInterface;
import fragment.UpgradeFragment_;
import fragment.VisualRecognitionFragment_;
import fragment.WebFragment_;
import fragment.WhyUpgradeFrament;
import fragment.WritingFinalFragment;
import fragment.WritingFragment;
import fragment.WritingInitialFragment;
import fragment.WritingQuizFragment;
import fragment.WritingQuizMedialFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.AlphabetModel;
import models.FirebaseAnalyticsModel;
import models.MenuEventModel;
import models.QuizResultModel;
import models.TitleEventModel;
import models.ViewPagerScrolling;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: a row of entries above the R.id.home_fragment container. The Arabic screens
 * replace each other in the container and ask for other screens through updateFragment; the kana
 * and kanji screens post EventBus events, and the screens they open go on the back stack.
 */
public class HomeActivity extends AppCompatActivity implements UpdateFragmentInterface {

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity activityContext;

    /** The bar's title under each screen on the back stack. */
    private final List<CharSequence> titles = new ArrayList<>();

    /** The kana quiz levels by questionMode, and the questions each level asks. */
    private static final List<String> QUIZ_LEVELS = Arrays.asList("easy_quiz", "basic_quiz", "master_quiz",
            "easy_quiz_modified", "basic_quiz_modified", "master_quiz_modified");
    /**
     * Indexed by level % 3, so in both lists easy asks 5 questions, basic 8 and master 10. For
     * example, "basic_quiz_modified" is index 4, and 4 % 3 = 1 gives 8.
     */
    private static final int[] QUIZ_QUESTIONS = {5, 8, 10};
    /** The kana quiz type, 0 visual or 1 audio, as the recognition menu last posted it. */
    private int quizType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the layout is set, so the static reference exists by the time any screen
        // in it is created.
        activityContext = this;
        setContentView(R.layout.activity_home);
        // From here until onDestroy, the @Subscribe methods below receive events posted by any
        // screen.
        EventBus.getDefault().register(this);
        // a screen that Back shows again shows its title again
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Loops rather than popping one title, because popBackStackImmediate in onEntryClick
            // can drop several entries at once. For example, with three titles and a new count of
            // zero, it sets each title in turn and ends on the first one saved. On a push the
            // count exceeds the list size, so nothing happens.
            while (titles.size() > getSupportFragmentManager().getBackStackEntryCount()) {
                setTitle(titles.remove(titles.size() - 1));
                getSupportActionBar().setSubtitle(null);
            }
        });
        ViewGroup entries = (ViewGroup) findViewById(R.id.entries);
        // Opens the first entry only on a fresh start, because after recreation the fragment
        // manager restores the shown screen itself. An empty entries row opens nothing.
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
        // Stays null for any id not listed, so such a click changes neither the screen nor the
        // title.
        Fragment fragment = null;
        switch (entry.getId()) {
            case R.id.entry_learn:
                fragment = new Learn1Fragment(this);
                break;
            case R.id.entry_quiz:
                fragment = new SelectQuizFragment(this);
                break;
            case R.id.entry_charts:
                fragment = new QuickReferenceContentFragment(this);
                break;
            case R.id.entry_more:
                fragment = new MoreFragment(this);
                break;
            case R.id.entry_hiragana:
                fragment = MenuFragment_.builder().mode(MenuFragment.HIRAGANA_MODE).build();
                break;
            case R.id.entry_katakana:
                fragment = MenuFragment_.builder().mode(MenuFragment.KATAKANA_MODE).build();
                break;
            case R.id.entry_kanji:
                fragment = KanjiMainFragment_.builder().build();
                break;
        }
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            // Pops every back stack entry at once, so the new top-level screen starts on an empty
            // stack. The back stack listener drains titles during the pop, and the setTitle call
            // next overwrites what it restored.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The cast needs every entry to be a TextView, and its label becomes the bar title.
            setTitle(((TextView) entry).getText());
            getSupportActionBar().setSubtitle(null);
            // Not put on the back stack, so Back on a top-level screen falls to the default
            // handling and leaves the activity.
            replace(fragment);
        }
    }

    @Override
    public void updateFragment(String key) {
        // Keys not listed are ignored. Each listed key replaces the screen without the back stack
        // and leaves the bar title unchanged.
        switch (key) {
            case "abc":
            case "learnfive":
                replace(new Learn1Fragment(this));
                break;
            case "writingresultback":
                replace(new SelectQuizFragment(this));
                break;
            case "writingisolatedback":
            case "writingmedialback":
            case "writingfinalback":
                replace(new WritingFragment(this));
                break;
            case "whyupgradefree":
                replace(new WhyUpgradeFrament(this));
                break;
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
        // Finds the screen now in the container. Each quiz type checked first handles Back through
        // its own alert on the container, and those branches never call super.onBackPressed.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        View container = findViewById(R.id.home_fragment);
        if (shown instanceof WritingQuizFragment) {
            ((WritingQuizFragment) shown).alert(container);
        } else if (shown instanceof WritingInitialFragment) {
            ((WritingInitialFragment) shown).alert(container);
        } else if (shown instanceof WritingQuizMedialFragment) {
            ((WritingQuizMedialFragment) shown).alert(container);
        } else if (shown instanceof WritingFinalFragment) {
            ((WritingFinalFragment) shown).alert(container);
        } else if (shown instanceof EasyReadingFragment) {
            ((EasyReadingFragment) shown).alert(container);
        } else if (shown instanceof AdvanceReadingFragment) {
            ((AdvanceReadingFragment) shown).alert(container);
        } else if (shown instanceof AdvanceEasyAlphabetFragment) {
            ((AdvanceEasyAlphabetFragment) shown).alert(container);
        } else if (shown instanceof ListeningAudioQuizFragment) {
            ((ListeningAudioQuizFragment) shown).alert(container);
        } else if (shown instanceof AdvanceListeningAudioQuizFragment) {
            ((AdvanceListeningAudioQuizFragment) shown).alert(container);
        } else if (shown instanceof QuizRootFragment) {
            // Only the positive button pops the quiz. Any other button leaves it on screen.
            AlertDialog leave = ((QuizRootFragment) shown).getConfirmDialog((dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    onBackButtonPress();
                }
            });
            // A null dialog means this quiz needs no confirmation, so Back proceeds as usual.
            if (leave != null) {
                leave.show();
            } else {
                super.onBackPressed();
            }
        } else {
            // Any other screen gets the default Back, which pops the back stack when it has
            // entries.
            super.onBackPressed();
        }
    }

    /**
     * Shows the fragment in the container, above the current screen on the back stack.
     */
    public void showFragment(Fragment fragment) {
        // Saves the title shown before the push, one per back stack entry, so the back stack
        // listener can restore it when this entry is popped.
        titles.add(getTitle());
        // once created, with its arguments bound, a titled screen puts its title in the bar
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment created, Bundle savedInstanceState) {
                // Lifecycle callbacks fire for every fragment this manager creates, so other
                // fragments are skipped. Unregistering once its own fragment appears makes each
                // callback run once. The false argument leaves child fragments out.
                if (created != fragment) return;
                manager.unregisterFragmentLifecycleCallbacks(this);
                // A screen that is not a TitledFragment, or that returns a null title, keeps the
                // bar title already shown.
                String title = fragment instanceof TitledFragment ? ((TitledFragment) fragment).getFragmentTitle() : null;
                if (title != null) onTitleEvent(new TitleEventModel(title));
            }
        }, false);
        // commit runs later, so the fragment is created after the callback above is in place, and
        // its arguments are bound by then.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment, fragment).addToBackStack(null).commit();
    }

    /**
     * Goes back one screen.
     */
    public void onBackButtonPress() {
        // popBackStack is asynchronous, and the back stack listener restores the saved title when
        // the pop runs.
        getSupportFragmentManager().popBackStack();
    }

    private void replace(Fragment fragment) {
        // Skips the back stack, so neither titles nor the stack count change.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, fragment).commit();
    }

    @Subscribe
    public void onMenuEvent(MenuEventModel event) {
        // The script mode from the event goes to each screen that takes one. Screens built without
        // a mode ignore it.
        int mode = event.getMode();
        switch (event.getName()) {
            case "contact_us":
                showFragment(new ContactUsFragment_());
                break;
            case "restore":
                new PurcahseActivity(this).Restore();
                break;
            case "restore_help":
                showFragment(new RestorePurchaseHelpFragment());
                break;
            case "email":
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com")));
                break;
            case "website":
                showFragment(WebFragment_.builder().url("https://www.example.com").build());
                break;
            case "facebook":
                showFragment(WebFragment_.builder().url("https://facebook.example.com").build());
                break;
            case "twitter":
                showFragment(WebFragment_.builder().url("https://twitter.example.com").build());
                break;
            case "learn":
                // Kanji mode opens the kanji list, which takes no mode. Hiragana and katakana open
                // the learn screen for that mode.
                showFragment(mode == MenuFragment.KANJI_MODE ? LearnKanjiListFragment_.builder().build()
                        : LearnFragment_.builder().mode(mode).build());
                break;
            case "chart":
                showFragment(ChartFragment_.builder().mode(mode).build());
                break;
            case "get_the_free_kanji_app":
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                break;
            case "manual_play":
            case "auto_play":
                // One screen serves both names, and autoPlay is true only for "auto_play".
                showFragment(LearningFragment_.builder().mode(mode)
                        .autoPlay(event.getName().equals("auto_play")).build());
                break;
            case "finish":
                showFragment(FinishLearnFragment_.builder().mode(mode).build());
                break;
            case "katakana_stories":
                showFragment(KatakanaStoriesFragment_.builder().mode(mode).build());
                break;
            case "how_it_works":
                showFragment(HowItWorkFragment_.builder().build());
                break;
            case "upgrade":
                showFragment(UpgradeFragment_.builder().build());
                break;
            case "buy_hiragana":
            case "buy_katakna":
            case "buy_all":
                // All three purchase names start the same purchase call, and the name itself is
                // not passed on.
                new PurcahseActivity(this).purchasedItem();
                break;
            case "practice":
                showFragment(PracticeFragment_.builder().mode(mode).build());
                break;
            case "visual_recognition":
                showFragment(VisualRecognitionFragment_.builder().mode(mode).build());
                break;
            case "audio_recognition":
                showFragment(AudioRecognitionFragment_.builder().mode(mode).build());
                break;
            case "writing_practice":
                showFragment(QuizWritingFragment_.builder().mode(mode).build());
                break;
            case "reading_practice":
                showFragment(QuizReadingFragment_.builder().mode(mode).build());
                break;
            default:
                // a chart type posted by ChartFragment as shown; a recognition menu's quiz: its
                // levels; a level: its quiz, of the type remembered; or a katakana story key, from
                // the story list or a letter's linked-story button
                if (event.getName().equals(getString(R.string.quick_reference))
                        || event.getName().equals(getString(R.string.audio_chart))) {
                    showFragment(KanaChartFragment.newInstance(mode, event.getName()));
                } else if (event.getName().matches("(basic|modified)_(hiragana|katakana)(_listening)?_quiz")) {
                    // Stored so the level event that follows is routed with this type, since the
                    // level branch reads quizType rather than the event's own type.
                    quizType = event.getType();
                    showFragment(QuizOptionFragment_.builder().mode(mode).quizMode(event.getName()
                            .startsWith("basic") ? QuizOptionFragment.BASIC_QUIZ : QuizOptionFragment.MODIFIED_QUIZ).build());
                } else if (QUIZ_LEVELS.contains(event.getName())) {
                    // Levels 0-2 are basic and 3-5 modified. For example, "master_quiz_modified"
                    // is index 5, which gives MODIFIED_QUIZ, questionMode 5 and QUIZ_QUESTIONS[2],
                    // so 10 questions.
                    int level = QUIZ_LEVELS.indexOf(event.getName());
                    showFragment(QuizRootFragment_.builder().mode(mode).type(quizType).questionMode(level)
                            .quizMode(level < 3 ? QuizOptionFragment.BASIC_QUIZ : QuizOptionFragment.MODIFIED_QUIZ)
                            .numOfQuestion(QUIZ_QUESTIONS[level % 3]).build());
                } else if (getResources().getIdentifier("learn_story_katakana_" + event.getName(), "array",
                        getPackageName()) != 0) {
                    // Reached only when an array named learn_story_katakana_ plus the event name
                    // exists. getIdentifier returns 0 otherwise, so a name matching no branch
                    // opens nothing.
                    showFragment(KatakanaStoriesItemFragment_.builder().storyName(event.getName()).build());
                }
        }
    }

    /**
     * A letter tapped on the quick-reference chart.
     */
    @Subscribe
    public void onAlphabetEvent(AlphabetModel model) {
        // The tapped letter's model becomes the screen's argument, and each tap pushes a new
        // screen.
        showFragment(QuickRefernceChartOneWordFragment_.builder().model(model).build());
    }

    /**
     * A kana quiz ended: its result screen takes the quiz's place.
     */
    @Subscribe
    public void onQuizResult(QuizResultModel result) {
        // Pops the finished quiz before pushing the result. The fragment manager runs queued pops
        // and commits in the order issued, so Back from the result skips the quiz.
        onBackButtonPress();
        showFragment(QuizResultFragment_.builder().mode(result.getMode()).questionMode(result.getQuestionMode())
                .correctAnswerCount(result.getCount()).totalQuestion(result.getTotalQuestions()).build());
    }

    @Subscribe
    public void onFirebaseAnalyticsEvent(FirebaseAnalyticsModel event) {
        // Forwards the event name to the application's screen-view tracking.
        MyApplication.getInstance().trackScreenView(event.getEventName());
    }

    @Subscribe
    public void onPagerScrolling(ViewPagerScrolling event) {
        // The position is zero-based, so page 0 of 5 shows "1/5". The subtitle stays until a title
        // event, an entry click or a back stack change clears it.
        getSupportActionBar().setSubtitle((event.getPosition() + 1) + "/" + event.getCount());
    }

    @Subscribe
    public void onTitleEvent(TitleEventModel event) {
        // Clears the subtitle so a page count from an earlier screen does not remain under the new
        // title.
        setTitle(event.getTitle());
        getSupportActionBar().setSubtitle(null);
    }
}
