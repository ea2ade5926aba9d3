/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.bjyutils.kt;

import android.content.res.Resources;

public class UtilsKt {
    /** dp to pixels at the screen's density, rounded. */
    public static int getDp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
