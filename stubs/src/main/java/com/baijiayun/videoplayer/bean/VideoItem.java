/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

/** What the player knows of the video it has prepared. Durations are in seconds. */
public class VideoItem implements Serializable {
    public long videoId;
    public String title;
    public int duration;
    /** Cover shown in audio mode; none without the vendor's video service. */
    public String audioModeCover;

    public VideoItem(long videoId, String title, int duration) {
        this.videoId = videoId;
        this.title = title;
        this.duration = duration;
    }

    public String getVideoTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }
}
