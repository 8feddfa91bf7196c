/*
 * Tests the alphabet lesson under Robolectric: the letter list that the home activity shows first,
 * the ViewPager of lesson pages that a row opens, and the sounds and GIFs those pages play. open()
 * taps a list row and takes the pager from the shown fragment. page() finds the page actually on
 * screen by matching a child's left edge to the pager's scroll offset, so id lookups hit that page
 * and not a prefetched neighbour. Playback is recorded by a ShadowMediaPlayer info provider that
 * appends each data source to played. Asset sources are compared through a file-descriptor
 * transform keyed on the asset's start offset, and tearDown resets that transform.
 */
package selnera.root.com.arabic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.root.moko.R;

import adaptor.GIFView;

import fragment.Learn1Fragment;
import fragment.WhyUpgradeFrament;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnAlphabetTest {

    /**
     * Set by list(), which every test reaches directly or through open(). Each test gets a fresh
     * activity from AppStart.
     */
    private HomeActivity home;
    /**
     * Set by open(). page(), text(), shows() and tap() all need open() to have run first.
     */
    private ViewPager pager;
    /**
     * Every data source given to a media player since open() installed the provider, in order. It
     * is never cleared within a test, so checks read only its last entry.
     */
    private final List<DataSource> played = new ArrayList<>();

    /** The letter list, the first screen of the app. */
    private ListView list() throws Exception {
        home = AppStart.home().get();
        return (ListView) AppStart.shown(home).getView().findViewById(R.id.arabic_alphabet_list);
    }

    private static void tapRow(ListView list, int position) {
        // Clicks through the list's item listener with a freshly inflated row as the clicked view.
        // The position is passed as both position and id, so a listener reading either gets the
        // same number.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Opens the lesson pager at a page by tapping its row in the letter list. */
    private void open(int position) throws Exception {
        tapRow(list(), position);
        // After the row click, the shown fragment's root view is the lesson pager, so this cast
        // holds only once tapRow has run.
        pager = (ViewPager) AppStart.shown(home).getView();
        idle();
        // an asset is told by its place in the app's package
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Installed after the page has settled, so only sounds triggered by later taps are
        // recorded. Every source reports a 500 ms duration, so the 2-second idle in
        // aSoundButtonWaitsForItsSoundToEnd runs past the sound's end.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    @After
    public void tearDown() {
        // The transform is static state in DataSource. Without this reset it would carry into
        // later tests and change how their sources are keyed.
        DataSource.reset();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next second, which covers the pager's scroll and
        // any handlers a tap posts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The page on screen, once the pager has drawn the frame that ends its scroll. */
    private View page() {
        // computeScroll advances the pager's scroller so getScrollX is where the scroll ended;
        // without it a just-changed page would still match the old child. Pages sit side by side,
        // so with pages 480 px wide a scrollX of 960 picks the child whose left edge is 960.
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private String text(int id) {
        // A missing id, or one that is not a TextView, throws a NullPointerException or a
        // ClassCastException, and that fails the test.
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    private boolean shows(int id) {
        return page().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tap(int id) {
        page().findViewById(id).performClick();
        idle();
    }

    private static DataSource asset(String name) throws Exception {
        // Uses the same offset-based key as the transform installed in open(), so two sources are
        // equal exactly when they point at the same offset in the package.
        long offset = RuntimeEnvironment.getApplication().getAssets().openFd(name).getStartOffset();
        return DataSource.toDataSource("asset@" + offset);
    }

    private DataSource lastPlayed() {
        // Throws IndexOutOfBoundsException when nothing has been recorded yet.
        return played.get(played.size() - 1);
    }

    @Test
    public void introductionPageExplainsArabicAndHidesTheLetterParts() throws Exception {
        // Position 0 is the introduction page. It has no previous button and none of the letter
        // tables.
        open(0);
        assertEquals("How Arabic Works", text(R.id.text_line1));
        assertTrue(shows(R.id.how_arabic_layout));
        assertTrue(text(R.id.arabic_description_text).startsWith("Arabic has 28 letters"));
        assertFalse(shows(R.id.previous));
        assertFalse(shows(R.id.play_layout));
        assertFalse(shows(R.id.isolated_linear_layout_id));
        assertFalse(shows(R.id.table1_line1_layout));
    }

    @Test
    public void letterPageShowsItsTexts() throws Exception {
        // Position 2 is the ba page; position 1 is alif, as aSoundButtonWaitsForItsSoundToEnd
        // shows.
        open(2);
        assertEquals("Ba ب", text(R.id.text_line1));
        assertEquals("bajaah (swan)", text(R.id.table1_line1_text1));
        assertEquals("بجعة", text(R.id.table1_line1_text2));
        assertEquals("enab (grapes)", text(R.id.table1_line3_text1));
        assertEquals("baad (after)", text(R.id.table2_tex1));
        // ba's gruff boxes take table4 and table5, so the kasra row reads table6
        assertEquals("baqarah (cow)", text(R.id.gruff_sound_below_box1_text1));
        assertEquals("belad (countries)", text(R.id.table4_text1));
        assertEquals("hobb (love)", text(R.id.below_sukkon_second_box_text1));
        assertEquals("بَ", text(R.id.fatha_color_text));
        assertEquals("Ba with Tashkeel", text(R.id.tashkeel_text));
        assertTrue(text(R.id.gruff_stuff_text2).endsWith("bo as in 'bought'"));
        assertEquals("a shallow boat with one dot below", text(R.id.look_a_like_text));
        assertEquals("Ba keeps one ball below its boat.", text(R.id.mnemonic_text));
        // The alif-only table stays hidden on other letters' pages.
        assertFalse(shows(R.id.alif_table1_line1));
    }

    @Test
    public void lamPageShowsLamAlifWordsInPlaceOfItsFirstTable() throws Exception {
        // Position 23 is the lam page. It hides the first table and shows the extra sukoon boxes
        // in its place.
        open(23);
        assertFalse(shows(R.id.table1_line1_layout));
        assertTrue(shows(R.id.below_sukoon_third_box));
        assertEquals("mulahathah (note)", text(R.id.below_sukoon_third_box_text1));
        assertEquals("laymounah (lemon)", text(R.id.lam_box3_text1));
        assertEquals("al-kitab (the book)", text(R.id.below_sukoon_six_box_text1));
        assertTrue(text(R.id.gruff_stuff_text2).startsWith("Might have soft sound like:"));
    }

    @Test
    public void nextAndPreviousMoveOnePageThroughAllTheLetters() throws Exception {
        open(0);
        // The headers are indexed by pager position, so headers[i] is the title that page i shows
        // in text_line1.
        String[] headers = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.screen_top_text1);
        // Twenty-eight taps from the introduction reach position 28, the last letter page. Each
        // tap must move exactly one page.
        for (int i = 1; i <= 28; i++) {
            tap(R.id.next);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(headers[i], text(R.id.text_line1));
        }
        tap(R.id.previous);
        tap(R.id.previous);
        // Two previous taps from position 28 land on 26.
        assertEquals(26, pager.getCurrentItem());
        assertEquals("Ha ه", text(R.id.text_line1));
        // These two taps bring the pager back to 28, so the third next below starts from the last
        // page.
        tap(R.id.next);
        tap(R.id.next);
        // the last page's next goes back to the letter list
        tap(R.id.next);
        assertTrue(AppStart.shown(home) instanceof Learn1Fragment);
    }

    @Test
    public void letterListShowsItsThirtyRows() throws Exception {
        ListView list = list();
        // There are 30 rows: the introduction at 0, the 28 letters at 1 to 28, and at 29 a last
        // row whose label depends on the purchase flag.
        assertEquals(30, list.getCount());
        View alif = list.getAdapter().getView(1, null, list);
        assertEquals("Alif", ((TextView) alif.findViewById(R.id.text_arabic)).getText().toString());
        assertEquals("أَ", ((TextView) alif.findViewById(R.id.text_symbol)).getText().toString());
        View ya = list.getAdapter().getView(28, null, list);
        assertEquals("Ya", ((TextView) ya.findViewById(R.id.text_arabic)).getText().toString());
        assertEquals("ي", ((TextView) ya.findViewById(R.id.text_symbol)).getText().toString());
        View last = list.getAdapter().getView(29, null, list);
        assertEquals("Why Upgrade?", ((TextView) last.findViewById(R.id.text_arabic)).getText().toString());
    }

    @Test
    public void whyUpgradeRowOpensTheUpgradeScreenOrTheStoreOncePaid() throws Exception {
        tapRow(list(), 29);
        assertTrue(AppStart.shown(home) instanceof WhyUpgradeFrament);

        // commit() writes synchronously, so the flag is already stored when the next click
        // rebuilds the list.
        home.getSharedPreferences("result", Context.MODE_PRIVATE).edit().putBoolean("itempurchased", true).commit();
        // Reopening the learn entry gives a new list whose row 29 is labelled from the stored
        // purchase flag.
        home.findViewById(R.id.entry_learn).performClick();
        ListView list = (ListView) AppStart.shown(home).getView().findViewById(R.id.arabic_alphabet_list);
        View last = list.getAdapter().getView(29, null, list);
        assertEquals("Our Other Apps", ((TextView) last.findViewById(R.id.text_arabic)).getText().toString());
        tapRow(list, 29);
        // Once the purchase flag is set, row 29 starts a view intent for the store instead of
        // swapping fragments.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }

    @Test
    public void soundButtonsAndExampleWordsPlayTheirAssets() throws Exception {
        // Position 11 is the zay page. Each control there plays one fixed asset file.
        open(11);
        tap(R.id.basic_sound_text);
        assertEquals(asset("zay_basic.mp3"), lastPlayed());
        tap(R.id.fatha_sound_text);
        assertEquals(asset("zay_fatha.mp3"), lastPlayed());
        tap(R.id.kasra_sound_text);
        assertEquals(asset("zay_kasra.mp3"), lastPlayed());
        tap(R.id.damma_sound_text);
        assertEquals(asset("zay_damma_zu.mp3"), lastPlayed());
        tap(R.id.table1_line2_layout);
        assertEquals(asset("140-Zay_house_manzil.mp3"), lastPlayed());
        tap(R.id.below_damma_second_text_box);
        assertEquals(asset("147-Zay_Isolated_maazool.mp3"), lastPlayed());
    }

    @Test
    public void aSoundButtonWaitsForItsSoundToEnd() throws Exception {
        // Position 1 is the alif page.
        open(1);
        View basic = page().findViewById(R.id.basic_sound_text);
        basic.performClick();
        assertEquals(asset("alif_basic.mp3"), lastPlayed());
        // The button disables itself while its sound plays. With the provider's 500 ms duration, 2
        // seconds of idling passes the end and re-enables it.
        assertFalse(basic.isEnabled());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(basic.isEnabled());
        // Example words on the alif page use the alif_table ids, not the shared table ids.
        tap(R.id.alif_table2_line2);
        assertEquals(asset("2-Alif_mouse_faar.mp3"), lastPlayed());
    }

    @Test
    public void formTabsShowOneGifOfThePageLetter() throws Exception {
        // Position 5 is the jeem page.
        open(5);
        int[] tabs = {R.id.isolated_sound_text, R.id.initial_sound_text, R.id.medial_sound_text,
                R.id.final_sound_text};
        int[] gifs = {R.id.gif_image_id, R.id.gif_image_id1, R.id.gif_image_id2, R.id.gif_image_id3};
        int[] raws = {R.raw.jeem_isolated, R.raw.jeem_initial, R.raw.jeem_medial, R.raw.jeem_final};
        // The tabs are walked from last to first, so each tap must also hide the GIF that the
        // previous tap showed, not just the isolated one shown by default.
        for (int t = 3; t >= 0; t--) {
            tap(tabs[t]);
            for (int g = 0; g < 4; g++) {
                // Exactly one GIF view is visible, the one at the same index as the tapped tab.
                assertEquals(g == t, shows(gifs[g]));
            }
            assertEquals(raws[t], gifResource(page().findViewById(gifs[t])));
        }
    }

    @Test
    public void playButtonShowsTheIsolatedGifAgain() throws Exception {
        open(5);
        tap(R.id.medial_sound_text);
        assertFalse(shows(R.id.gif_image_id));
        tap(R.id.gif_play_button);
        assertTrue(shows(R.id.gif_image_id));
        assertEquals(R.raw.jeem_isolated, gifResource(page().findViewById(R.id.gif_image_id)));
        // The play button also turns the isolated tab's text white again.
        assertEquals(Color.WHITE, ((TextView) page().findViewById(R.id.isolated_sound_text)).getCurrentTextColor());
    }

    private static int gifResource(View gif) throws Exception {
        // The raw resource is held in a private field, so reflection reads it. Renaming the field
        // makes this lookup throw NoSuchFieldException.
        Field field = GIFView.class.getDeclaredField("gifResource");
        field.setAccessible(true);
        return field.getInt(gif);
    }

    @Test
    public void soundButtonsAndExampleWordsReleaseTheirEarlierPlayers() throws Exception {
        open(11);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered after open(), so only the players created by the four taps below are
        // collected, in the order they were made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        tap(R.id.basic_sound_text);
        tap(R.id.fatha_sound_text);
        assertEquals(asset("zay_fatha.mp3"), lastPlayed());
        tap(R.id.table1_line2_layout);
        tap(R.id.below_damma_second_text_box);
        assertEquals(asset("147-Zay_Isolated_maazool.mp3"), lastPlayed());
        // One player is created per tap.
        assertEquals(4, players.size());
        // each new player releases the one made before it for the same kind of box
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Index 0 and 1 come from sound buttons and index 2 and 3 from example words. The newest
        // player of each kind, at 1 and 3, stays alive.
        assertNotEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
        assertNotEquals(ShadowMediaPlayer.State.END, players.get(3).getState());
    }
}
