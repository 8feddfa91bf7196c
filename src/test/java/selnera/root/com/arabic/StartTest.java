/*
 * Robolectric tests for app start. They cover first-run onboarding in SplashActivity, the direct
 * start of HomeActivity on later runs, moving between screens with their titles and back, and
 * rebuilding after recreation. setUp resets process state through AppStart before each test, and
 * onetime reads the preference that marks onboarding as done.
 */
package selnera.root.com.arabic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;
import com.viewpagerindicator.CirclePageIndicator;

import fragment.ContactUsFragment_;
import fragment.Learn1Fragment;
import fragment.Page4;
import fragment.RestorePurchaseHelpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppStart.resetProcess();
    }

    /**
     * Returns null before onboarding finishes; the start button sets it to "true".
     */
    private String onetime() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("result", Context.MODE_PRIVATE)
                .getString("onetime", null);
    }

    @Test
    public void firstRunShowsOnboardingAndStartOpensHome() {
        assertNull(onetime());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.pagers);
        CirclePageIndicator indicator = (CirclePageIndicator) splash.findViewById(R.id.indicator);
        assertEquals(5, pager.getAdapter().getCount());

        pager.setCurrentItem(1, false);
        // Idling the main looper runs what the page change posted, so the indicator colour is
        // current when read: page 1 uses a white fill and page 2 a black one.
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, indicator.getFillColor());
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLACK, indicator.getFillColor());

        // page 2 holds a view with the same id, so take the button beside the pager
        ViewGroup root = (ViewGroup) pager.getParent();
        // Only direct children of the pager's parent are checked, so the copy inside a page is
        // never clicked.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.start) {
                root.getChildAt(i).performClick();
            }
        }
        // Start opens HomeActivity with learn set to first, finishes the splash screen and stores
        // onetime.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("first", next.getStringExtra("learn"));
        assertTrue(splash.isFinishing());
        assertEquals("true", onetime());
    }

    @Test
    public void laterRunGoesStraightHome() throws Exception {
        HomeActivity home = AppStart.home().get();
        // HomeActivity keeps itself in the static activityContext, which must be the instance just
        // built.
        assertEquals(home, HomeActivity.activityContext);
    }

    @Test
    public void showFragmentAndBackMoveOneScreenWithItsTitle() throws Exception {
        HomeActivity home = AppStart.home().get();
        assertEquals("Learn", home.getTitle().toString());
        home.showFragment(new ContactUsFragment_());
        assertTrue(AppStart.shown(home) instanceof ContactUsFragment_);
        assertEquals("Contact us", home.getTitle().toString());
        home.showFragment(new Page4());
        assertTrue(AppStart.shown(home) instanceof Page4);
        // Back returns one screen at a time: from Page4 or the restore-help screen to Contact us
        // with its title, then to Learn1Fragment titled Learn.
        home.onBackButtonPress();
        assertTrue(AppStart.shown(home) instanceof ContactUsFragment_);
        home.showFragment(new RestorePurchaseHelpFragment());
        assertTrue(AppStart.shown(home) instanceof RestorePurchaseHelpFragment);
        home.onBackButtonPress();
        assertTrue(AppStart.shown(home) instanceof ContactUsFragment_);
        assertEquals("Contact us", home.getTitle().toString());
        home.onBackButtonPress();
        assertTrue(AppStart.shown(home) instanceof Learn1Fragment);
        assertEquals("Learn", home.getTitle().toString());
        // The quiz entry sets the title to Quiz.
        home.findViewById(R.id.entry_quiz).performClick();
        assertEquals("Quiz", home.getTitle().toString());
    }

    @Test
    public void onboardingAndTheLetterListAreBuiltAgainWhenRecreated() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.recreate();
        ViewPager pager = (ViewPager) splash.get().findViewById(R.id.pagers);
        assertEquals(5, pager.getAdapter().getCount());
        // After recreation only the current page and its one default offscreen neighbour exist as
        // pager children.
        assertEquals(2, pager.getChildCount());

        ActivityController<HomeActivity> app = AppStart.home();
        app.recreate();
        Fragment first = AppStart.shown(app.get());
        assertTrue(first instanceof Learn1Fragment);
        // The rebuilt letter list holds 30 entries.
        assertEquals(30, ((ListView) first.getView().findViewById(R.id.arabic_alphabet_list)).getCount());
    }
}
