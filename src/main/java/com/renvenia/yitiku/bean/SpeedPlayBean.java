/*
 * Carries the playback state for one video: identifiers, title, duration text, last position,
 * index and type, plus purchase status and a token. It holds no logic and is filled only through
 * its two constructors.
 */
package com.renvenia.yitiku.bean;

public class SpeedPlayBean {

    public String bjy_vid;
    public String video_id;
    public String videoTitle;
    public String duration; // 视频总时间
    public int lastPlayPosition;
    public int playIndex;
    public int type;
    public int current;
    public String is_buy;
    public String status;
    public String bjy_token;

    /**
     * Fills every field, but takes status before is_buy, which is the reverse of the field order,
     * so callers must pass the two in this order.
     */
    public SpeedPlayBean(String bjy_vid, String video_id, String videoTitle, String duration,
                         int lastPlayPosition, int playIndex, int type, int current, String status, String is_buy, String bjy_token) {
        this.bjy_vid = bjy_vid;
        this.video_id = video_id;
        this.videoTitle = videoTitle;
        this.duration = duration;
        this.lastPlayPosition = lastPlayPosition;
        this.playIndex = playIndex;
        this.type = type;
        this.current = current;
        this.status = status;
        this.is_buy = is_buy;
        this.bjy_token = bjy_token;
    }

    /**
     * Leaves current at 0 and is_buy, status and bjy_token null, so any reader of this form must
     * handle those defaults.
     */
    public SpeedPlayBean(String bjy_vid, String video_id, String videoTitle, String duration,
                         int lastPlayPosition, int playIndex, int type) {
        this.bjy_vid = bjy_vid;
        this.video_id = video_id;
        this.videoTitle = videoTitle;
        this.duration = duration;
        this.lastPlayPosition = lastPlayPosition;
        this.playIndex = playIndex;
        this.type = type;
    }
}
