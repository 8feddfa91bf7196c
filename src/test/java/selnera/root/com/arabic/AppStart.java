package selnera.root.com.arabic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import Database.SessionDatabase_;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app from its launcher activity as a returning user and gives the
 * HomeActivity it opens.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Clears what a previous test left in the process: the session and the event bus. */
    public static void resetProcess() throws Exception {
        Field instance = SessionDatabase_.class.getDeclaredField("instance_");
        instance.setAccessible(true);
        instance.set(null, null);
        // the activities of earlier tests are still registered on the default bus
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the device plays any data source for half a second
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    public static ActivityController<HomeActivity> home() throws Exception {
        resetProcess();
        RuntimeEnvironment.getApplication().getSharedPreferences("result", Context.MODE_PRIVATE)
                .edit().putString("onetime", "true").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Opens the quiz menu from its entry and taps one of its rows. */
    public static Fragment quizMenu(HomeActivity home, int row) {
        home.findViewById(com.root.moko.R.id.entry_quiz).performClick();
        shown(home).getView().findViewById(row).performClick();
        return shown(home);
    }

    public static Fragment shown(HomeActivity home) {
        ShadowLooper.idleMainLooper();
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(com.root.moko.R.id.home_fragment);
    }
}
