/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.Intent;

public class ScreenshotUtil {
    public static void startService(Context context) {
        context.startService(new Intent(context, ScreenshotService.class));
    }
}
