/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;
import java.util.List;

/** Settings for a player page. The defaults: plain playback, seeking and rate change allowed. */
public class VideoPlayerConfig implements Serializable {
    public boolean supportBackgroundAudio;
    public boolean supportLooping;
    public boolean supportBreakPointPlay;
    public boolean supportSeek = true;
    public boolean supportVideoRate = true;
    /** Seconds the viewer may seek up to; 0 means no limit. */
    public int maxWatchTime;
    public boolean enableToggleScreen = true;
    /** null: the page keeps its own orientation choice. */
    public Boolean isLandscape;
    public int defaultAlbumIndex;

    public String userName;
    public String userId;
    public String videoTitle;
    public String loginToken;
    public String avatar;

    public List<SignModel> signModelList;
    public VisitorModel visitorModel;
    public DragControllerModel dragControllerModel;
    /** true: the viewer may drag the progress bar freely. */
    public boolean enableDragController = true;

    public NotificationConfig notification = new NotificationConfig();

    /** Texts and icons (resource ids) of the background-play notification. */
    public static class NotificationConfig implements Serializable {
        public String contentString;
        public int largeIcon;
        public int smallIcon;
    }
}
