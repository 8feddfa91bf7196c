/*
 * Drives the hiragana and katakana menus, the learning pager in manual and auto modes, the mini
 * quiz, katakana stories, the how-it-works video and the upgrade screen, from the home screen
 * under Robolectric. setUp starts the app through AppStart, keeps the session for unlocking and
 * sound settings, records each media player created, and registers on the default EventBus to
 * collect the names of MenuEventModel events the screens post. open, learning and storyPager walk
 * the menus by label through MenuSteps and return the shown screen or its ViewPager after settling
 * the looper. Auto play timing is checked by advancing the main looper in set steps against the
 * 500 ms sound length AppStart gives every data source.
 */
package selnera.root.com.arabic;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.root.moko.R;

import Database.SessionDatabase;
import adaptor.GIFView;
import analytics.MyApplication_;
import fragment.FinishLearnFragment;
import fragment.FinishLearnFragmentFull;
import fragment.HowItWorkFragment;
import fragment.KatakanaStoriesFragment;
import fragment.KatakanaStoriesItemFragment;
import fragment.LearnFragment;
import fragment.LearningFragment;
import fragment.MenuFragment;
import fragment.OneStoryFragment;
import fragment.OneWordFragment;
import fragment.SmallQuizLearningFragment;
import fragment.UpgradeFragment;
import models.AlphabetModel;
import models.CompleteEventModel;
import models.MenuEventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnera.root.com.arabic.MenuSteps.list;
import static selnera.root.com.arabic.MenuSteps.row;
import static selnera.root.com.arabic.MenuSteps.label;
import static selnera.root.com.arabic.MenuSteps.click;
import static selnera.root.com.arabic.MenuSteps.page;
import static selnera.root.com.arabic.MenuSteps.text;
import static selnera.root.com.arabic.MenuSteps.drawable;
import static selnera.root.com.arabic.MenuSteps.gif;
import static selnera.root.com.arabic.MenuSteps.settle;

