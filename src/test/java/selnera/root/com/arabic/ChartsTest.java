/*
 * Drives the Charts entry of the home screen under Robolectric and checks the letter and number
 * charts: their titles, their cell contents and the sound each tap plays. setUp starts the app as
 * a returning user through AppStart, makes every media data source record itself in played, and
 * opens the chart menu; each test then picks one chart option from that menu. Sounds are compared
 * as DataSource values built from the same asset, which works only because setUp rewrites
 * file-descriptor sources into a key made from the start offset. tearDown resets that rewrite so
 * later test classes see normal data sources.
 */
package selnera.root.com.arabic;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.root.moko.R;

import fragment.ChartNumberFragment;
import fragment.QuickReferenceContentFragment;
import fragment.QuickReferenceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    private HomeActivity home;
    /**
     * Every data source the shadow media player is asked about, in order; the last element is the
     * sound of the most recent tap.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
        // an asset is known by its place in the APK, whatever descriptor opened it
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        // Replaces the provider that AppStart.resetProcess set, keeping the same 500 ms duration
        // but also recording each source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        home.findViewById(R.id.entry_charts).performClick();
        // Every test starts from this chart menu and finds its chart option in the shown
        // fragment's view.
        assertTrue(AppStart.shown(home) instanceof QuickReferenceContentFragment);
    }

    @After
    public void tearDown() {
        DataSource.reset();
    }

    /**
     * Builds the DataSource the app would create for a named asset, so it can be compared with
     * entries in played; through the transform only its start offset counts, so the descriptor can
     * be closed at once.
     */
    private DataSource asset(String name) throws Exception {
        try (AssetFileDescriptor afd = home.getAssets().openFd(name)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }

    /**
     * GridView and ListView create child views only during layout, so measuring and laying out at
     * a fixed 480x4000 makes getChildAt return cells; the tall height lets the grid build up to
     * cell 27 for the checks.
     */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        return view;
    }

    /** Opens a letter chart, checks its title and cells, taps one cell and checks the sound. */
    private void checkChart(int option, String title, String first, String last, int tap, String sound)
            throws Exception {
        AppStart.shown(home).getView().findViewById(option).performClick();
        QuickReferenceFragment chart = (QuickReferenceFragment) AppStart.shown(home);
        assertEquals(title, ((TextView) chart.getView().findViewById(R.id.basicarabicalphabet)).getText().toString());
        GridView grid = (GridView) laidOut(chart.getView().findViewById(R.id.basic_alphabet_grid_view));
        assertEquals(28, grid.getCount());
        assertEquals(first, ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals(last, ((TextView) grid.getChildAt(27)).getText().toString());
        // Position and id are both passed as tap, so the chart's item listener sees the tapped
        // cell's index.
        grid.performItemClick(grid.getChildAt(tap), tap, tap);
        // Only the newest entry is compared, so sounds from charts opened earlier in the same test
        // do not matter.
        assertEquals(asset(sound), played.get(played.size() - 1));
        // Clicking the Charts entry again shows the chart menu, which the next checkChart call
        // needs in order to find its option.
        home.findViewById(R.id.entry_charts).performClick();
    }

    @Test
    public void letterChartsShowTheirLettersAndPlayTheTappedOne() throws Exception {
        // The tapped positions 23, 17, 1 and 27 differ per chart, so the first cell, the last cell
        // and cells in between are each checked once.
        checkChart(R.id.basic_chart_option, "Basic Alphabet", "ا", "ي", 23, "meem.mp3");
        checkChart(R.id.fatha_chart_option, "Fatha Alphabet", "أَ", "يَ", 17, "ayn_fatha_aa.mp3");
        checkChart(R.id.kasra_chart_option, "Kasra Alphabet", "إِ", "يِ", 1, "ba_kasra.mp3");
        checkChart(R.id.damma_chart_option, "Damma Alphabet", "أُ", "يُ", 27, "ya_damma.mp3");
    }

    @Test
    public void numberChartShowsDigitSymbolAndNumeralAndPlaysTheRow() throws Exception {
        AppStart.shown(home).getView().findViewById(R.id.chart_number_option).performClick();
        ChartNumberFragment chart = (ChartNumberFragment) AppStart.shown(home);
        ListView list = (ListView) laidOut(chart.getView().findViewById(R.id.list_of_numbers));
        // The list has 11 rows and a row's index equals its number: child 3 shows 3 in Western
        // digits, in Arabic-Indic digits and as a word.
        assertEquals(11, list.getCount());
        View row = list.getChildAt(3);
        assertEquals("3", ((TextView) row.findViewById(R.id.chart_numeric_text)).getText().toString());
        assertEquals("٣", ((TextView) row.findViewById(R.id.chart_arabic_text)).getText().toString());
        assertEquals("ثلاثة", ((TextView) row.findViewById(R.id.chart_arabic_text_symbole)).getText().toString());
        row.performClick();
        assertEquals(asset("thalatha.mp3"), played.get(played.size() - 1));
    }

    @Test
    public void numberChartReleasesThePlayerOfTheRowTappedBefore() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener records shadows in creation order, so the second-to-last entry is
        // the player for row 3 and the last is the one for row 4.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppStart.shown(home).getView().findViewById(R.id.chart_number_option).performClick();
        ListView list = (ListView) laidOut(AppStart.shown(home).getView().findViewById(R.id.list_of_numbers));
        list.getChildAt(3).performClick();
        list.getChildAt(4).performClick();
        assertEquals(asset("arbaa.mp3"), played.get(played.size() - 1));
        // the first row's player is released when the second row's is made
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 2).getState());
        // The newest player must still be live, so only the earlier player is released.
        assertNotEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void eachTappedLetterPlayerIsReleasedOnceItsSoundEnds() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppStart.shown(home).getView().findViewById(R.id.basic_chart_option).performClick();
        GridView grid = (GridView) laidOut(AppStart.shown(home).getView().findViewById(R.id.basic_alphabet_grid_view));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // 600 ms passes the 500 ms duration from the media info provider, so both sounds have
        // ended; both players reaching END shows each is released on completion, not only when a
        // later tap replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }
}
