/*
 * Drives the hiragana and katakana chart screens and the kanji learning flow from the home screen
 * under Robolectric. setUp starts the app through AppStart, keeps the session so tests can unlock
 * content or change sound settings, records every media player created, and registers the test on
 * the default EventBus to collect the shown flags of WritingEventModel events. Chart tests go
 * through menu() and chart(), which click a home entry and then rows found by their labels with
 * MenuSteps; chart cells are read by list row and column. Kanji tests move a ViewPager and settle
 * the main looper after each move before reading titles or pages. tearDown unregisters from the
 * bus so the instance does not stay subscribed.
 */
package selnera.root.com.arabic;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.root.moko.R;

import Database.SessionDatabase;
import adaptor.GIFView;
import analytics.MyApplication_;
import fragment.ChartFragment;
import fragment.FinishKanjiLearnFragment;
import fragment.KanaChartFragment;
import fragment.KanjiDetailFragment;
import fragment.KanjiMainFragment;
import fragment.KatakanaStoriesItemFragment;
import fragment.LearnKanjiFragment;
import fragment.LearnKanjiListFragment;
import fragment.MenuFragment;
import fragment.QuickRefernceChartOneWordFragment;
import fragment.UpgradeFragment;
import models.AlphabetModel;
import models.WritingEventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnera.root.com.arabic.MenuSteps.list;
import static selnera.root.com.arabic.MenuSteps.click;
import static selnera.root.com.arabic.MenuSteps.page;
import static selnera.root.com.arabic.MenuSteps.text;
import static selnera.root.com.arabic.MenuSteps.gif;
import static selnera.root.com.arabic.MenuSteps.settle;

