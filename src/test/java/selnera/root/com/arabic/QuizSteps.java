/*
 * Drives quiz screens in Robolectric tests as a user would, and records which sound assets the app
 * plays. recordPlayback indexes the packaged audio assets by start offset and hooks Robolectric's
 * data source, so each playback appends a name to the shared static played list that lastPlayed
 * reads. A Screen bundles the view and drawable ids of one quiz layout. Its answerAll walks every
 * question, looks up the answer in the bank with answerOf, taps a right or wrong option through
 * answer, and checks the counters after each tap. The constants at the end supply one Screen per
 * quiz layout.
 */
package selnera.root.com.arabic;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.root.moko.R;

import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import GetSet.VisualQuiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test steps shared by the quiz tests: a user answering the question on screen, and the record of
 * every asset the app hands to a MediaPlayer.
 */
final class QuizSteps {

    /** Names of the assets set as MediaPlayer data sources, in order. */
    static final List<String> played = new ArrayList<>();

    /**
     * Holds only static helpers and constants, so it is never instantiated.
     */
    private QuizSteps() {
    }

    /** Records each asset the app opens for playback (known by its offset in the package). */
    static void recordPlayback(Context context) throws Exception {
        // The start offset is the value the transform below receives, so it keys the map; a later
        // asset with the same offset would replace the earlier entry.
        Map<Long, String> byOffset = new HashMap<>();
        for (String name : context.getAssets().list("")) {
            // Only .mp3 and .wav files are indexed, so a playback of any other file records null.
            if (name.endsWith(".mp3") || name.endsWith(".wav")) {
                AssetFileDescriptor afd = context.getAssets().openFd(name);
                byOffset.put(afd.getStartOffset(), name);
                // Only the offset number is kept, so the descriptor is closed as soon as it has
                // been read.
                afd.close();
            }
        }
        // played is static and shared by every test in the JVM, so it is emptied here; call this
        // before the screen under test plays anything.
        played.clear();
        // Robolectric passes each file descriptor data source through this transform. The lambda
        // records the asset found at that offset and returns its name as the key the data source
        // is known by. An unknown offset adds and returns null.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(byOffset.get(offset));
            return byOffset.get(offset);
        });
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has played since recordPlayback, since size()
     * - 1 is then -1.
     */
    static String lastPlayed() {
        return played.get(played.size() - 1);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id Robolectric's shadow reports the ImageView's drawable was created
     * from, so a test can compare it with an R.drawable constant.
     */
    static int drawableOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Same as drawableOf, but for any view's background; answer uses it to read the right or wrong
     * mark on a tapped box.
     */
    static int backgroundOf(View root, int id) {
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The answer the bank holds for the question shown with these options. */
    static <T extends VisualQuiz> String answerOf(List<T> bank, Function<T, String> question, String shown,
                                                  List<String> options) {
        // An entry matches when its question equals what is shown and its four options, as a set,
        // equal the shown options, so screen order does not matter. For example, shown options c,
        // a, d, b match an entry with options a, b, c, d. Duplicate options collapse in the sets,
        // and the first match wins.
        for (T quiz : bank) {
            if (question.apply(quiz).equals(shown) && new HashSet<>(Arrays.asList(quiz.getOPTA(), quiz.getOPTB(),
                    quiz.getOPTC(), quiz.getOPTD())).equals(new HashSet<>(options))) {
                return quiz.getANSWER();
            }
        }
        // Fails the test when no bank entry matches, naming the question and options seen.
        throw new AssertionError("no question " + shown + " " + options);
    }

    /**
     * One quiz screen: its option boxes with their texts, the next button and the marks a right and
     * a wrong choice get.
     */
    static final class Screen {
        /**
         * Clickable option containers; index i pairs with texts[i], so both arrays must list the
         * options in the same order.
         */
        final int[] boxes;
        final int[] texts;
        /**
         * Ids of the next button, of the view showing "i of total", and of the view showing the
         * running count of right answers.
         */
        final int next;
        final int counter;
        final int correct;
        /**
         * Drawable resource ids expected as the tapped box's background after a right and after a
         * wrong pick.
         */
        final int rightMark;
        final int wrongMark;

        Screen(int[] boxes, int[] texts, int next, int counter, int correct, int rightMark, int wrongMark) {
            this.boxes = boxes;
            this.texts = texts;
            this.next = next;
            this.counter = counter;
            this.correct = correct;
            this.rightMark = rightMark;
            this.wrongMark = wrongMark;
        }

        /**
         * Reads the option texts in the order of texts, so index i names the option shown in
         * boxes[i].
         */
        List<String> options(View root) {
            List<String> options = new ArrayList<>();
            for (int id : texts) {
                options.add(text(root, id));
            }
            return options;
        }

        /**
         * Taps a right or a wrong option for the given answer, checks its mark, then taps next.
         */
        void answer(Fragment quiz, String answer, boolean right) {
            View root = quiz.getView();
            List<String> options = options(root);
            // Picks the first option whose match with the answer equals right. With options x,
            // ans, y, z, right true gives pick 1 and right false gives pick 0. If no option fits,
            // get throws IndexOutOfBoundsException.
            int pick = 0;
            while (options.get(pick).equals(answer) != right) {
                pick++;
            }
            root.findViewById(boxes[pick]).performClick();
            // The mark is checked before next is tapped, while the box still shows it.
            assertEquals(right ? rightMark : wrongMark, backgroundOf(root, boxes[pick]));
            root.findViewById(next).performClick();
        }

        /**
         * Answers every question of the quiz on screen, the first `right` of them right, checking
         * the question counter and the count of right answers on the way. `shown` reads the
         * question a user meets (a text, or the sound played), `question` the same from the bank.
         */
        <T extends VisualQuiz> void answerAll(HomeActivity home, List<T> bank, Function<T, String> question,
                                              Function<View, String> shown, int total, int right) {
            // The quiz fragment and its root view are read once and reused for each question, so
            // every question must appear in that same view.
            Fragment quiz = AppStart.shown(home);
            View root = quiz.getView();
            for (int i = 1; i <= total; i++) {
                // Expects the counter to read, for example, "3 of 15" before the third question is
                // answered.
                assertEquals(i + " of " + total, text(root, counter));
                String answer = answerOf(bank, question, shown.apply(root), options(root));
                // The first right questions are answered correctly and the rest wrongly; total 15
                // with right 10 gives ten right taps, then five wrong ones.
                answer(quiz, answer, i <= right);
                // The right count stops rising after question right: with right 10, question 4
                // expects "4" and question 12 expects "10".
                assertEquals(String.valueOf(Math.min(i, right)), text(root, correct));
            }
        }
    }

    /**
     * Ids for the easy visual quiz layout, marked with the green tick box and the red cross box.
     */
    static final Screen VISUAL = new Screen(
            new int[]{R.id.visual_first_option_layout, R.id.visual_second_option_layout,
                    R.id.visual_third_option_layout, R.id.visual_fourth_option_layout},
            new int[]{R.id.visual_first_option_image, R.id.visual_second_option_image,
                    R.id.visual_third_option_image, R.id.visual_forth_option_image},
            R.id.visual_next, R.id.total_right_answer, R.id.visual_total_correct_counter,
            R.drawable.green_box_with_right_mark, R.drawable.red_box_with_red_cross);

    static final Screen ADVANCE_VISUAL = new Screen(
            new int[]{R.id.advance_first_option_layout, R.id.advance_second_option_layout,
                    R.id.advance_third_option_layout, R.id.advance_fourth_option_layout},
            new int[]{R.id.advance_first_option_image, R.id.advance_second_option_image,
                    R.id.advance_third_option_image, R.id.advance_forth_option_image},
            R.id.advance_next, R.id.advance_visual_total_counter, R.id.advance_easy_total_correct_counter,
            R.drawable.green_box_with_right_mark, R.drawable.red_box_with_red_cross);

    static final Screen READING = new Screen(
            new int[]{R.id.first_option_layout, R.id.second_option_layout,
                    R.id.third_option_layout, R.id.fourth_option_layout},
            new int[]{R.id.first_option_image, R.id.second_option_image,
                    R.id.third_option_image, R.id.forth_option_image},
            R.id.next, R.id.visual_total_counter, R.id.easy_total_correct_counter,
            R.drawable.green_box_with_right_mark, R.drawable.red_box_with_red_cross);

    /**
     * The advanced reading layout marks picks with plain green and red boxes rather than boxes
     * carrying a tick or cross.
     */
    static final Screen ADVANCE_READING = new Screen(
            new int[]{R.id.advance_reading_first_option_layout, R.id.advance_reading_second_option_layout,
                    R.id.advance_reading_third_option_layout, R.id.advance_reading_fourth_option_layout},
            new int[]{R.id.advance_reading_first_option_text, R.id.advance_reading_second_option_text,
                    R.id.advance_reading_third_option_image, R.id.advance_reading_fourth_option_text},
            R.id.advance_next_reading, R.id.listening_total_counter, R.id.true_answer_counter,
            R.drawable.green_plane_box, R.drawable.plane_red_box);

    /**
     * The listening layouts use rectangle drawables with a tick or a cross as their marks.
     */
    static final Screen LISTENING = new Screen(
            new int[]{R.id.listening_first_option_layout, R.id.listening_second_option_layout,
                    R.id.listening_third_option_layout, R.id.listening_fourth_option_layout},
            new int[]{R.id.listening_first_option_image, R.id.listening_second_option_image,
                    R.id.listening_third_option_image, R.id.listening_fourth_option_image},
            R.id.next_listening, R.id.listening_total_counter, R.id.true_answer_counter,
            R.drawable.rectangle_with_green_tick, R.drawable.rectangle_with_red_cross);

    static final Screen ADVANCE_LISTENING = new Screen(
            new int[]{R.id.advance_listening_first_option_layout, R.id.advance_listening_second_option_layout,
                    R.id.advance_listening_third_option_layout, R.id.advance_listening_fourth_option_layout},
            new int[]{R.id.advance_listening_first_option_image, R.id.advance_listening_second_option_image,
                    R.id.advance_listening_third_option_image, R.id.advance_listening_fourth_option_image},
            R.id.advance_next_listening, R.id.advance_listening_total_counter, R.id.advance_true_answer_counter,
            R.drawable.rectangle_with_green_tick, R.drawable.rectangle_with_red_cross);
}
