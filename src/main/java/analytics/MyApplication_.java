package analytics;

import Database.SessionDatabase_;

/**
 * Subclass that injects the session into MyApplication. It is the application class named in the
 * manifest.
 */
public final class MyApplication_
    extends MyApplication
{

    private static MyApplication INSTANCE_;

    public static MyApplication getInstance() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
        session = SessionDatabase_.getInstance_(this);
    }

}
