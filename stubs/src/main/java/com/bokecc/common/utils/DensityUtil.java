/* Stand-in for the CC video (bokecc) SDK, written from this app's calls; not the SDK's code. */
package com.bokecc.common.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
