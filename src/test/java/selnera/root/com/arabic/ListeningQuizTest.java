/*
 * Tests the listening quizzes end to end under Robolectric: the level menu reached from the quiz
 * menu, the basic quiz and the purchase-gated advanced quiz, their result screens, and the badges
 * the menu reads back. setUp builds a home activity and has QuizSteps record each sound played, so
 * checks use played and lastPlayed(). A quiz is answered through a QuizSteps screen, which gets
 * the question bank, a function returning the current question's sound, the question total and how
 * many to answer right. Purchase state is the itempurchased flag in the result preferences. Tests
 * that need the advanced rows write it before the menu is built.
 */
package selnera.root.com.arabic;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.root.moko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import Database.AdvanceListeningQuizDatabase;
import Database.ListeningDataBase;
import GetSet.ListeningGetSet;
import GetSet.VisualQuiz;
import fragment.AdvanceListeningAudioQuizFragment;
import fragment.AdvanceListeningResultFragment;
import fragment.ListeningAudioQuizFragment;
import fragment.ReadingQuizFragment;
import fragment.ResultFragment;
import fragment.SelectListeningQuizLevelFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnera.root.com.arabic.QuizSteps.backgroundOf;
import static selnera.root.com.arabic.QuizSteps.drawableOf;
import static selnera.root.com.arabic.QuizSteps.lastPlayed;
import static selnera.root.com.arabic.QuizSteps.played;
import static selnera.root.com.arabic.QuizSteps.text;

@RunWith(RobolectricTestRunner.class)
public class ListeningQuizTest {

    /**
     * Built fresh in setUp. Tests that recreate the activity reassign it to the controller's new
     * instance, so later lookups target the live activity.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
        // Installed before any quiz opens; basicQuizPlaysEachQuestionAndEndsWithBadge expects the
        // first question's sound to be recorded right after opening.
        QuizSteps.recordPlayback(home);
    }

    private SharedPreferences result() {
        return home.getSharedPreferences("result", Context.MODE_PRIVATE);
    }

    /** Opens the listening level menu from the quiz menu. */
    private View levelMenu() {
        // Tests call this again after a quiz to see the badges now stored in the result
        // preferences.
        return AppStart.quizMenu(home, R.id.listening_layout).getView();
    }

    private View open(View screen, int id) {
        screen.findViewById(id).performClick();
        // Returns the view of whatever fragment the click put on screen; for a quiz row, that is
        // the quiz itself.
        return AppStart.shown(home).getView();
    }

