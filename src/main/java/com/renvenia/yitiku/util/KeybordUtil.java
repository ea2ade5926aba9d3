/*
 * Static helpers that show or hide the soft keyboard for an EditText through the system
 * InputMethodManager, plus a check that reports true when the activity has a decor view, the input
 * method is active and some view holds focus.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 作用: 键盘操作
 */
public class KeybordUtil {

    /**
     * 打开键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        // Show first; the toggle is used only when the show request is refused, so a visible
        // keyboard is not hidden again.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the hide request to the EditText's window, so the field must be
        // attached to one; a flags value of 0 hides without the HIDE_IMPLICIT_ONLY restriction.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 判断键盘是否在显示
     */
    public static boolean isSoftInputShow(Activity context) {
        // 虚拟键盘隐藏 判断view是否为null
        if (context.getWindow().peekDecorView() != null) {
            InputMethodManager inputmethodmanager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // True needs both an active input method and a focused view; neither call asks whether
            // the keyboard is on screen.
            if (inputmethodmanager.isActive() && context.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;
    }


}
