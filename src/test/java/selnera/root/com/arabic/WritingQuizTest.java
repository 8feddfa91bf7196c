/*
 * Robolectric tests that drive the writing quizzes of HomeActivity through their views: setUp
 * stores the purchase flag and opens the quiz menu, then tests open one of four form cards, draw a
 * stroke by sending touch events to the pad, check it, and follow the next button, the back dialog
 * or the result screen. The arrays at the top share one form index, so a loop over 0 to 3 pairs
 * each card with its quiz class, first question, GIF resource name and GIF view. Question counters
 * are static fields of the quiz fragments, which is why setUp clears them before every test.
 */
package selnera.root.com.arabic;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.root.moko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import GetSet.ImageGetSet;
import fragment.Learn1Fragment;
import fragment.SelectQuizFragment;
import fragment.WritingFinalFragment;
import fragment.WritingFragment;
import fragment.WritingInitialFragment;
import fragment.WritingQuizFragment;
import fragment.WritingQuizMedialFragment;
import fragment.WritingResultFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Writing quizzes, entered from the quiz menu with the purchase set.
 */
@RunWith(RobolectricTestRunner.class)
public class WritingQuizTest {

    /**
     * Index 0 is the basic (isolated) form, then initial, medial and final; all five arrays must
     * keep this order because the tests read them with the same index.
     */
    private static final int[] CARDS = {R.id.basic_writing, R.id.writing_initial, R.id.writing_medial, R.id.writing_final};
    private static final Class<?>[] QUIZZES = {WritingQuizFragment.class, WritingInitialFragment.class,
            WritingQuizMedialFragment.class, WritingFinalFragment.class};
    /**
     * Used to build raw resource names, so form 2 at question 1 reads "writing_medial_1".
     */
    private static final String[] FORMS = {"isolated", "initial", "medial", "final"};
    private static final String[] FIRST = {"Write Alif", "Write Initial Alif", "Write Medial Alif", "Write Final Alif"};
    private static final int[] GIFS = {R.id.stroke_image_show_write, R.id.stroke_image_show_initial,
            R.id.stroke_image_show_medial, R.id.stroke_image_show_final};

