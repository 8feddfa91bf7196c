/*
 * Builds PracticeAdapter instances tied to a Context: the constructor and rebind both store it in
 * context_ and copy it into the inherited context field.
 */
package adaptor;

import android.content.Context;

public final class PracticeAdapter_
    extends PracticeAdapter
{

    private Context context_;

    private PracticeAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static PracticeAdapter_ getInstance_(Context context) {
        return new PracticeAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
