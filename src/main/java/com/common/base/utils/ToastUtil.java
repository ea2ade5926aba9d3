/*
 * Keeps the last Toast in a static field, cancels it, and shows a fresh one built on the
 * application context.
 */
package com.common.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts through one reused Toast, so a new message replaces the one still showing.
 */
public final class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void showShort(Context context, String msg) {
        // A null context or empty text shows nothing and leaves the current toast alone.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Toast.makeText needs a thread with a Looper, so callers use the main thread.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
