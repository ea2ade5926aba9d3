/*
 * Reads the status-bar height from the system dimension and adds it to a view's height and top
 * padding.
 */
package com.common.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status-bar helpers.
 */
public class StatusBarUtil {

    /**
     * Makes room for the status bar above a title bar drawn under it: the view grows by the
     * status-bar height and its content moves down by the same amount.
     */
    public static void setTitleBar(Activity activity, View titleBarView) {
        if (titleBarView == null) {
            return;
        }
        int statusBarHeight = 0;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimension is missing, the height stays 0 and the view effectively stays as
        // it was.
        if (id > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(id);
        }
        ViewGroup.LayoutParams lp = titleBarView.getLayoutParams();
        // Only a fixed height grows: wrap_content and match_parent are negative constants and keep
        // their meaning. For example, 144px with a 72px bar becomes 216px. Each call adds the
        // height again.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            titleBarView.setLayoutParams(lp);
        }
        titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + statusBarHeight,
                titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
    }
}
