/*
 * Robolectric tests that walk the app from its home activity through the practice menus, quizzes,
 * result screens and writing and reading practice. Each step clicks a named row with the MenuSteps
 * helpers, then takes the Fragment returned by AppStart.shown(home) as the screen to check. Paid
 * content is unlocked by setting flags on the shared SessionDatabase before navigating. Every
 * MediaPlayer created is recorded through a Robolectric create listener, and every MenuEventModel
 * posted on the default EventBus is recorded. Quiz time is moved forward by idling the main
 * looper, not by waiting.
 */
package selnera.root.com.arabic;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.root.moko.R;

import Database.SessionDatabase;
import analytics.MyApplication_;
import fragment.PracticeFragment;
import fragment.QuizAudioFragment;
import fragment.QuizFragment;
import fragment.QuizOptionFragment;
import fragment.QuizReadingFragment;
import fragment.QuizResultFragment;
import fragment.QuizRootFragment;
import fragment.QuizWritingFragment;
import fragment.QuizWritingResultFragment;
import fragment.UpgradeFragment;
import models.MenuEventModel;
import models.QuizAudioModel;
import models.QuizVisualModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnera.root.com.arabic.MenuSteps.list;
import static selnera.root.com.arabic.MenuSteps.row;
import static selnera.root.com.arabic.MenuSteps.click;
import static selnera.root.com.arabic.MenuSteps.text;
import static selnera.root.com.arabic.MenuSteps.drawable;

/**
 * Kana practice from the app's start: the practice menu, the visual and audio quizzes to their
 * results and badges, sharing a result, writing practice and reading practice.
 */
@RunWith(RobolectricTestRunner.class)
public class KanaPracticeTest {

    /**
     * Taken once per test from AppStart.home().get(); every navigation helper below clicks through
     * this activity.
     */
    private HomeActivity home;
    private SessionDatabase session;
    /**
     * Shadows of each MediaPlayer created during the test, in creation order, so the last element
     * is the player started most recently; the asserts read its source resource id.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Names of the MenuEventModel events received by onMenuEvent, in the order they arrived.
     */
    private final List<String> posted = new ArrayList<>();

