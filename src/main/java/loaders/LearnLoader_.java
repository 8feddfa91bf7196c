/*
 * Extends LearnLoader with a factory that stores a Context and fills the inherited app and context
 * fields; rebind swaps the Context and fills both again.
 */
package loaders;

import analytics.MyApplication_;

import android.content.Context;

public final class LearnLoader_
    extends LearnLoader
{

    private Context context_;

    private LearnLoader_(Context context) {
        context_ = context;
        init_();
    }

    public static LearnLoader_ getInstance_(Context context) {
        return new LearnLoader_(context);
    }

    private void init_() {
        app = MyApplication_.getInstance();
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
