/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.utils;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

public class PBUIUtils {
    /**
     * Whether the video's owner forbids screen recording. That is a vendor account setting this
     * stand-in has not, so no video forbids it.
     */
    public static boolean disableScreenRecording(IBJYVideoPlayer player) {
        return false;
    }
}
