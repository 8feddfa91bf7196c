/*
 * Robolectric tests for the reading and alphabet quizzes. Most tests open a menu from the quiz
 * menu, play through a quiz with QuizSteps, and check the result screen, the last sound, the
 * status written to the "result" preferences and the badge the menu then shows. Others check that
 * advanced levels stay locked without the purchase flag and that back on a quiz asks before
 * leaving. They also cover sharing and buying from result screens, storing bank questions, and
 * screens coming back after the activity is recreated. Each test starts from the home activity
 * built in setUp, and helpers move between screens by tapping ids and reading the fragment
 * AppStart reports as shown.
 */
package selnera.root.com.arabic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.root.moko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import Database.AdavnceVisualQuizDatabase;
import Database.AdvanceReadingQuizDatabase;
import Database.QuizHelper;
import Database.VisualQuizDatabase;
import GetSet.AdavanceReadingGetSet;
import GetSet.VisualQuiz;
import fragment.AdvanceEasyAlphabetFragment;
import fragment.AdvanceReadingFragment;
import fragment.AdvanceResultFragment;
import fragment.AdvancereadingResultFragment;
import fragment.AlphabetQuizFragment;
import fragment.EasyReadingFragment;
import fragment.EasyVisualQuizFragment;
import fragment.ReadingQuizFragment;
import fragment.ResultFragment;
import fragment.SelectQuizFragment;
import fragment.WhyUpgradeFrament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnera.root.com.arabic.QuizSteps.drawableOf;
import static selnera.root.com.arabic.QuizSteps.lastPlayed;
import static selnera.root.com.arabic.QuizSteps.text;

@RunWith(RobolectricTestRunner.class)
public class ReadingQuizTest {

    /**
     * The activity under test; recreated and the last test reassign it when a new activity
     * replaces it, so helpers always use the current instance.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // recordPlayback needs the activity's assets and clears the played list, so it runs right
        // after home is built and before any quiz.
        home = AppStart.home().get();
        QuizSteps.recordPlayback(home);
    }

    /**
     * These preferences hold the purchase flag and the status and level keys that result screens
     * write and menus read.
     */
    private SharedPreferences result() {
        return home.getSharedPreferences("result", Context.MODE_PRIVATE);
    }

    private void purchased() {
        // commit returns after the write, so the next screen opened already sees the purchase.
        result().edit().putBoolean("itempurchased", true).commit();
    }

    /** Opens the reading quizzes' menu from the quiz menu. */
    private View readingMenu() {
        return AppStart.quizMenu(home, R.id.reading_layout_).getView();
    }

    /**
     * Taps the view with that id on the given screen and returns the view of whichever fragment is
     * shown afterwards, so chained calls walk from menu to quiz.
     */
    private View open(View screen, int id) {
        screen.findViewById(id).performClick();
        return AppStart.shown(home).getView();
    }

    private static String selected(View root, int id) {
        // Drops the "Select : " prefix from the question text; the text must start with it,
        // because substring only cuts that many characters.
        return text(root, id).substring("Select : ".length());
    }

