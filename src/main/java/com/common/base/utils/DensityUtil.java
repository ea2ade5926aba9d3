/*
 * Converts dp and sp to pixels using the display metrics, and reads the screen width and
 * action-bar height in pixels.
 */
package com.common.base.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions and screen sizes in pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which becomes 28 instead of 27.
        return (int) (dpValue * density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return sp2px(spValue, context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Takes the scaled density directly, so a caller without a Context can convert; it rounds the
     * same way as dp2px.
     */
    public static int sp2px(float spValue, float scaledDensity) {
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the theme's action bar (?android:attr/actionBarSize) in pixels, 0 if the theme has none.
     */
    public static int getActionBarSize(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