/**
 * The kana charts (quick reference, audio chart, one letter) and kanji learning, driven from the
 * app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class KanaChartsKanjiTest {

    /**
     * The address each "Get the Free Kanji app" path must open with ACTION_VIEW; assertStore
     * compares the started intent's data string with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/developer?id=Example+Developer";

    private HomeActivity home;
    private SessionDatabase session;
    /**
     * Shadows of media players in creation order; lastPlayed reads the newest one's raw resource,
     * and comparing sizes shows whether a tap created a player at all.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * The shown flag of each WritingEventModel posted while registered, in order, so toggles can
     * be checked as a list such as [true, false].
     */
    private final List<Boolean> writing = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
        session = MyApplication_.getInstance().getSession();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // AppStart.home clears the default bus instance, so registering after it puts the test on
        // the bus the app posts to.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onWriting(WritingEventModel event) {
        writing.add(event.isShown());
    }

    @Test
    public void chartOpensOnlyUnlockedAndShowsBothChartTypesOnTheKanaArrays() {
        // With nothing unlocked, the Chart row leads to UpgradeFragment; setFullHira then unlocks
        // it for the second click.
        click(menu(R.id.entry_hiragana), "Chart");
        assertTrue(AppStart.shown(home) instanceof UpgradeFragment);

        session.setFullHira(true);
        click(menu(R.id.entry_hiragana), "Chart");
        Fragment chart = AppStart.shown(home);
        assertTrue(chart instanceof ChartFragment);
        assertEquals("Hiragana Chart", home.getTitle().toString());
        click(list(chart), "Quick Reference");
        View charts = AppStart.shown(home).getView();
        // Row 0 of the basic list is a header: an empty corner cell followed by the vowel columns;
        // each later row starts with its consonant label.
        assertEquals("[, A, I, U, E, O]", cells(charts, R.id.lv_chart_basic, 0));
        assertEquals("[K, か, き, く, け, こ]", cells(charts, R.id.lv_chart_basic, 2));
        assertEquals("[G, が, ぎ, ぐ, げ, ご]", cells(charts, R.id.lv_chart_dakuten, 1));
        assertEquals("[KY, きゃ, きゅ, きょ]", cells(charts, R.id.lv_chart_yoon, 1));

        // Back returns to the chart type list, so the second type is chosen from the same
        // ChartFragment.
        home.onBackButtonPress();
        click(list(AppStart.shown(home)), "Audio Chart");
        Fragment audio = AppStart.shown(home);
        assertTrue(audio instanceof KanaChartFragment);
        // One KanaChartFragment class serves both chart types, told apart by the CHART_TYPE
        // argument.
        assertEquals("Audio Chart", audio.getArguments().getString(ChartFragment.CHART_TYPE));
    }

    @Test
    public void audioChartCellsPlayTheirSoundAndTheSecondVoicePerTheSetting() {
        View charts = chart(R.id.entry_katakana, "Audio Chart");
        // Column 0 is the row label, so row 2 column 1 is the first kana of the K row, which plays
        // kana_ka.
        cell(charts, R.id.lv_chart_basic, 2, 1).performClick();
        assertEquals(R.raw.kana_ka, lastPlayed());
        // With the second voice on, the basic cell plays a voice2_ resource, while the dakuten and
        // yoon cells below still play kana_ resources.
        session.setPlayDrMokuSound(true);
        cell(charts, R.id.lv_chart_basic, 1, 3).performClick();
        assertEquals(R.raw.voice2_u, lastPlayed());
        cell(charts, R.id.lv_chart_dakuten, 1, 5).performClick();
        assertEquals(R.raw.kana_go, lastPlayed());
        cell(charts, R.id.lv_chart_yoon, 1, 2).performClick();
        assertEquals(R.raw.kana_kyu, lastPlayed());
        int played = players.size();
        // Row 0 column 1 is a header cell; tapping it must create no player, shown by the
        // unchanged count.
        cell(charts, R.id.lv_chart_basic, 0, 1).performClick();
        assertEquals(played, players.size());
    }

    @Test
    public void quickReferenceCellOpensTheLetterWithSoundGifWritingAndItsStory() throws Exception {
        View charts = chart(R.id.entry_katakana, "Quick Reference");
        // Count taken before the tap: opening the letter screen must not play a sound by itself,
        // checked after the title.
        int played = players.size();
        cell(charts, R.id.lv_chart_basic, 2, 3).performClick();
        Fragment letter = AppStart.shown(home);
        assertTrue(letter instanceof QuickRefernceChartOneWordFragment);
        // Row 2 column 3 is the K row under the U column, so the opened letter is ku and the title
        // shows it.
        assertEquals("ku", home.getTitle().toString());
        assertEquals(played, players.size());
        View word = letter.getView();
        assertEquals("ク sounds like ku as in cool", text(word, R.id.tv_first_detail));
        assertEquals("クッキー (kukkī) means cookie", text(word, R.id.tv_second_detail));
        assertEquals(R.raw.kata_ku_stroke, gif((GIFView) word.findViewById(R.id.gif_image)));
        word.findViewById(R.id.iv_sound_button).performClick();
        assertEquals(R.raw.kana_ku, lastPlayed());

        // The learn button opens the writing area and the write button closes it; each toggle
        // posts a WritingEventModel, recorded here as true then false.
        word.findViewById(R.id.iv_learn_button).performClick();
        assertEquals(View.VISIBLE, word.findViewById(R.id.rl_write).getVisibility());
        word.findViewById(R.id.iv_learn_button_write).performClick();
        assertEquals(View.INVISIBLE, word.findViewById(R.id.rl_write).getVisibility());
        assertEquals("[true, false]", writing.toString());

        ImageView story = (ImageView) word.findViewById(R.id.iv_learn_link_story_button);
        // getCreatedFromResId identifies the drawable by its resource id, so the story button's
        // image is checked without comparing bitmaps.
        assertEquals(R.drawable.ku_katana_link_story, shadowOf(story.getDrawable()).getCreatedFromResId());
        story.performClick();
        assertStory("ku_ke_ta");
    }

    @Test
    public void quickReferenceStoryButtonOfSoOpensTheShiSoTsuNoNStory() {
        // Posting an AlphabetModel on the bus is enough to make the shown fragment a letter screen
        // with a story button; only the fields below are set, and so leads to the shared
        // shi_so_tsu_no_n story.
        AlphabetModel so = new AlphabetModel();
        so.setAlphabet("so");
        so.setDetailFirstLine("so");
        so.setGifImage("kata_a_stroke");
        EventBus.getDefault().post(so);
        AppStart.shown(home).getView().findViewById(R.id.iv_learn_link_story_button).performClick();
        assertStory("shi_so_tsu_no_n");
    }

    @Test
    public void kanjiEntryListsTheKanjiAndPagesThemWithTitlesToTheFinish() {
        home.findViewById(R.id.entry_kanji).performClick();
        assertTrue(AppStart.shown(home) instanceof KanjiMainFragment);
        // The kanji entry fills two containers: home_fragment with KanjiMainFragment and
        // menu_fragment_container with the MenuFragment whose rows are clicked.
        Fragment menu = home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container);
        assertTrue(menu instanceof MenuFragment);
        assertEquals("Kanji", home.getTitle().toString());
        click(list(menu), "Learn");

        Fragment kanjiList = AppStart.shown(home);
        assertTrue(kanjiList instanceof LearnKanjiListFragment);
        assertEquals("Learn Kanji", home.getTitle().toString());
        RecyclerView rows = (RecyclerView) kanjiList.getView().findViewById(R.id.rv_kanji);
        // Three kanji rows; child 1 is the sun kanji, which opens the pager on that kanji.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("日", text(rows.getChildAt(1), R.id.tv_word));
        rows.getChildAt(1).performClick();

        Fragment learn = AppStart.shown(home);
        assertTrue(learn instanceof LearnKanjiFragment);
        settle();
        ViewPager pager = (ViewPager) learn.getView().findViewById(R.id.view_pager);
        // The pager has 4 pages with the finish screen last, at index 3, and it opens on the
        // tapped row's index 1, which sets the title to that kanji's meaning.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Sun", home.getTitle().toString());
        Fragment page = page(pager, 1);
        assertTrue(page instanceof KanjiDetailFragment);
        View detail = page.getView();
        assertEquals("日 sun, day", text(detail, R.id.tv_headline));
        assertEquals("Sun", text(detail, R.id.tv_english_meaning));
        assertEquals("nichi, jitsu", text(detail, R.id.tv_on_reading));
        assertEquals("hi, ka", text(detail, R.id.tv_kun_reading));
        assertTrue(text(detail, R.id.tv_explanation).startsWith("Once drawn as a circle"));
        ImageView hero = (ImageView) detail.findViewById(R.id.iv_hero_image);
        assertEquals(R.drawable.kanji_sun, shadowOf(hero.getDrawable()).getCreatedFromResId());
        // Each tap swaps the hero image between the plain and the "more" drawable, so two taps
        // bring back the first one.
        hero.performClick();
        assertEquals(R.drawable.kanji_sun_more, shadowOf(hero.getDrawable()).getCreatedFromResId());
        hero.performClick();
        assertEquals(R.drawable.kanji_sun, shadowOf(hero.getDrawable()).getCreatedFromResId());

        // The move skips the smooth scroll, and settle lets the page-change handling update the
        // title before it is read.
        pager.setCurrentItem(2, false);
        settle();
        assertEquals("Mountain", home.getTitle().toString());
        pager.setCurrentItem(3, false);
        settle();
        assertEquals("That's All!", home.getTitle().toString());
        assertTrue(page(pager, 3) instanceof FinishKanjiLearnFragment);
    }

    @Test
    public void getTheFreeKanjiAppOpensTheStoreFromTheMenuAndTheFinishScreens() {
        home.findViewById(R.id.entry_kanji).performClick();
        AppStart.shown(home);
        // The menu list stays in menu_fragment_container while home_fragment changes, so it is
        // reused for the later Learn click.
        ListView menu = list(home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container));
        click(menu, "Get the Free Kanji app");
        assertStore();

        click(menu, "Learn");
        View kanjiList = AppStart.shown(home).getView();
        ((RecyclerView) kanjiList.findViewById(R.id.rv_kanji)).getChildAt(2).performClick();
        ViewPager pager = (ViewPager) AppStart.shown(home).getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        settle();
        page(pager, 3).getView().findViewById(R.id.image_kanji_out).performClick();
        assertStore();

        // Third path: the unlocked katakana learning pager, whose page 10 has an add button that
        // opens the same store address.
        session.setFullKana(true);
        click(menu(R.id.entry_katakana), "Learn");
        click(list(AppStart.shown(home)), "Manual Play");
        settle();
        ViewPager letters = (ViewPager) AppStart.shown(home).getView().findViewById(R.id.view_pager);
        letters.setCurrentItem(10, false);
        settle();
        page(letters, 10).getView().findViewById(R.id.add_btn).performClick();
        assertStore();
    }

    /**
     * Takes the next started-activity intent not yet read, so each call checks the intent started
     * by the click just before it.
     */
    private void assertStore() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    /**
     * The story screen is identified by its storyName argument.
     */
    private void assertStory(String storyName) {
        Fragment story = AppStart.shown(home);
        assertTrue(story instanceof KatakanaStoriesItemFragment);
        assertEquals(storyName, story.getArguments().getString("storyName"));
    }

    /**
     * Raw resource id the newest player was created from; it needs at least one player to exist.
     */
    private int lastPlayed() {
        return players.get(players.size() - 1).getSourceResId();
    }

    private ListView menu(int entry) {
        home.findViewById(entry).performClick();
        return list(AppStart.shown(home));
    }

    /**
     * Unlocks both scripts first, so the Chart row opens the chart type list rather than
     * UpgradeFragment, then picks the type by its label.
     */
    private View chart(int entry, String type) {
        session.setFullHira(true);
        session.setFullKana(true);
        click(menu(entry), "Chart");
        click(list(AppStart.shown(home)), type);
        Fragment chart = AppStart.shown(home);
        assertTrue(chart instanceof KanaChartFragment);
        return chart.getView();
    }

    /**
     * Row and column index the list's child rows and their cells; column 0 holds the row label, so
     * kana cells start at column 1.
     */
    private static View cell(View charts, int listId, int row, int column) {
        ViewGroup cells = (ViewGroup) ((ListView) charts.findViewById(listId)).getChildAt(row);
        return cells.getChildAt(column);
    }

    /**
     * Joins every cell text of one row in List.toString form, for example "[K, か, き, く, け, こ]" for
     * row 2 of the basic list.
     */
    private static String cells(View charts, int listId, int row) {
        ViewGroup cells = (ViewGroup) ((ListView) charts.findViewById(listId)).getChildAt(row);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            texts.add(((TextView) cells.getChildAt(i)).getText().toString());
        }
        return texts.toString();
    }

    @Test
    public void quickReferenceStoryButtonOfSuComesBackAfterWritingAndOpensTheSuNuStory() {
        AlphabetModel su = new AlphabetModel();
        su.setAlphabet("su");
        su.setDetailFirstLine("su");
        su.setGifImage("kata_a_stroke");
        EventBus.getDefault().post(su);
        View word = AppStart.shown(home).getView();
        View story = word.findViewById(R.id.iv_learn_link_story_button);
        // The story button hides while either toggle has the writing area open and shows again
        // when the same toggle is clicked a second time; both toggles are checked on one screen.
        for (int toggle : new int[] {R.id.iv_learn_button, R.id.iv_learn_button_write}) {
            word.findViewById(toggle).performClick();
            assertEquals(View.INVISIBLE, story.getVisibility());
            word.findViewById(toggle).performClick();
            assertEquals(View.VISIBLE, story.getVisibility());
        }
        story.performClick();
        assertStory("su_nu");
    }
}
