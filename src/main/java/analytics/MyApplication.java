package analytics;

import android.app.Application;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.root.moko.R;

import Database.SessionDatabase;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;

/**
 * The application: it holds the session (settings, purchases and kana quiz scores).
 * trackScreenView only writes the screen name to the log.
 */
@EApplication
public class MyApplication extends Application {

    private static final String TAG = "Analytics";
    private static MyApplication instance;

    @Bean
    protected SessionDatabase session;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the kana quiz result shares through the Facebook SDK, which must be set up first
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public SessionDatabase getSession() {
        return session;
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, screenName);
    }
}
