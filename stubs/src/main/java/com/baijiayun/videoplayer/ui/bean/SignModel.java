/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/** A sign-in point: at this second of the video the viewer is asked to sign in. */
public class SignModel implements Serializable {
    public int seconds;
}
