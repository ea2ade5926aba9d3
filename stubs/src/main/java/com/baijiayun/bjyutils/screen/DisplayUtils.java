/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.bjyutils.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public class DisplayUtils {
    /** A large or extra-large screen counts as a pad. */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether the system's auto-rotate setting is on. */
    public static boolean isAutoRotationEnabled(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
