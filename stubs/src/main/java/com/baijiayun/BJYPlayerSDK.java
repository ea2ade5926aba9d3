/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun;

public class BJYPlayerSDK {
    /** Set by the app's pages; whether the player is shown inside a video list. */
    public static boolean isVideoList;
}