    @Test
    public void alphabetQuizEndsOnResultAndMenuShowsBadge() {
        View menu = open(readingMenu(), R.id.alphabet_quiz);
        assertTrue(AppStart.shown(home) instanceof AlphabetQuizFragment);
        // The easy badge starts empty before any result is stored.
        assertEquals(R.drawable.empty_badge, drawableOf(menu, R.id.easy_radio_button_alphabet));

        open(menu, R.id.visual_easy_layout);
        assertTrue(AppStart.shown(home) instanceof EasyVisualQuizFragment);
        // Fifteen questions, ten answered right, matched against the easy visual bank.
        QuizSteps.VISUAL.answerAll(home, new VisualQuizDatabase(home).getAllVisualQuizs(), VisualQuiz::getQUESTION,
                root -> selected(root, R.id.visual_question_text), 15, 10);

        View screen = AppStart.shown(home).getView();
        assertTrue(AppStart.shown(home) instanceof ResultFragment);
        // Ten of fifteen gives NICE, with only the nice animation visible and the nice tone as the
        // last sound.
        assertEquals("NICE", text(screen, R.id.status_text));
        assertEquals("10", text(screen, R.id.score_text));
        assertEquals("15 of 15", text(screen, R.id.total_counter));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nice_gif).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.not_bad_gif).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.all_correct_gif).getVisibility());
        assertEquals("nice_quiz_tone.mp3", lastPlayed());
        // The easy alphabet result is stored under readinglevel4, and easyalphabetlevel holds its
        // own name as its value.
        assertEquals("NICE", result().getString("readinglevel4", null));
        assertEquals("easyalphabetlevel", result().getString("easyalphabetlevel", null));

        // Reopening the menu builds it again from preferences, so the stored NICE now shows as the
        // easy badge while medium stays empty.
        menu = open(readingMenu(), R.id.alphabet_quiz);
        assertEquals(R.drawable.small_badge_nice, drawableOf(menu, R.id.easy_radio_button_alphabet));
        assertEquals(R.drawable.empty_badge, drawableOf(menu, R.id.medium_radio_button_alphabet));
    }

    @Test
    public void advancedAlphabetQuizStoresItsBadge() {
        // With the purchase flag set, the unlock panel is gone and the advanced entry can be
        // opened.
        purchased();
        View menu = open(readingMenu(), R.id.alphabet_quiz);
        assertEquals(View.GONE, menu.findViewById(R.id.unlock_content_layout).getVisibility());
        open(menu, R.id.advance_easy_alphabet_quiz_basic_word);
        assertTrue(AppStart.shown(home) instanceof AdvanceEasyAlphabetFragment);
        QuizSteps.ADVANCE_VISUAL.answerAll(home, new AdavnceVisualQuizDatabase(home).getAllVisualQuizs(),
                VisualQuiz::getQUESTION, root -> selected(root, R.id.advance_question_text), 25, 25);

        View screen = AppStart.shown(home).getView();
        assertTrue(AppStart.shown(home) instanceof AdvanceResultFragment);
        assertEquals("ALL CORRECT", text(screen, R.id.status_text));
        assertEquals("25 of 25", text(screen, R.id.total_counter));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.all_correct_gif).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.change_quiz_image_reading).getVisibility());
        // Once bought, the result screen hides its purchase button.
        assertEquals(View.GONE, screen.findViewById(R.id.purchase_green).getVisibility());
        assertEquals("all_correct_tone.mp3", lastPlayed());
        assertEquals("ALL CORRECT", result().getString("advance_easy_alphabet_status", null));
        // change quiz goes back to the quiz menu
        screen.findViewById(R.id.change_quiz_image_reading).performClick();
        assertTrue(AppStart.shown(home) instanceof SelectQuizFragment);

        menu = open(readingMenu(), R.id.alphabet_quiz);
        assertEquals(R.drawable.small_badge_all_correct, drawableOf(menu, R.id.advance_alphabet_easy_radio_button));
    }

    @Test
    public void readingQuizEndsOnResultAndMenuShowsBadge() {
        View menu = open(readingMenu(), R.id.reading_layouts);
        assertTrue(AppStart.shown(home) instanceof ReadingQuizFragment);
        open(menu, R.id.easy_quiz_basic_word);
        assertTrue(AppStart.shown(home) instanceof EasyReadingFragment);
        // Answering all fifteen wrong gives NOT BAD with score 0, stored under readinglevel1.
        QuizSteps.READING.answerAll(home, new QuizHelper(home).getAllQuestions(), VisualQuiz::getQUESTION,
                root -> selected(root, R.id.question_text), 15, 0);

        View screen = AppStart.shown(home).getView();
        assertEquals("NOT BAD", text(screen, R.id.status_text));
        assertEquals("0", text(screen, R.id.score_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_bad_gif).getVisibility());
        assertEquals("not_bad_tone.mp3", lastPlayed());
        assertEquals("NOT BAD", result().getString("readinglevel1", null));

        menu = open(readingMenu(), R.id.reading_layouts);
        assertEquals(R.drawable.small_badge_not_bad, drawableOf(menu, R.id.easy_radio_button));
    }

    @Test
    public void advancedReadingQuizStoresItsBadge() {
        purchased();
        View menu = open(readingMenu(), R.id.reading_layouts);
        assertEquals(View.GONE, menu.findViewById(R.id.cup_layout).getVisibility());
        open(menu, R.id.advance_easy_quiz_basic_word);
        assertTrue(AppStart.shown(home) instanceof AdvanceReadingFragment);
        // The advanced bank is matched on its Arabic question, read from the question view with no
        // prefix to strip; 8 of 15 are answered right.
        QuizSteps.ADVANCE_READING.answerAll(home, new AdvanceReadingQuizDatabase(home).getAllReadingQuestions(),
                AdavanceReadingGetSet::getARABICQUESTION, root -> text(root, R.id.advance_arabic_reading_question),
                15, 8);

        View screen = AppStart.shown(home).getView();
        assertTrue(AppStart.shown(home) instanceof AdvancereadingResultFragment);
        assertEquals("NICE", text(screen, R.id.status_text));
        assertEquals("advance_easy_reading_level", result().getString("advance_easy_reading_level", null));
        assertEquals("NICE", result().getString("advance_easy_reading_status", null));
        // The advanced result writes only its own keys, so the easy reading key stays unset.
        assertNull(result().getString("readinglevel1", null));

        menu = open(readingMenu(), R.id.reading_layouts);
        assertEquals(R.drawable.small_badge_nice, drawableOf(menu, R.id.advance_reading_easy_radio_button));
    }

    @Test
    public void unpaidAdvancedLevelsStayLocked() {
        View menu = open(readingMenu(), R.id.alphabet_quiz);
        // Both the pro image and the advanced word entry are tried; each must show the billing
        // toast, leave the advanced entry hidden and keep the locked marker visible.
        for (int id : new int[]{R.id.alphabet_image_pro, R.id.advance_word}) {
            // Clearing toasts first makes getTextOfLatestToast report only the toast from this
            // tap.
            ShadowToast.reset();
            menu.findViewById(id).performClick();
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, AppStart.shown(home).getView()
                    .findViewById(R.id.advance_easy_alphabet_quiz_basic_word).getVisibility());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.pro_icon_alphabet).getVisibility());
        }
        menu = open(readingMenu(), R.id.reading_layouts);
        for (int id : new int[]{R.id.reading_image, R.id.advance_word}) {
            ShadowToast.reset();
            menu.findViewById(id).performClick();
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, AppStart.shown(home).getView()
                    .findViewById(R.id.advance_easy_quiz_basic_word).getVisibility());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.cup_layout).getVisibility());
        }
        // No tap sets the purchase flag.
        assertFalse(result().getBoolean("itempurchased", false));
    }

    /** Back on the quiz, then a tap on the dialog's yes or no. */
    private void leave(int answer) {
        // Back on a quiz must open a confirmation dialog rather than leave at once, and the dialog
        // must close after either answer.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(answer).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnAQuizAsksBeforeLeavingToItsMenu() {
        // Two of the three quizzes are advanced, so the purchase flag must be set for their
        // entries to open.
        purchased();
        // quizzes[i] holds the menu entry and then the quiz entry to tap; menus[i] is the fragment
        // class expected after leaving that quiz.
        int[][] quizzes = {
                {R.id.reading_layouts, R.id.easy_quiz_basic_word},
                {R.id.reading_layouts, R.id.advance_easy_quiz_basic_word},
                {R.id.alphabet_quiz, R.id.advance_easy_alphabet_quiz_basic_word}};
        Class<?>[] menus = {ReadingQuizFragment.class, ReadingQuizFragment.class, AlphabetQuizFragment.class};
        for (int i = 0; i < quizzes.length; i++) {
            open(open(readingMenu(), quizzes[i][0]), quizzes[i][1]);
            Fragment quiz = AppStart.shown(home);
            leave(R.id.no);
            // Answering no keeps the very same quiz fragment instance on screen.
            assertEquals(quiz, AppStart.shown(home));
            leave(R.id.yes);
            assertEquals(menus[i], AppStart.shown(home).getClass());
        }
    }

    /** The result screen as the easy alphabet quiz opens it. */
    private View result(Fragment screen, int score, String level, String readinglevel) {
        // Fills the arguments the result fragments read: the score, level shown as the question
        // total, readinglevel as the key to store, and back set to visual.
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putString("level", level);
        bundle.putString("readinglevel", readinglevel);
        bundle.putString("back", "visual");
        screen.setArguments(bundle);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, screen).commit();
        return AppStart.shown(home).getView();
    }

    @Test
    public void resultScreenShareBuyAndOtherApps() {
        // A score of 15 out of level 15 gives ALL CORRECT.
        View screen = result(new ResultFragment(home), 15, "15", "easyalphabetlevel");
        assertEquals("ALL CORRECT", text(screen, R.id.status_text));

        // neither Facebook nor Twitter: a toast asks for them
        ResolveInfo other = share("com.example.notes");
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(sendText(), other);
        screen.findViewById(R.id.share_score_button).performClick();
        assertEquals("Please install facebook or twitter", ShadowToast.getTextOfLatestToast());
        // When only the unrelated app can share, no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second resolver for the same intent lets sharing go through: a chooser wraps a send
        // intent aimed at that package with the score text, and carries no extra initial intents.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(sendText(), share("com.twitter.android"));
        screen.findViewById(R.id.share_score_button).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", tweet.getPackage());
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).startsWith("I just scored 15 out of 15"));
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);

        // buy: the billing stand-in answers unpaid and the screen stays as it is
        screen.findViewById(R.id.purchase_green).performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        // While unpaid, the purchase button stays visible and the other-apps link stays hidden;
        // why-upgrade opens its explanation screen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.purchase_green).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.our_other_apps).getVisibility());
        screen.findViewById(R.id.why_upgrade_free).performClick();
        assertTrue(AppStart.shown(home) instanceof WhyUpgradeFrament);

        purchased();
        // With the flag set, a new result screen (score 3 of 15) hides why-upgrade, and its
        // other-apps link opens a store page through ACTION_VIEW.
        screen = result(new ResultFragment(home), 3, "15", "easyalphabetlevel");
        assertEquals(View.GONE, screen.findViewById(R.id.why_upgrade_free).getVisibility());
        screen.findViewById(R.id.our_other_apps).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
    }

    private static Intent sendText() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }

    /**
     * Builds a minimal resolver entry whose activity name comes from the package; package p gives
     * p.Share.
     */
    private static ResolveInfo share(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        return info;
    }

    /** Up to half the questions is NOT BAD, more is NICE; each stores the key its menu reads. */
    private void bands(Supplier<Fragment> screen, String level, int notBad, String key) {
        // Derives the status key from the level key; advance_hard_alphabet_level gives
        // advance_hard_alphabet_status.
        String status = key.replace("_level", "_status");
        // The supplier gives a new fragment for each result screen, so no instance is shown twice.
        assertEquals("NOT BAD", text(result(screen.get(), notBad, level, key), R.id.status_text));
        assertEquals("NOT BAD", result().getString(status, null));
        // One right answer more than notBad crosses into NICE.
        View nice = result(screen.get(), notBad + 1, level, key);
        assertEquals("NICE", text(nice, R.id.status_text));
        assertEquals(level + " of " + level, text(nice, R.id.total_counter));
        assertEquals(View.VISIBLE, nice.findViewById(R.id.nice_gif).getVisibility());
        assertEquals("NICE", result().getString(status, null));
        assertEquals(key, result().getString(key, null));
    }

    @Test
    public void advancedResultBandsAndKeys() {
        // 83 questions: 41 right is NOT BAD and 42 is NICE. 58 questions: 29 right is NOT BAD and
        // 30 is NICE.
        bands(() -> new AdvanceResultFragment(home), "83", 41, "advance_hard_alphabet_level");
        bands(() -> new AdvancereadingResultFragment(home), "58", 29, "advance_hard_reading_level");
    }

    @Test
    public void questionsAddedBeforeAndAfterALoadAreStored() {
        // bank has already loaded its questions when the first one is added. The second is added
        // through a separate instance, and the first instance's next load must count both.
        AdvanceReadingQuizDatabase bank = new AdvanceReadingQuizDatabase(home);
        int size = bank.getAllReadingQuestions().size();
        bank.addQuestion(new AdavanceReadingGetSet("شكرا", "Thank you", "Shukran", "Shukran", "Afwan", "Marhaban", "Naam"));
        new AdvanceReadingQuizDatabase(home).addQuestion(
                new AdavanceReadingGetSet("نعم", "Yes", "Naam", "Naam", "La", "Shukran", "Afwan"));
        assertEquals(size + 2, bank.getAllReadingQuestions().size());
    }

    /** Recreates the activity, as a process restore does, and gives the screen built again. */
    private Fragment recreated(ActivityController<HomeActivity> app, Class<?> screen) {
        AppStart.shown(home);
        app.recreate();
        // recreate builds a new HomeActivity, so home is pointed at it; helpers such as open and
        // leave read this field.
        home = app.get();
        // The screen must come back as the same fragment class it was before.
        assertEquals(screen, AppStart.shown(home).getClass());
        return AppStart.shown(home);
    }

    @Test
    public void quizMenusAndQuizzesAreBuiltAgainWhenRecreatedAndBackStillAsks() throws Exception {
        purchased();
        // A new controller replaces the activity from setUp, because recreated needs the
        // controller that owns home.
        ActivityController<HomeActivity> app = AppStart.home();
        home = app.get();
        home.findViewById(R.id.entry_quiz).performClick();
        recreated(app, SelectQuizFragment.class);
        open(readingMenu(), R.id.alphabet_quiz);
        // Each screen is recreated while shown and then used, which checks that it still works
        // after a rebuild.
        open(recreated(app, AlphabetQuizFragment.class).getView(), R.id.advance_easy_alphabet_quiz_basic_word);
        recreated(app, AdvanceEasyAlphabetFragment.class);
        // Back still asks after recreation, and yes returns to the quiz's menu.
        leave(R.id.yes);
        assertTrue(AppStart.shown(home) instanceof AlphabetQuizFragment);

        open(readingMenu(), R.id.reading_layouts);
        open(recreated(app, ReadingQuizFragment.class).getView(), R.id.easy_quiz_basic_word);
        recreated(app, EasyReadingFragment.class);
        leave(R.id.yes);
        open(AppStart.shown(home).getView(), R.id.advance_easy_quiz_basic_word);
        recreated(app, AdvanceReadingFragment.class);
        leave(R.id.yes);
        assertTrue(AppStart.shown(home) instanceof ReadingQuizFragment);
    }
}
