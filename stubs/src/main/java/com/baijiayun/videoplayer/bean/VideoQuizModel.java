/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

/** A question shown at a point of the video (showTime, in seconds). */
public class VideoQuizModel implements Serializable {
    public String quizId;
    public String title;
    public int showTime;
}
