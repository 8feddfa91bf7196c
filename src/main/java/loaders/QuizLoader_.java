/*
 * Creates a QuizLoader whose inherited context field is set from the given Context, and each
 * getInstance_ call returns a new loader.
 */
package loaders;

import android.content.Context;

public final class QuizLoader_
    extends QuizLoader
{

    private Context context_;

    private QuizLoader_(Context context) {
        context_ = context;
        init_();
    }

    public static QuizLoader_ getInstance_(Context context) {
        return new QuizLoader_(context);
    }

    private void init_() {
        context = context_;
    }

}
