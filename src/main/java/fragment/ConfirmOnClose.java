/*
 * Declares a contract for building a confirmation dialog around a given click listener.
 */
package fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public interface ConfirmOnClose {
    AlertDialog getConfirmDialog(DialogInterface.OnClickListener onClickListener);
}
