package ixbelio.com.answerme.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one modal "please wait" dialog, shown before a request and dismissed in its callbacks.
 * Dismissing twice, or with nothing shown, does nothing.
 */
public final class WaitingDialog {

    private static ProgressDialog dialog;

    private WaitingDialog() {
    }

    public static void show(Context context) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog == null)
            return;
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the activity that showed it is already gone
        }
        dialog = null;
    }
}
