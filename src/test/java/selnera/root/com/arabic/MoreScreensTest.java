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
import android.widget.TextView;

import com.root.moko.R;

import fragment.ContactUsFragment;
import fragment.RestorePurchaseHelpFragment;
import fragment.WebFragment;
import fragment.WhyUpgradeFrament;

import models.MenuEventModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    // MoreFragment posts these names; the lead switches these posts to its clicks after the merge.
    private void post(String name) {
        EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, name));
    }

    private SharedPreferences result() {
        return home.getSharedPreferences("result", Context.MODE_PRIVATE);
    }

    private View shownView(int id) {
        return AppStart.shown(home).getView().findViewById(id);
    }

    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertEmailIntent(Intent intent) {
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
    }

    @Test
    public void contactUsListsItsRowsAndEachOpensItsTarget() {
        post("contact_us");
        assertTrue(AppStart.shown(home) instanceof ContactUsFragment);
        assertEquals("Contact us", home.getTitle().toString());
        ListView list = (ListView) shownView(R.id.lv_menu);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        String[] rows = {"Email", "Website", "Facebook", "Twitter"};
        assertEquals(rows.length, list.getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_learn_name)).getText().toString());
        }

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEmailIntent(started());
        String[] pages = {"https://www.example.com", "https://facebook.example.com", "https://twitter.example.com"};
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
        post("restore");
        assertFalse(result().getBoolean("itempurchased", false));

        post("restore_help");
        assertTrue(AppStart.shown(home) instanceof RestorePurchaseHelpFragment);
        assertEquals("Restore Purchase Help", home.getTitle().toString());
        shownView(R.id.txt_restore_purchase_help_link).performClick();
        assertEmailIntent(started());
        shownView(R.id.txt_restore_purchase_help_link_spanish).performClick();
        assertEmailIntent(started());
    }

    private WhyUpgradeFrament whyUpgrade() {
        home.updateFragment("whyupgradefree");
        return (WhyUpgradeFrament) AppStart.shown(home);
    }

    @Test
    public void whyUpgradeBuyStaysUnpaidAndOtherAppsOpensTheStore() {
        whyUpgrade();
        assertTrue(((TextView) shownView(R.id.upgrade_text)).getText().toString().startsWith("Why upgrade?"));
        shownView(R.id.why_upgrade_pro).performClick();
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
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        shownView(R.id.leave_us_review).performClick();
        assertEquals(web.getData(), started().getData());
    }

    @Test
    public void whyUpgradeShowsThePurchasedState() {
        result().edit().putBoolean("itempurchased", true).commit();
        whyUpgrade();
        assertEquals(View.GONE, shownView(R.id.why_upgrade_pro).getVisibility());
    }
}