    @Test
    public void levelMenuShowsBasicRowsAndLockedAdvancedRows() {
        // Before any purchase, the basic rows and the advanced header rows in this list are
        // visible, while the three advanced difficulty rows below are gone.
        View menu = levelMenu();
        for (int id : new int[]{R.id.basic_listening_easy_button_layout, R.id.basic_medium_listening_quiz,
                R.id.basic_listening_hard_layout, R.id.advance_tashkeel, R.id.l1, R.id.advance_listening_pro_icon}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.advance_listening_easy_layout, R.id.advance_listening_medium_layout,
                R.id.advance_listening_hard_layout}) {
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        }
    }

    /**
     * Answers every question of the quiz on screen by the sound it plays, checking that the sound
     * is played again by the play control.
     */
    private <T extends VisualQuiz> void answerAll(QuizSteps.Screen screen, int play, List<T> bank, int total,
                                                  int right) {
        // QuizSteps calls this once per question. It takes the sound just played and taps the play
        // control, which must play exactly one more sound, the same file. It then returns that
        // sound as the key that is compared with getQUESTION of the bank entries.
        screen.answerAll(home, bank, VisualQuiz::getQUESTION, root -> {
            String sound = lastPlayed();
            int before = played.size();
            root.findViewById(play).performClick();
            assertEquals(before + 1, played.size());
            assertEquals(sound, lastPlayed());
            return sound;
        }, total, right);
    }

    @Test
    public void basicQuizPlaysEachQuestionAndEndsWithBadge() {
        open(levelMenu(), R.id.basic_listening_easy_button_layout);
        assertTrue(AppStart.shown(home) instanceof ListeningAudioQuizFragment);
        List<ListeningGetSet> bank = new ListeningDataBase(home).getAllListeningGetSets();
        // Opening the quiz plays the first question's sound once, before any tap.
        assertEquals(1, played.size());
        // The quiz has 15 questions, and all 15 are answered right.
        answerAll(QuizSteps.LISTENING, R.id.listening_question_text, bank, 15, 15);

        View screen = AppStart.shown(home).getView();
        assertTrue(AppStart.shown(home) instanceof ResultFragment);
        assertEquals("ALL CORRECT", text(screen, R.id.status_text));
        assertEquals("15", text(screen, R.id.score_text));
        assertTrue(played.contains("all_correct_tone.mp3"));
        assertEquals("ALL CORRECT", result().getString("readinglevel7", null));

        View menu = levelMenu();
        // Only the easy badge changes; the medium row keeps its empty badge.
        assertEquals(R.drawable.small_badge_all_correct, drawableOf(menu, R.id.easy_radio_button_listening));
        assertEquals(R.drawable.empty_badge, drawableOf(menu, R.id.medium_radio_button_listening));
    }

    @Test
    public void advancedQuizStoresTheBadgeItsMenuReads() {
        // Written before the menu is built, so the menu opens with the advanced rows available.
        result().edit().putBoolean("itempurchased", true).commit();
        View menu = levelMenu();
        assertEquals(View.GONE, menu.findViewById(R.id.l1).getVisibility());
        open(menu, R.id.advance_listening_easy_layout);
        assertTrue(AppStart.shown(home) instanceof AdvanceListeningAudioQuizFragment);
        // Answering 4 of 15 right gives the NOT BAD status.
        answerAll(QuizSteps.ADVANCE_LISTENING, R.id.advance_listening_question_text,
                new AdvanceListeningQuizDatabase(home).getAllListeningGetSets(), 15, 4);

        View screen = AppStart.shown(home).getView();
        assertTrue(AppStart.shown(home) instanceof AdvanceListeningResultFragment);
        assertEquals("NOT BAD", text(screen, R.id.status_text));
        // The advanced quiz stores a level key whose value is its own name and a status key; the
        // menu's advanced easy badge below reflects the status.
        assertEquals("advance_listening_easy_level", result().getString("advance_listening_easy_level", null));
        assertEquals("NOT BAD", result().getString("advance_listening_easy_status", null));

        menu = levelMenu();
        assertEquals(R.drawable.small_badge_not_bad, drawableOf(menu, R.id.advance_listening_easy_badge));
    }

    @Test
    public void unpaidAdvancedRowsStayLocked() {
        View menu = levelMenu();
        for (int id : new int[]{R.id.listeining_unlock_pro, R.id.advance_tashkeel}) {
            // Reset before each click, so the toast read below comes from this click.
            ShadowToast.reset();
            menu.findViewById(id).performClick();
            // Without billing set up, tapping either unlock control only shows this toast. The
            // screen, the hidden advanced rows and the purchase flag all stay as they were.
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
            assertEquals(menu, AppStart.shown(home).getView());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.l1).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.advance_listening_easy_layout).getVisibility());
        }
        assertFalse(result().getBoolean("itempurchased", false));
    }

    private void leave(int answer) {
        // Pressing back on a quiz opens a confirmation dialog instead of leaving at once.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(answer).performClick();
        // Either answer closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnAQuizAsksBeforeLeaving() {
        result().edit().putBoolean("itempurchased", true).commit();
        int[] rows = {R.id.basic_listening_easy_button_layout, R.id.advance_listening_easy_layout};
        // where each quiz's own code goes on "yes"
        Class<?>[] targets = {ReadingQuizFragment.class, SelectListeningQuizLevelFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // Each pass reopens the level menu, so every row is tapped from the same starting
            // screen.
            open(levelMenu(), rows[i]);
            Fragment quiz = AppStart.shown(home);
            // Answering no keeps the same quiz fragment on screen.
            leave(R.id.no);
            assertEquals(quiz, AppStart.shown(home));
            leave(R.id.yes);
            assertEquals(targets[i], AppStart.shown(home).getClass());
        }
    }

    @Test
    public void questionsAddedBeforeAndAfterALoadAreStored() {
        // The quiz is opened first, so the adds below happen after it has loaded its questions.
        open(levelMenu(), R.id.basic_listening_easy_button_layout);
        ListeningDataBase basic = new ListeningDataBase(home);
        basic.addListeningGetSet(new ListeningGetSet("2-BaSound.mp3", "Ba", "Ba", "Ta", "Tha", "Alif"));
        List<ListeningGetSet> bank = basic.getAllListeningGetSets();
        // A new row is added at the end of the list that getAllListeningGetSets returns.
        assertEquals("2-BaSound.mp3", bank.get(bank.size() - 1).getQUESTION());
        basic.addListeningGetSet(new ListeningGetSet("3-TaSound.mp3", "Ta", "Ta", "Ba", "Tha", "Alif"));
        // A new helper instance reads the same stored rows, so the second add was stored, not just
        // held by the object that made it.
        List<ListeningGetSet> after = new ListeningDataBase(home).getAllListeningGetSets();
        assertEquals(bank.size() + 1, after.size());
        assertEquals("3-TaSound.mp3", after.get(bank.size()).getQUESTION());

        AdvanceListeningQuizDatabase advanced = new AdvanceListeningQuizDatabase(home);
        int size = advanced.getAllListeningGetSets().size();
        advanced.addAdvanceListeningGetSet(new GetSet.AdvanceListeningGetSet("3-TaSound.mp3", "Ta", "Ta", "Ba", "Tha", "Alif"));
        assertEquals(size + 1, advanced.getAllListeningGetSets().size());
    }

    @Test
    public void levelMenuIsBuiltAgainWhenRecreated() throws Exception {
        // Uses its own controller instead of setUp's activity, because recreate() needs the
        // controller.
        ActivityController<HomeActivity> app = AppStart.home();
        home = app.get();
        levelMenu();
        // recreate() destroys the activity and builds it again from saved state. The restored
        // level fragment must rebuild its view, pro icon included.
        app.recreate();
        home = app.get();
        assertTrue(AppStart.shown(home) instanceof SelectListeningQuizLevelFragment);
        assertEquals(View.VISIBLE, AppStart.shown(home).getView().findViewById(R.id.advance_listening_pro_icon).getVisibility());
    }

    /**
     * Answers the 15 questions of the quiz opened from this row right, without replaying any, and
     * checks that only the result's tone follows the last question and that the quiz's players are
     * all released.
     */
    private <T extends VisualQuiz> void answerRightAndHearTheResult(int row, QuizSteps.Screen screen, List<T> bank) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Players are collected in creation order. The last one plays the result tone and may
        // still be alive.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Cleared so that the count below covers only this quiz.
        played.clear();
        open(levelMenu(), row);
        // The sound function only reports lastPlayed() and never taps play, so no question's sound
        // is played twice.
        screen.answerAll(home, bank, VisualQuiz::getQUESTION, root -> lastPlayed(), 15, 15);
        AppStart.shown(home);
        // each question's sound once, then the result's tone
        assertEquals(16, played.size());
        assertEquals("all_correct_tone.mp3", lastPlayed());
        // Every player except the last, which plays the result tone, must have been released,
        // which leaves it in state END.
        for (ShadowMediaPlayer quizPlayer : players.subList(0, players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, quizPlayer.getState());
        }
    }

    @Test
    public void lastNextShowsTheResultWithoutTheLastQuestionAndReleasesEveryQuizPlayer() {
        // The flag is set once for both passes, so the advanced row can be reached on the second
        // pass.
        result().edit().putBoolean("itempurchased", true).commit();
        answerRightAndHearTheResult(R.id.basic_listening_easy_button_layout, QuizSteps.LISTENING,
                new ListeningDataBase(home).getAllListeningGetSets());
        assertTrue(AppStart.shown(home) instanceof ResultFragment);
        answerRightAndHearTheResult(R.id.advance_listening_easy_layout, QuizSteps.ADVANCE_LISTENING,
                new AdvanceListeningQuizDatabase(home).getAllListeningGetSets());
        assertTrue(AppStart.shown(home) instanceof AdvanceListeningResultFragment);
    }

    @Test
    public void replayStopsTheEarlierSoundAndThePlayButtonIsLitOnlyWhileASoundPlays() {
        result().edit().putBoolean("itempurchased", true).commit();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        int[] rows = {R.id.basic_listening_easy_button_layout, R.id.advance_listening_easy_layout};
        int[] plays = {R.id.listening_question_text, R.id.advance_listening_question_text};
        for (int i = 0; i < rows.length; i++) {
            players.clear();
            View quiz = open(levelMenu(), rows[i]);
            // Right after opening, the first question's sound is playing and the play control
            // shows its active background.
            assertEquals(R.drawable.effected_blue, backgroundOf(quiz, plays[i]));
            // After a second of main-looper time, the control is back to its idle background.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(R.drawable.speak_button_blue, backgroundOf(quiz, plays[i]));

            quiz.findViewById(plays[i]).performClick();
            quiz.findViewById(plays[i]).performClick();
            // One player from opening plus one per click. The two earlier ones are released and
            // the newest is playing.
            assertEquals(3, players.size());
            assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
            assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(2).getState());
            assertEquals(R.drawable.effected_blue, backgroundOf(quiz, plays[i]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(R.drawable.speak_button_blue, backgroundOf(quiz, plays[i]));
            // nothing is left polling once the sound is over
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void resultScreenIsBuiltAgainWhenTheActivityIsRecreated() throws Exception {
        ActivityController<HomeActivity> controller = AppStart.home();
        home = controller.get();
        // This is a new activity, so playback recording is installed on it again.
        QuizSteps.recordPlayback(home);
        open(levelMenu(), R.id.basic_listening_easy_button_layout);
        QuizSteps.LISTENING.answerAll(home, new ListeningDataBase(home).getAllListeningGetSets(),
                VisualQuiz::getQUESTION, root -> lastPlayed(), 15, 7);
        assertTrue(AppStart.shown(home) instanceof ResultFragment);

        // After recreation, the result fragment must rebuild its status and score from saved
        // state.
        controller.recreate();
        home = controller.get();
        Fragment result = AppStart.shown(home);
        assertTrue(result instanceof ResultFragment);
        assertEquals("NOT BAD", text(result.getView(), R.id.status_text));
        assertEquals("7", text(result.getView(), R.id.score_text));
    }
}
