/*
 * Wraps LearnAdapter so that its inherited context field is filled on creation, and getInstance_
 * returns a new instance on each call, never a shared one.
 */
package adaptor;

import android.content.Context;

public final class LearnAdapter_
    extends LearnAdapter
{

    private Context context_;

    private LearnAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static LearnAdapter_ getInstance_(Context context) {
        return new LearnAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
