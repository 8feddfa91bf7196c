/*
 * Tests the More screen and the screens that it and the home activity lead to: the version text
 * and mute switch, the contact rows, purchase restore and its help page, the why-upgrade screen
 * and the store links. setUp starts a fresh home activity, and checks read the fragment that
 * AppStart reports as shown. Started activities are taken one at a time from the activity's
 * shadow, so each check uses the intent that its own click produced. Purchase state is the
 * itempurchased flag in the result preferences.
 */
package selnera.root.com.arabic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.root.moko.R;

import analytics.MyApplication;

import fragment.ContactUsFragment;
import fragment.MoreFragment;
import fragment.RestorePurchaseHelpFragment;
import fragment.WebFragment;
import fragment.WhyUpgradeFrament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = AppStart.home().get();
    }

    /** Opens the More screen from its entry and taps one of its rows. */
    private void more(int row) {
        // Each call goes through the home entry first, so a More fragment is on screen before the
        // row is clicked.
        home.findViewById(R.id.entry_more).performClick();
        assertTrue(AppStart.shown(home) instanceof MoreFragment);
        shownView(row).performClick();
    }

    private SharedPreferences result() {
        return home.getSharedPreferences("result", Context.MODE_PRIVATE);
    }

    private View shownView(int id) {
        return AppStart.shown(home).getView().findViewById(id);
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts. It returns null when nothing was started, and the assertions then
        // fail.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertEmailIntent(Intent intent) {
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
    }

    @Test
    public void moreShowsTheVersionKeepsTheSoundSwitchAndOpensOtherApps() throws Exception {
        home.findViewById(R.id.entry_more).performClick();
        assertEquals("4.6.1", ((TextView) shownView(R.id.version_name)).getText().toString());
        Switch mute = (Switch) shownView(R.id.notification_switch);
        assertFalse(mute.isChecked());
        mute.setChecked(true);
        // The switch writes straight to the application's session; no separate save step is
        // needed.
        assertTrue(((MyApplication) home.getApplication()).getSession().isMuteAllSound());

        shownView(R.id.our_other_apps).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        // a new start of the app reads the flag back
        home = AppStart.home().get();
        home.findViewById(R.id.entry_more).performClick();
        assertTrue(((Switch) shownView(R.id.notification_switch)).isChecked());
    }

    @Test
    public void contactUsListsItsRowsAndEachOpensItsTarget() {
        more(R.id.feedback);
        assertTrue(AppStart.shown(home) instanceof ContactUsFragment);
        assertEquals("Contact us", home.getTitle().toString());
        ListView list = (ListView) shownView(R.id.lv_menu);
        // The list has children only after layout. Measuring at 480 by 2000 and laying it out
        // leaves room for all four rows, so getChildAt(i) returns row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        String[] rows = {"Email", "Website", "Facebook", "Twitter"};
        assertEquals(rows.length, list.getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_learn_name)).getText().toString());
        }

        // The first row sends a mailto SENDTO intent instead of opening a screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEmailIntent(started());
        String[] pages = {"https://www.example.com", "https://facebook.example.com", "https://twitter.example.com"};
        // Rows 1 to 3 each open a web fragment inside the app with their own page. Back returns to
        // the contact list, so the next row can be clicked.
        for (int i = 1; i <= 3; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
            assertTrue(AppStart.shown(home) instanceof WebFragment);
            assertEquals(pages[i - 1], shadowOf((WebView) shownView(R.id.web)).getLastLoadedUrl());
            home.onBackButtonPress();
            assertTrue(AppStart.shown(home) instanceof ContactUsFragment);
        }
    }

    @Test
    public void restoreFindsNothingAndRestoreHelpLinksPostEmail() {
        more(R.id.restore_purchase);
        // With no billing connection, restore finds nothing and the flag stays unset.
        assertFalse(result().getBoolean("itempurchased", false));

        more(R.id.restore_purchase_help);
        assertTrue(AppStart.shown(home) instanceof RestorePurchaseHelpFragment);
        assertEquals("Restore Purchase Help", home.getTitle().toString());
        shownView(R.id.txt_restore_purchase_help_link).performClick();
        assertEmailIntent(started());
        shownView(R.id.txt_restore_purchase_help_link_spanish).performClick();
        assertEmailIntent(started());
    }

    private WhyUpgradeFrament whyUpgrade() {
        // Opens the screen by its tag string directly instead of through a list row.
        home.updateFragment("whyupgradefree");
        return (WhyUpgradeFrament) AppStart.shown(home);
    }

    @Test
    public void whyUpgradeBuyStaysUnpaidAndOtherAppsOpensTheStore() {
        whyUpgrade();
        assertTrue(((TextView) shownView(R.id.upgrade_text)).getText().toString().startsWith("Why upgrade?"));
        shownView(R.id.why_upgrade_pro).performClick();
        // Buying without billing set up only shows a toast; the buy control stays visible.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertFalse(result().getBoolean("itempurchased", false));
        assertEquals(View.VISIBLE, shownView(R.id.why_upgrade_pro).getVisibility());

        shownView(R.id.our_other_apps).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }

    @Test
    public void rateOpensTheStoreAppOrFallsBackToTheWebPage() {
        whyUpgrade();
        shownView(R.id.leave_us_review).performClick();
        assertEquals(Uri.parse("market://details?id=com.root.moko"), started().getData());

        // no store app: only the web page resolves
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.root.moko"));
        // This fake browser entry makes the web URL the only one of the two intents that resolves.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting the market URI throws ActivityNotFoundException
        // because nothing resolves it. The click then falls back to the web page, and that page's
        // intent is the one recorded.
        shadowOf(home.getApplication()).checkActivities(true);
        shownView(R.id.leave_us_review).performClick();
        assertEquals(web.getData(), started().getData());
    }

    @Test
    public void whyUpgradeShowsThePurchasedState() {
        // Set before the screen is built, so it opens in the purchased state with the buy control
        // gone.
        result().edit().putBoolean("itempurchased", true).commit();
        whyUpgrade();
        assertEquals(View.GONE, shownView(R.id.why_upgrade_pro).getVisibility());
    }

    @Test
    public void moreAndWhyUpgradeAreBuiltAgainWhenRecreated() throws Exception {
        // Uses its own controller, because recreate() needs one.
        ActivityController<HomeActivity> app = AppStart.home();
        home = app.get();
        home.findViewById(R.id.entry_more).performClick();
        AppStart.shown(home);
        // The shown More fragment must be restored after recreation and rebuild its version text.
        app.recreate();
        home = app.get();
        assertTrue(AppStart.shown(home) instanceof MoreFragment);
        assertEquals("4.6.1", ((TextView) shownView(R.id.version_name)).getText().toString());

        whyUpgrade();
        // The why-upgrade screen shown through updateFragment must come back the same way after a
        // second recreation.
        app.recreate();
        home = app.get();
        assertTrue(AppStart.shown(home) instanceof WhyUpgradeFrament);
        assertTrue(((TextView) shownView(R.id.upgrade_text)).getText().toString().startsWith("Why upgrade?"));
    }
}
