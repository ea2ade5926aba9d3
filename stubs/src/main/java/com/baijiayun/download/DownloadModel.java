/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;

import java.io.Serializable;

/** A download's record. Lengths are bytes, speed bytes per second. */
public class DownloadModel implements Serializable {
    public long videoId;
    public String videoName;
    /** The title the app gave, then "_" and the video id; also the file name. */
    public String targetName;
    public String targetFolder;
    public long totalLength;
    public long downloadLength;
    public long speed;
    public TaskStatus status = TaskStatus.New;
}