    /**
     * Tests that build their own activity reassign this, and every helper reads the current value.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The counters outlive a test; without this, a test that sets qid to 27 would leave the
        // next test starting at the last question.
        WritingQuizFragment.qid = 0;
        WritingInitialFragment.qid = 0;
        WritingQuizMedialFragment.qid = 0;
        WritingFinalFragment.qid = 0;
        // Stored before the activity is built; the unpaid test shows that with the flag false the
        // card leaves SelectQuizFragment on screen.
        prefs().edit().putBoolean("itempurchased", true).commit();
        home = AppStart.home().get();
        AppStart.quizMenu(home, R.id.writing_layout);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("result", Context.MODE_PRIVATE);
    }

    private View view(int id) {
        // Looks the id up in whichever fragment is shown now, so after a click that navigates, the
        // next lookup finds views in the new screen.
        return AppStart.shown(home).getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean ticked(int badge) {
        // Compares the drawable's source resource id, recorded by the Robolectric shadow, with the
        // tick image.
        return shadowOf(((ImageView) view(badge)).getDrawable()).getCreatedFromResId() == R.drawable.writing_tick;
    }

    /** A stroke on the pad, drawn with touch events; returns what check saved. */
    private String drawAndCheck(boolean reset) {
        // The drawing pad is the first child of the pattern container.
        View pad = ((ViewGroup) view(R.id.draq_pttern)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp: down at (10,10), move to (60,60), up at (100,20);
        // the move is what later appears as "Point(60.0,60.0,LINE_TO)" in the saved bitmap's
        // description.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 20, 0));
        if (reset) {
            // Reset runs before the check, so the saved bitmap holds no LINE_TO, as the second
            // question in the card test asserts.
            click(R.id.question_reset);
        }
        click(R.id.char_image_for_write);
        Bitmap saved = ImageGetSet.getInstance().getImage();
        // Identity, not equality: the bitmap kept in the ImageGetSet instance must be the very
        // object shown in writing_image.
        assertTrue(saved == ((BitmapDrawable) ((ImageView) view(R.id.writing_image)).getDrawable()).getBitmap());
        // The shadow's description lists the drawing operations applied to the bitmap, which the
        // tests search for points.
        return shadowOf(saved).getDescription();
    }

    private byte[] shownGif(int id) throws Exception {
        ImageView gif = (ImageView) view(id);
        assertTrue(gif.isShown());
        // Glide loads the GIF asynchronously, so this idles the main looper up to 1500 times with
        // 10 ms pauses, about 15 seconds; if no GifDrawable arrives, the cast below throws.
        for (int i = 0; i < 1500 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ((GifDrawable) gif.getDrawable()).getData();
    }

    private static byte[] raw(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        InputStream in = app.getResources().openRawResource(
                app.getResources().getIdentifier(name, "raw", app.getPackageName()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void unpaidWritingRowAndProImageOnlyTryThePurchase() throws Exception {
        // Committed before a fresh activity is built, so the new activity reads the flag as false.
        prefs().edit().putBoolean("itempurchased", false).commit();
        home = AppStart.home().get();
        View menu = AppStart.quizMenu(home, R.id.writing_layout).getView();
        assertTrue(AppStart.shown(home) instanceof SelectQuizFragment);
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.upgrade_image_for_pro).performClick();
        assertTrue(AppStart.shown(home) instanceof SelectQuizFragment);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.pro_icon).getVisibility());
        assertFalse(prefs().getBoolean("itempurchased", false));
    }

    @Test
    public void menuTicksEachFormAlreadyPassed() {
        // Badge keys map to forms as badge1 initial, badge2 medial, badge3 final; the value is the
        // form name plus "nice".
        prefs().edit().putString("badge1", "initialnice").putString("badge3", "finalnice").commit();
        // The "writingfinalback" event shows the writing menu, WritingFragment, as the next
        // assertion checks.
        home.updateFragment("writingfinalback");
        assertTrue(AppStart.shown(home) instanceof WritingFragment);
        assertFalse(ticked(R.id.writing_basic_badge));
        assertTrue(ticked(R.id.writing_initial_badge));
        assertFalse(ticked(R.id.writing_medial_badge));
        assertTrue(ticked(R.id.writinal_final_badge));
    }

    @Test
    public void eachCardOpensItsQuizThatSavesTheDrawingAndShowsTheQuestionsGif() throws Exception {
        for (int form = 0; form < 4; form++) {
            // Reopens the menu each round because the previous round left a quiz on screen.
            home.updateFragment("writingfinalback");
            click(CARDS[form]);
            assertEquals(QUIZZES[form], AppStart.shown(home).getClass());
            assertEquals(FIRST[form], text(R.id.question_writing));
            assertTrue(drawAndCheck(false).contains("Point(60.0,60.0,LINE_TO)"));
            assertArrayEquals(raw("writing_" + FORMS[form] + "_0"), shownGif(GIFS[form]));
            assertTrue(view(R.id.char_image_for_write_next).isShown());

            click(R.id.char_image_for_write_next);
            // After next, question 1 is Ba, and its GIF stays hidden until the drawing is checked.
            assertTrue(text(R.id.question_writing).endsWith(" Ba"));
            assertFalse(view(GIFS[form]).isShown());
            assertFalse(drawAndCheck(true).contains("LINE_TO"));
            assertArrayEquals(raw("writing_" + FORMS[form] + "_1"), shownGif(GIFS[form]));
        }
    }

    @Test
    public void allQuestionsLeadToTheResultThatStoresTheBadgeAndTryAgainStartsOver() throws Exception {
        click(R.id.writing_medial);
        // Questions run from qid 0 to 27; the 28th next leads to the result screen.
        for (int q = 0; q < 28; q++) {
            assertTrue(AppStart.shown(home) instanceof WritingQuizMedialFragment);
            drawAndCheck(false);
            click(R.id.char_image_for_write_next);
        }
        assertTrue(AppStart.shown(home) instanceof WritingResultFragment);
        assertEquals("NICE", text(R.id.status_text));
        assertTrue(view(R.id.nice_gif).isShown());
        assertEquals("medialnice", prefs().getString("badge2", null));

        // Leads back to the menu, which now ticks medial, and reopening the quiz starts again at
        // Alif, so the counter was reset.
        click(R.id.share_writing);
        assertTrue(AppStart.shown(home) instanceof WritingFragment);
        assertTrue(ticked(R.id.writing_medial_badge));
        click(R.id.writing_medial);
        assertEquals("Write Medial Alif", text(R.id.question_writing));
    }

    @Test
    public void resultsOtherButtonGoesToTheLetterList() {
        // Set before the card click so the quiz opens at the last question, Ya, and a single next
        // reaches the result.
        WritingFinalFragment.qid = 27;
        click(R.id.writing_final);
        assertEquals("Write Final Ya", text(R.id.question_writing));
        drawAndCheck(false);
        click(R.id.char_image_for_write_next);
        assertTrue(AppStart.shown(home) instanceof WritingResultFragment);
        click(R.id.upgrade_image);
        assertTrue(AppStart.shown(home) instanceof Learn1Fragment);
        // Leaving through the other result button also resets the final quiz counter.
        assertEquals(0, WritingFinalFragment.qid);
    }

    @Test
    public void backAsksBeforeLeavingEachQuiz() {
        for (int form = 0; form < 4; form++) {
            home.updateFragment("writingfinalback");
            click(CARDS[form]);
            drawAndCheck(false);
            click(R.id.char_image_for_write_next);
            Fragment quiz = AppStart.shown(home);

            home.onBackPressed();
            // Choosing no closes the dialog and keeps the same fragment instance with its
            // progress, so the next question is the third one, Ta.
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(quiz, AppStart.shown(home));
            drawAndCheck(false);
            click(R.id.char_image_for_write_next);
            assertTrue(text(R.id.question_writing).endsWith(" Ta"));

            home.onBackPressed();
            // Choosing yes returns to the menu, and the same card then starts over at the first
            // question.
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertTrue(AppStart.shown(home) instanceof WritingFragment);
            click(CARDS[form]);
            assertEquals(FIRST[form], text(R.id.question_writing));
        }
    }

    @Test
    public void writingMenuAndQuizzesAreBuiltAgainWhenRecreatedAndBackStillAsks() throws Exception {
        ActivityController<HomeActivity> app = AppStart.home();
        home = app.get();
        home.updateFragment("writingfinalback");
        AppStart.shown(home);
        // The menu must survive recreation, and so must each quiz, which restarts at its first
        // question and still asks before leaving.
        app.recreate();
        home = app.get();
        assertTrue(AppStart.shown(home) instanceof WritingFragment);
        for (int form = 0; form < 4; form++) {
            click(CARDS[form]);
            app.recreate();
            home = app.get();
            assertEquals(QUIZZES[form], AppStart.shown(home).getClass());
            assertEquals(FIRST[form], text(R.id.question_writing));
            home.onBackPressed();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertTrue(AppStart.shown(home) instanceof WritingFragment);
        }
    }

    @Test
    public void writingResultIsBuiltAgainWhenTheActivityIsRecreated() throws Exception {
        ActivityController<HomeActivity> controller = AppStart.home();
        home = controller.get();
        AppStart.quizMenu(home, R.id.writing_layout);
        WritingFinalFragment.qid = 27;
        click(R.id.writing_final);
        drawAndCheck(false);
        click(R.id.char_image_for_write_next);
        assertTrue(AppStart.shown(home) instanceof WritingResultFragment);

        // The result screen and its NICE status are rebuilt after recreation.
        controller.recreate();
        home = controller.get();
        assertTrue(AppStart.shown(home) instanceof WritingResultFragment);
        assertEquals("NICE", text(R.id.status_text));
    }
}
