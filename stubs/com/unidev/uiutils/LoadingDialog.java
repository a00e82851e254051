// Stand-in for the unidev uiutils library's LoadingDialog: one progress dialog at a time.
package com.unidev.uiutils;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {

    private static ProgressDialog dialog;

    public static void show(Activity activity, String message) {
        hide();
        dialog = ProgressDialog.show(activity, null, message, true);
    }

    public static void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