/**
 * The hiragana and katakana menus, learning pager, mini-quiz, stories, how it works and upgrade,
 * driven from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class KanaLearnTest {

    private HomeActivity home;
    private SessionDatabase session;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Names of MenuEventModel events in order; tests read the last one or compare counts to see
     * whether a key press or click posted anything.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
        session = MyApplication_.getInstance().getSession();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Registered after AppStart.home, which clears the default bus, so the test is on the bus
        // the app posts to.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMenuEvent(MenuEventModel event) {
        posted.add(event.getName());
    }

    @Test
    public void scriptEntriesShowTheirMenusLockedThenUnlocked() {
        Fragment menu = open(R.id.entry_hiragana);
        assertTrue(menu instanceof MenuFragment);
        assertEquals("Hiragana", home.getTitle().toString());
        ListView list = list(menu);
        // The locked hiragana menu has an extra Upgrade row, and its Chart row has a disabled
        // label and the pro image.
        assertEquals("[Learn, Practice, Chart, Upgrade]", labels(list).toString());
        View chart = row(list, "Chart");
        assertFalse(chart.findViewById(R.id.tv_menu_name).isEnabled());
        assertEquals(R.drawable.pro, shadowOf(((ImageView) chart.findViewById(R.id.imageView)).getDrawable())
                .getCreatedFromResId());

        // With kana unlocked, the katakana menu has no Upgrade row and its Chart label is enabled.
        session.setFullKana(true);
        menu = open(R.id.entry_katakana);
        assertEquals("Katakana", home.getTitle().toString());
        list = list(menu);
        assertEquals("[Learn, Practice, Chart]", labels(list).toString());
        assertTrue(row(list, "Chart").findViewById(R.id.tv_menu_name).isEnabled());
    }

    @Test
    public void learnShowsItsRowsAndTheSwitchSetsTheVoice() {
        click(list(open(R.id.entry_hiragana)), "Learn");
        Fragment learn = AppStart.shown(home);
        assertTrue(learn instanceof LearnFragment);
        assertEquals("Learn Hiragana", home.getTitle().toString());
        // The Learn screen logs its analytics event under the Analytics tag, read back here
        // through ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("Hiragana_learn")));
        ListView list = list(learn);
        assertEquals("[Manual Play, Auto Play, How It Works]", labels(list).toString());
        // Position 0 of the list's adapter is the header row, built here directly to reach the
        // voice switch; each change writes the second-voice setting to the session.
        SwitchCompat voice = (SwitchCompat) list.getAdapter().getView(0, null, list).findViewById(R.id.switch_voice);
        voice.setChecked(true);
        assertTrue(session.isPlayDrMokuSound());
        voice.setChecked(false);
        assertFalse(session.isPlayDrMokuSound());

        home.onBackButtonPress();
        // The katakana Learn list has one more row than hiragana's, Katakana Stories.
        click(list(open(R.id.entry_katakana)), "Learn");
        assertEquals("[Manual Play, Auto Play, Katakana Stories, How It Works]",
                labels(list(AppStart.shown(home))).toString());
    }

    @Test
    public void manualPlayPagesTheLiteLettersWithSoundGifAndWriting() throws Exception {
        ViewPager pager = learning(R.id.entry_hiragana, "Manual Play");
        assertEquals("Swipe to continue", home.getTitle().toString());
        // The locked hiragana pager has 6 pages, with the mini quiz last at index 5.
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(page(pager, 5) instanceof SmallQuizLearningFragment);

        View word = page(pager, 0).getView();
        assertEquals("あ sounds like the a in father", text(word, R.id.tv_first_detail));
        assertEquals("あめ (ame) means rain", text(word, R.id.tv_second_detail));
        assertEquals(R.drawable.learn_hiragana_letter, drawable(word, R.id.iv_learn_image));
        assertEquals(R.raw.hira_a_stroke, gif((GIFView) word.findViewById(R.id.gif_image)));

        // The sound button plays a kana_ resource by default, a voice2_ resource with the second
        // voice on, and creates no player at all while all sound is muted.
        word.findViewById(R.id.iv_sound_button).performClick();
        assertEquals(R.raw.kana_a, players.get(players.size() - 1).getSourceResId());
        session.setPlayDrMokuSound(true);
        word.findViewById(R.id.iv_sound_button).performClick();
        assertEquals(R.raw.voice2_a, players.get(players.size() - 1).getSourceResId());
        session.setMuteAllSound(true);
        int played = players.size();
        word.findViewById(R.id.iv_sound_button).performClick();
        assertEquals(played, players.size());

        // The writing area starts hidden; opening it hides the story button and closing it shows
        // the button again.
        assertEquals(View.INVISIBLE, word.findViewById(R.id.rl_write).getVisibility());
        View story = word.findViewById(R.id.iv_learn_link_story_button);
        word.findViewById(R.id.iv_learn_button).performClick();
        assertEquals(View.VISIBLE, word.findViewById(R.id.rl_write).getVisibility());
        assertEquals(View.INVISIBLE, story.getVisibility());
        word.findViewById(R.id.iv_learn_button_write).performClick();
        assertEquals(View.INVISIBLE, word.findViewById(R.id.rl_write).getVisibility());
        assertEquals(View.VISIBLE, story.getVisibility());
    }

    @Test
    public void unlockedManualPlayPagesTheFullSetAndEndsOnTheFullFinish() throws Exception {
        session.setFullKana(true);
        ViewPager pager = learning(R.id.entry_katakana, "Manual Play");
        // Unlocked, the katakana pager has 11 pages, ending on FinishLearnFragmentFull at index
        // 10.
        assertEquals(11, pager.getAdapter().getCount());
        assertTrue(page(pager, 10) instanceof FinishLearnFragmentFull);
        pager.setCurrentItem(9, false);
        settle();
        View word = page(pager, 9).getView();
        assertEquals("コ sounds like ko as in coat", text(word, R.id.tv_first_detail));
        assertEquals(R.raw.kata_ko_stroke, gif((GIFView) word.findViewById(R.id.gif_image)));
        assertEquals(R.drawable.ko_katakana_link_story, drawable(word, R.id.iv_learn_link_story_button));
    }

    @Test
    public void autoPlayPlaysEachLetterAndMovesOnWhenItCompletes() {
        ViewPager pager = learning(R.id.entry_katakana, "Auto Play");
        assertEquals("Auto Play Mode", home.getTitle().toString());
        // In auto play the sound button of a page is hidden.
        assertEquals(View.INVISIBLE, page(pager, 0).getView().findViewById(R.id.iv_sound_button).getVisibility());
        // The first sound plays 1.5 s after the screen opens; 1.6 s later, 0.5 s of sound plus a 1
        // s pause and a small margin, the pager is on page 1 and playing its letter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(R.raw.kana_a, players.get(players.size() - 1).getSourceResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.raw.kana_i, players.get(players.size() - 1).getSourceResId());
        // A CompleteEventModel on the bus moves the pager on by one page at once; posted again at
        // page 5, it leaves the pager at 5.
        EventBus.getDefault().post(new CompleteEventModel());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(5, false);
        EventBus.getDefault().post(new CompleteEventModel());
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void miniQuizFinishesOnTheWellDoneScreenWhoseButtonsPostPracticeAndUpgrade() {
        ViewPager pager = learning(R.id.entry_hiragana, "Manual Play");
        pager.setCurrentItem(5, false);
        settle();
        assertEquals("Okay!", home.getTitle().toString());
        View quiz = page(pager, 5).getView();
        View next = quiz.findViewById(R.id.small_quiz_btn_next);
        // The next button stays gone after two answers and is clicked only once the third question
        // is answered.
        quiz.findViewById(R.id.small_quiz_question1).performClick();
        quiz.findViewById(R.id.small_quiz_question2).performClick();
        assertEquals(View.GONE, next.getVisibility());
        quiz.findViewById(R.id.small_quiz_question3).performClick();
        assertEquals("Pillow", text(quiz, R.id.small_quiz_question3_answer3));
        next.performClick();

        // Next leaves the pager for FinishLearnFragment, whose quiz button posts "practice" and
        // whose upgrade button opens UpgradeFragment.
        Fragment finish = AppStart.shown(home);
        assertTrue(finish instanceof FinishLearnFragment);
        assertEquals("Well Done!", home.getTitle().toString());
        finish.getView().findViewById(R.id.btn_quiz).performClick();
        assertEquals("practice", posted.get(posted.size() - 1));
        finish.getView().findViewById(R.id.btn_upgrade).performClick();
        assertTrue(AppStart.shown(home) instanceof UpgradeFragment);
    }

    @Test
    public void storiesOpenFromTheListAndFromALettersLinkedStoryButton() {
        session.setFullKana(true);
        click(list(open(R.id.entry_katakana)), "Learn");
        click(list(AppStart.shown(home)), "Katakana Stories");
        Fragment stories = AppStart.shown(home);
        assertTrue(stories instanceof KatakanaStoriesFragment);
        // The story list has 9 rows; "Ro Ko" opens a two-page story, and the action bar subtitle
        // shows position over total, 2/2 on the second page.
        assertEquals(9, list(stories).getCount());
        click(list(stories), "Ro Ko");
        ViewPager pager = storyPager("ro_ko");
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(page(pager, 0) instanceof OneStoryFragment);
        assertEquals(R.drawable.story_page_1, drawable(page(pager, 0).getView(), R.id.iv_story_image));
        pager.setCurrentItem(1, false);
        settle();
        assertEquals("2/2", home.getSupportActionBar().getSubtitle().toString());

        // Locked again, the katakana pager shows the smaller set, yet its letter at index 2 still
        // links to the u_fu_ra_wa story.
        session.setFullKana(false);
        ViewPager letters = learning(R.id.entry_katakana, "Manual Play");
        letters.setCurrentItem(2, false);
        settle();
        View u = page(letters, 2).getView();
        assertEquals(R.drawable.u_katana_link_story, drawable(u, R.id.iv_learn_link_story_button));
        u.findViewById(R.id.iv_learn_link_story_button).performClick();
        storyPager("u_fu_ra_wa");
    }

    @Test
    public void lockedStoriesAndChartLeadToUpgradeWhoseCardsStayUnpaid() {
        click(list(open(R.id.entry_katakana)), "Learn");
        click(list(AppStart.shown(home)), "Katakana Stories");
        assertTrue(AppStart.shown(home) instanceof UpgradeFragment);

        click(list(open(R.id.entry_hiragana)), "Chart");
        Fragment upgrade = AppStart.shown(home);
        assertTrue(upgrade instanceof UpgradeFragment);
        assertEquals("Upgrade", home.getTitle().toString());
        // Each purchase card must show the billing toast; resetting ShadowToast before each click
        // ties the toast read to that card.
        for (int card : new int[] {R.id.card_buy_hiragana, R.id.card_buy_katakana, R.id.card_buy_both}) {
            ShadowToast.reset();
            upgrade.getView().findViewById(card).performClick();
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        }
        // The last three posted names are the cards' events in click order, and both scripts
        // remain locked.
        assertEquals("[buy_hiragana, buy_katakna, buy_all]", posted.subList(posted.size() - 3, posted.size()).toString());
        assertFalse(session.isFullHira());
        assertFalse(session.isFullKana());
    }

    @Test
    public void howItWorksPlaysTheVideoByItsFixedNumber() {
        click(list(open(R.id.entry_hiragana)), "Learn");
        click(list(AppStart.shown(home)), "How It Works");
        Fragment how = AppStart.shown(home);
        assertTrue(how instanceof HowItWorkFragment);
        // The URI checked below contains the numeric resource id, so the id is pinned to this
        // literal first.
        assertEquals(2131230767, R.raw.how_it_works_video);
        VideoView video = (VideoView) how.getView().findViewById(R.id.video_view);
        assertEquals("android.resource://com.root.moko/2131230767", shadowOf(video).getVideoURIString());
    }

    /**
     * Clicks a home entry and returns whatever fragment home_fragment shows once pending
     * transactions have run.
     */
    private Fragment open(int entry) {
        home.findViewById(entry).performClick();
        return AppStart.shown(home);
    }

    /**
     * Learn row first, then the mode row; settle lets the pager create its pages before tests read
     * them.
     */
    private ViewPager learning(int entry, String mode) {
        click(list(open(entry)), "Learn");
        click(list(AppStart.shown(home)), mode);
        Fragment learning = AppStart.shown(home);
        assertTrue(learning instanceof LearningFragment);
        settle();
        return (ViewPager) learning.getView().findViewById(R.id.view_pager);
    }

    /**
     * Checks the shown story screen by its storyName argument, then settles so its pager has
     * pages.
     */
    private ViewPager storyPager(String storyName) {
        Fragment story = AppStart.shown(home);
        assertTrue(story instanceof KatakanaStoriesItemFragment);
        assertEquals(storyName, story.getArguments().getString("storyName"));
        settle();
        return (ViewPager) story.getView().findViewById(R.id.view_pager);
    }

    /** The labels of the list's rows, header left out. */
    private static List<String> labels(ListView list) {
        List<String> labels = new ArrayList<>();
        // Starting at the header count skips header rows, so the labels are only those of real
        // entries.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            labels.add(label(list.getAdapter().getView(i, null, list)));
        }
        return labels;
    }

    /**
     * A full key press is a down then an up event; idling the looper runs whatever the press
     * posted before the assertions.
     */
    private static void press(ListView list, int key) {
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void keysOnTheMutedLearnMenuPassTheHeaderAndOpenAnEntry() {
        // muted, the header's switch is disabled and leaves the header row to the keys
        session.setMuteAllSound(true);
        click(list(open(R.id.entry_hiragana)), "Learn");
        Fragment learn = AppStart.shown(home);
        ListView list = list(learn);
        // The list needs focus for the key events to move its selection.
        list.requestFocus();
        int events = posted.size();
        // Two Enter presses on the header post nothing and leave the Learn screen shown.
        press(list, KeyEvent.KEYCODE_ENTER);
        press(list, KeyEvent.KEYCODE_ENTER);
        assertEquals(events, posted.size());
        assertEquals(learn, AppStart.shown(home));

        // One DPAD_DOWN moves the selection from the header to Manual Play, and Enter opens it,
        // posting manual_play.
        press(list, KeyEvent.KEYCODE_DPAD_DOWN);
        press(list, KeyEvent.KEYCODE_ENTER);
        assertEquals("manual_play", posted.get(posted.size() - 1));
        assertTrue(AppStart.shown(home) instanceof LearningFragment);
    }

    @Test
    public void autoPlayWaitsWithTheMainThreadFreeAndGoesOnWhenMuted() {
        ViewPager pager = learning(R.id.entry_katakana, "Auto Play");
        // the screen is up before the first letter plays, 1.5 s later
        assertTrue(players.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(R.raw.kana_a, players.get(players.size() - 1).getSourceResId());
        // its sound ends 0.5 s later, and the next letter comes 1 s after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After the sound ends the page stays for 1 s: page 0 at 2.0 s in, page 1 at 3.0 s.
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, pager.getCurrentItem());

        // Muted, the pager still moves on, reaching page 2 and then page 3, and no player is
        // created for these pages.
        session.setMuteAllSound(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, pager.getCurrentItem());
        int played = players.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(played, players.size());
    }

    @Test
    public void storyButtonOfNOpensTheShiSoTsuNoNStory() {
        AlphabetModel n = new AlphabetModel();
        n.setAlphabet("n");
        n.setDetailFirstLine("n");
        n.setGifImage("kata_a_stroke");
        Bundle args = new Bundle();
        // The letter reaches a OneWordFragment through the "alphabet_model" argument, placed
        // straight into home_fragment without the menus; the n letter's story button leads to
        // shi_so_tsu_no_n.
        args.putParcelable("alphabet_model", n);
        OneWordFragment word = new OneWordFragment();
        word.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, word).commit();
        AppStart.shown(home).getView().findViewById(R.id.iv_learn_link_story_button).performClick();
        storyPager("shi_so_tsu_no_n");
    }
}
