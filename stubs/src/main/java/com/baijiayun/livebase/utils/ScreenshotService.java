/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.livebase.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Takes a screenshot with the screen-capture grant the page stored in Companion, then broadcasts
 * "com.bjy.ACTION_SCREENSHOT_FINISH" or "com.bjy.ACTION_SCREENSHOT_ERROR" to the app. This
 * stand-in has no screen capture, so it always reports the error.
 */
public class ScreenshotService extends Service {
    public static final String ACTION_SCREENSHOT_FINISH = "com.bjy.ACTION_SCREENSHOT_FINISH";
    public static final String ACTION_SCREENSHOT_ERROR = "com.bjy.ACTION_SCREENSHOT_ERROR";

    public static final Companion Companion = new Companion();

    private static int resultCode;
    private static Intent data;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent result = new Intent(ACTION_SCREENSHOT_ERROR);
        result.setPackage(getPackageName());
        sendBroadcast(result);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The screen-capture grant (result code and data) the next screenshot uses. */
    public static class Companion {
        public void setResultCode(int code) {
            resultCode = code;
        }

        public void setData(Intent intent) {
            data = intent;
        }
    }
}
