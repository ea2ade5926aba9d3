/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.bean.keyframe;

import java.io.Serializable;

/** The key frames of a video; total is their number. */
public class KeyFrameModel implements Serializable {
    public String videoId;
    public int total;

    public KeyFrameModel(String videoId) {
        this.videoId = videoId;
    }
}
