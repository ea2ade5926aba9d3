/*
 * Builds a dialog from the library's loading layout and style, sets its text, shows it and returns
 * it. The caller keeps that Dialog and later passes it to cancelDialogForLoading.
 */
package com.common.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.base.R;

/**
 * A small modal "loading" dialog with a spinner and a text.
 */
public class LoadingDialog {

    /**
     * The Activity supplies the window a dialog needs, so an application context cannot be used
     * here.
     */
    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        Dialog dialog = create(context, msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * @param cancelListener called when the user cancels the dialog (back key), if cancelable
     */
    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = create(context, msg);
        dialog.setCancelable(cancelable);
        // This variant never cancels on an outside touch. Only the back key can cancel it, and
        // only when cancelable is true; cancelListener then runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    public static void cancelDialogForLoading(Dialog dialog) {
        // A null or already dismissed dialog is ignored, so calling this twice does no harm.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static Dialog create(Activity context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_base_loading_dialog, null);
        TextView text = view.findViewById(R.id.common_base_loading_text);
        text.setText(msg);
        Dialog dialog = new Dialog(context, R.style.common_base_loading_dialog);
        dialog.setContentView(view);
        return dialog;
    }
}