    /**
     * Registering on the bus has to happen before any click, or onMenuEvent misses the events.
     * QuizWritingFragment.position and GET_NEW_MODEL are static, so they outlive a test; resetting
     * them keeps one test's writing progress out of the next.
     */
    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
        session = MyApplication_.getInstance().getSession();
        // Appends each new player's shadow to players as the player is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        EventBus.getDefault().register(this);
        QuizWritingFragment.position = 0;
        QuizWritingFragment.GET_NEW_MODEL = true;
    }

    /**
     * The default EventBus is a process-wide singleton, so without unregistering it would keep
     * delivering events to this finished test instance.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMenuEvent(MenuEventModel event) {
        posted.add(event.getName());
    }

    @Test
    public void practiceListsFourPracticesWithReadingLockedUntilBought() {
        Fragment practice = practice(R.id.entry_hiragana);
        assertTrue(practice instanceof PracticeFragment);
        assertEquals("Practice Hiragana", home.getTitle().toString());
        ListView list = list(practice);
        assertEquals(4, list.getCount());
        View reading = row(list, "Reading Practice");
        assertFalse(reading.findViewById(R.id.tv_learn_name).isEnabled());
        ImageView pro = (ImageView) reading.findViewById(R.id.imageView);
        assertEquals(R.drawable.pro, shadowOf(pro.getDrawable()).getCreatedFromResId());
        // Tapping the pro icon is expected to post a "buy_hiragana" menu event and show the
        // billing toast, not open the locked practice.
        pro.performClick();
        AppStart.shown(home);
        assertEquals("buy_hiragana", posted.get(posted.size() - 1));
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        // Clicking the row itself still opens a screen even though its label is disabled: the
        // UpgradeFragment.
        click(list, "Reading Practice");
        assertTrue(AppStart.shown(home) instanceof UpgradeFragment);

        // The flag is set on the shared session, so the katakana practice menu opened next lists
        // Reading Practice as available.
        session.setFullKana(true);
        click(list(practice(R.id.entry_katakana)), "Reading Practice");
        assertTrue(AppStart.shown(home) instanceof QuizReadingFragment);
    }

    @Test
    public void visualQuizCountsRightAnswersToItsResultAndBadge() {
        ViewPager pager = quiz(R.id.entry_hiragana, "Visual Recognition", "Basic Hiragana Quiz", "Easy Quiz");
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("1/5", home.getTitle().toString());
        View first = page(pager).getView();
        // With wrong = 1, the first question is answered wrong and questions 2 to 5 right, giving
        // the "4/5" score checked below.
        answerVisual(pager, 1);
        // first was captured before answering, so this reads the first page's image after the
        // pager has moved past it.
        assertEquals(R.drawable.wrong_answer, drawable(first, R.id.iv_quiz));
        Fragment result = AppStart.shown(home);
        assertTrue(result instanceof QuizResultFragment);
        assertEquals("Well Done!", home.getTitle().toString());
        assertEquals("You scored 4/5", text(result.getView(), R.id.tv_score));
        assertEquals(R.raw.not_bad_score, players.get(players.size() - 1).getSourceResId());
        // A 4/5 run stores 1 at index 0 of the hiragana scores, which the level menu later draws
        // as small_badge_nice.
        assertEquals(1, (int) session.getHiraQuizScore().get(0));

        // btn_quiz leaves the result for the practice menu, so the three clicks below open the
        // level list again to read the badges.
        result.getView().findViewById(R.id.btn_quiz).performClick();
        assertTrue(AppStart.shown(home) instanceof PracticeFragment);
        click(list(AppStart.shown(home)), "Visual Recognition");
        click(list(AppStart.shown(home)), "Basic Hiragana Quiz");
        ListView levels = list(AppStart.shown(home));
        assertEquals(R.drawable.small_badge_nice, drawable(row(levels, "Easy Quiz"), R.id.iv_menu_icon));
        assertEquals(R.drawable.empty_badge, drawable(row(levels, "Basic Quiz"), R.id.iv_menu_icon));
        // Without a purchase, the Basic Quiz level opens the upgrade screen instead of a quiz.
        click(levels, "Basic Quiz");
        assertTrue(AppStart.shown(home) instanceof UpgradeFragment);
    }

    @Test
    public void audioQuizPlaysEachQuestionAndAPerfectRunEarnsTheTopBadge() {
        session.setFullKana(true);
        ViewPager pager = quiz(R.id.entry_katakana, "Audio Recognition", "Modified Katakana Listening Quiz",
                "Easy Quiz (Modified)");
        assertEquals(5, pager.getAdapter().getCount());
        // Lets the first question's delayed setup run, including starting its audio, before the
        // loop reads the latest player.
        idle(1600);
        for (int i = 0; i < 5; i++) {
            QuizAudioFragment page = (QuizAudioFragment) page(pager);
            QuizAudioModel model = page.getArguments().getParcelable("model");
            assertTrue(model.getAnswer().matches("[ガギグゲゴザジズゼゾ]"));
            // res() turns the model's audio name into a raw resource id, which must match the
            // player created for this question.
            assertEquals(res(model.getAudioName()), players.get(players.size() - 1).getSourceResId());
            option(page.getView(), tag -> tag.equals(model.getAnswer())).performClick();
            // The correct-answer counter goes up by one per question, so after question i it reads
            // i + 1.
            assertEquals(String.valueOf(i + 1), text(page.getView(), R.id.tv_correct_answers));
            // Show-answer plus 1600 ms of idling moves to the next page; after the fifth page the
            // result screen is shown.
            page.getView().findViewById(R.id.btn_show_answer).performClick();
            idle(1600);
        }
        Fragment result = AppStart.shown(home);
        assertEquals(View.VISIBLE, result.getView().findViewById(R.id.iv_perfect).getVisibility());
        assertEquals(View.GONE, result.getView().findViewById(R.id.rl_not_bad).getVisibility());
        assertEquals(R.raw.perfect_quiz, players.get(players.size() - 1).getSourceResId());
        // A perfect 5/5 stores 2 at index 3 of the katakana scores.
        assertEquals(2, (int) session.getKataQuizScore().get(3));
    }

    @Test
    public void hiddenOptionsShowTheAnswerAndRecordNoScore() {
        practice(R.id.entry_hiragana);
        click(list(AppStart.shown(home)), "Visual Recognition");
        click(list(AppStart.shown(home)), "Basic Hiragana Quiz");
        ListView levels = list(AppStart.shown(home));
        ((android.widget.CompoundButton) levels.getChildAt(0).findViewById(R.id.switch_voice)).setChecked(true);
        click(levels, "Easy Quiz");
        ViewPager pager = (ViewPager) AppStart.shown(home).getView().findViewById(R.id.view_pager);
        for (int i = 0; i < 5; i++) {
            View page = page(pager).getView();
            assertEquals(View.INVISIBLE, page.findViewById(R.id.button_option_1).getVisibility());
            // The first click on show-answer reveals the answer image, and the second click moves
            // to the next page.
            page.findViewById(R.id.btn_show_answer).performClick();
            int answer = ((QuizVisualModel) page(pager).getArguments().getParcelable("model")).getAnswerResId();
            assertEquals(answer, drawable(page, R.id.iv_quiz));
            page.findViewById(R.id.btn_show_answer).performClick();
            AppStart.shown(home);
        }
        View result = AppStart.shown(home).getView();
        assertEquals(R.drawable.drmoku_thats_all, drawable(result, R.id.iv_perfect));
        // A run with hidden options leaves the stored score at 0 and ends on the drmoku_thats_all
        // image, not a badge.
        assertEquals(0, (int) session.getHiraQuizScore().get(0));
    }

    @Test
    public void backDuringAQuizAsksBeforeLeavingIt() {
        quiz(R.id.entry_hiragana, "Visual Recognition", "Basic Hiragana Quiz", "Easy Quiz");
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure? Your answers so far are lost.", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The negative button dismisses the dialog and keeps the quiz on screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppStart.shown(home) instanceof QuizRootFragment);
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppStart.shown(home) instanceof QuizOptionFragment);
    }

    @Test
    public void resultSharesOnFacebookAndTwitter() {
        session.setFullHira(true);
        session.setFullKana(true);
        // the install grants the manifest's INTERNET permission; the SDK checks it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        ViewPager pager = quiz(R.id.entry_hiragana, "Visual Recognition", "Basic Hiragana Quiz", "Easy Quiz");
        // wrong = 0 answers all five right, so the tweet text below carries the score 5/5, encoded
        // as 5%2F5.
        answerVisual(pager, 0);
        View result = AppStart.shown(home).getView();
        // With both kana sets bought, the result screen hides its upgrade button.
        assertEquals(View.GONE, result.findViewById(R.id.btn_upgrade).getVisibility());
        result.findViewById(R.id.btn_share).performClick();
        Intent facebook = shadowOf(home).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        result.findViewById(R.id.btn_share_twitter).performClick();
        Intent tweet = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        // The tweet is an ACTION_VIEW on the web intent URL with the message form-encoded in the
        // text parameter.
        assertEquals("https://twitter.com/intent/tweet?text=I+just+scored+5%2F5+on+Dr.Moku%27s+Hiragana+quiz%21%0Ahttp%3A%2F%2Fquiz-app.example", tweet.getDataString());
    }

    @Test
    public void writingPracticeChecksEachDrawingAgainstTheStrokeGif() throws Exception {
        click(list(practice(R.id.entry_hiragana)), "Writing Practice");
        for (String letter : new String[] {"a", "i", "u", "e", "o"}) {
            Fragment writing = AppStart.shown(home);
            assertEquals("Writing Practice", home.getTitle().toString());
            assertEquals("Write " + letter.toUpperCase(), text(writing.getView(), R.id.tv_alphabet));
            View pad = writing.getView().findViewById(R.id.write_view);
            // Both events use the same time t for downTime and eventTime, and no move events are
            // sent, so each drawing is one straight stroke from (10,10) to (60,60).
            long t = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 60, 0));
            writing.getView().findViewById(R.id.tv_check).performClick();
            Fragment result = AppStart.shown(home);
            assertTrue(result instanceof QuizWritingResultFragment);
            assertEquals("Writing Practice", home.getTitle().toString());
            assertNotNull(((ImageView) result.getView().findViewById(R.id.iv_bitmap)).getDrawable());
            // The result's animated image must hold the same bytes as the raw resource for this
            // letter, for example hira_a_stroke for "a".
            assertArrayEquals(raw("hira_" + letter + "_stroke"), gif(result.getView()));
            // On "i", practice-more goes back to the same letter once before checking again, so
            // the loop still steps through five letters.
            if (letter.equals("i")) {
                result.getView().findViewById(R.id.tv_practice_more).performClick();
                assertEquals("Write I", text(AppStart.shown(home).getView(), R.id.tv_alphabet));
                AppStart.shown(home).getView().findViewById(R.id.tv_check).performClick();
                result = AppStart.shown(home);
            }
            result.getView().findViewById(R.id.tv_correct).performClick();
        }
        // Confirming the fifth letter, "o", returns to the practice menu, and opening writing
        // practice again starts over at A.
        assertTrue(AppStart.shown(home) instanceof PracticeFragment);
        click(list(AppStart.shown(home)), "Writing Practice");
        assertEquals("Write A", text(AppStart.shown(home).getView(), R.id.tv_alphabet));
    }

    @Test
    public void readingPracticeListsThePlistWordsAndTapExpandsARow() {
        session.setFullHira(true);
        session.setFullKana(true);
        click(list(practice(R.id.entry_hiragana)), "Reading Practice");
        assertEquals("Reading Practice", home.getTitle().toString());
        RecyclerView words = (RecyclerView) AppStart.shown(home).getView().findViewById(R.id.rv_reading);
        // The first hiragana reading list has six words, and its first row shows あめ.
        assertEquals(6, words.getAdapter().getItemCount());
        View row = words.getChildAt(0);
        assertEquals("あめ", text(row, R.id.tv_word));
        View more = row.findViewById(R.id.expandable_layout);
        assertEquals(View.GONE, more.getVisibility());
        // Each tap on a row toggles its expandable part between GONE and VISIBLE, showing the
        // pronunciation and English meaning when open.
        row.performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("ame", text(row, R.id.tv_pronunciation));
        assertEquals("rain", text(row, R.id.tv_english_meaning));
        row.performClick();
        assertEquals(View.GONE, more.getVisibility());

        click(list(practice(R.id.entry_katakana)), "Reading Practice");
        words = (RecyclerView) AppStart.shown(home).getView().findViewById(R.id.rv_reading);
        assertEquals("テレビ", text(words.getChildAt(0), R.id.tv_word));
    }

    /**
     * Clicks the given entry view on the home activity, then the "Practice" row, and returns the
     * fragment shown after that.
     */
    private Fragment practice(int entry) {
        home.findViewById(entry).performClick();
        click(list(AppStart.shown(home)), "Practice");
        return AppStart.shown(home);
    }

    /**
     * Goes practice, then recognition type, then quiz menu, then level; it asserts the last click
     * opens a QuizRootFragment and returns that fragment's pager.
     */
    private ViewPager quiz(int entry, String recognition, String menu, String level) {
        practice(entry);
        click(list(AppStart.shown(home)), recognition);
        click(list(AppStart.shown(home)), menu);
        click(list(AppStart.shown(home)), level);
        Fragment quiz = AppStart.shown(home);
        assertTrue(quiz instanceof QuizRootFragment);
        return (ViewPager) quiz.getView().findViewById(R.id.view_pager);
    }

    /** Answers the visual quiz's questions, the first ones wrong; each page waits for its 1 s delay. */
    private void answerVisual(ViewPager pager, int wrong) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            QuizFragment page = (QuizFragment) page(pager);
            int answer = ((QuizVisualModel) page.getArguments().getParcelable("model")).getAnswerResId();
            // Question i gets a wrong answer while i < wrong; with wrong = 2, questions 0 and 1
            // are wrong and the rest right.
            boolean right = i >= wrong;
            // The predicate picks the first button whose tag equals the answer when right, and the
            // first whose tag differs when not. answer is boxed to Integer, so only Integer tags
            // can match.
            option(page.getView(), tag -> right == tag.equals(answer)).performClick();
            assertEquals(R.raw.selection_sound, players.get(players.size() - 1).getSourceResId());
            if (right) {
                assertEquals(R.drawable.correct_answer, drawable(page.getView(), R.id.iv_quiz));
            } else {
                // the right answer's button shows its pressed look
                Resources res = RuntimeEnvironment.getApplication().getResources();
                // getCurrent() gives the drawable the background's state list is using now, which
                // is what the button looks like.
                Drawable marked = option(page.getView(), tag -> tag.equals(answer)).getBackground().getCurrent();
                // The resource names are compared, not the ids: for an answer named X, the marked
                // button must come from X_pressed.
                assertEquals(res.getResourceEntryName(answer) + "_pressed",
                        res.getResourceEntryName(shadowOf(marked).getCreatedFromResId()));
            }
            // Waits out the one-second delay before the pager shows the next question.
            idle(1000);
        }
    }

    private static Fragment page(ViewPager pager) {
        // Returns whatever the adapter's getItem gives for the pager's current index; the tests
        // read that fragment's view and arguments.
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The first option button whose tag passes the test. */
    private static Button option(View page, java.util.function.Predicate<Object> test) {
        // Checks the four option ids in order, so the first match in this order wins.
        for (int id : new int[] {R.id.button_option_1, R.id.button_option_2, R.id.button_option_3, R.id.button_option_4}) {
            Button button = (Button) page.findViewById(id);
            if (test.test(button.getTag())) {
                return button;
            }
        }
        // Fails the test when no option tag passes.
        throw new AssertionError("no such option");
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int res(String rawName) {
        // getIdentifier returns 0 when no raw resource has that name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(rawName, "raw",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static byte[] gif(View root) throws InterruptedException {
        ImageView gif = (ImageView) root.findViewById(R.id.gif_image);
        // Polls up to 1500 times, sleeping 10 ms each time (about 15 s in all) and running
        // main-looper tasks, until the image holds a GifDrawable. The real sleep gives background
        // loading time to finish.
        for (int i = 0; i < 1500 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // If the loading never finished, this cast or the getData call fails and the test fails.
        return ((GifDrawable) gif.getDrawable()).getData();
    }

    private static byte[] raw(String name) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(res(name));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the raw resource one byte at a time so the whole file can be compared to the
        // gif's data.
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void hiddenOptionsAudioQuizMovesOnByTheShowAnswerButton() {
        session.setFullKana(true);
        // Sets the hide-options flag on the session directly, not through the level list's switch
        // as the visual-quiz test does.
        session.setHideQuizOptions(true);
        ViewPager pager = quiz(R.id.entry_katakana, "Audio Recognition", "Modified Katakana Listening Quiz",
                "Easy Quiz (Modified)");
        for (int i = 0; i < 5; i++) {
            View page = page(pager).getView();
            assertEquals(View.INVISIBLE, page.findViewById(R.id.button_option_1).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.btn_show_answer).getVisibility());
            // With options hidden, one click on show-answer plus 1600 ms of idling moves to the
            // next page.
            page.findViewById(R.id.btn_show_answer).performClick();
            idle(1600);
        }
        assertTrue(AppStart.shown(home) instanceof QuizResultFragment);
        // No answers were chosen, so index 3 of the katakana scores stays 0.
        assertEquals(0, (int) session.getKataQuizScore().get(3));
    }
}
