/*
 * Creates the SessionDatabase singleton lazily. The first getInstance_ call builds it with the
 * application context and runs init_, which sets context and then calls afterInject. Later calls
 * return that same instance, whatever context they pass.
 */
package Database;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SessionDatabase_
    extends SessionDatabase
{

    private static SessionDatabase_ instance_;
    private Context context_;

    private SessionDatabase_(Context context) {
        context_ = context;
    }

    public static SessionDatabase_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new SessionDatabase_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
        afterInject();
    }

}
