/*
 * Boots the app under Robolectric as a first launch would, then prints a text picture of the
 * screen it ends on. The test resets start-up state, builds the splash activity through its whole
 * lifecycle and runs the work it queued. It then walks the window's view tree depth first and
 * prints each shown view's text or content description.
 */
package selnera.root.com.arabic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the launcher activity as on a first run and prints what its
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // Runs before the activity is built, so whatever AppStart resets is already in place when
        // the splash activity's onCreate runs.
        AppStart.resetProcess();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() runs onCreate through onResume. Tasks the activity posted while starting run
        // only once the looper is idled, so the printout shows the screen after them.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", the screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown() also checks every ancestor. Returning here also skips the whole subtree, so a
        // hidden branch prints nothing.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        // Non-empty text takes priority. An empty TextView falls through to its content
        // description, if it has one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
