/*
 * Creates MenuPracticeAdapter instances tied to a Context and copies that Context into the
 * inherited context field.
 */
package adaptor;

import android.content.Context;

public final class MenuPracticeAdapter_
    extends MenuPracticeAdapter
{

    private Context context_;

    private MenuPracticeAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static MenuPracticeAdapter_ getInstance_(Context context) {
        return new MenuPracticeAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Switches the adapter to another Context, and init_ runs again so that the inherited field
     * follows context_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
