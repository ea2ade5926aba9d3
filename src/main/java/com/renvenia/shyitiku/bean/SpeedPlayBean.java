/*
 * Holds the state needed to play one item: both videoId and video_id, a title and duration, the
 * last play position, an index and a type, plus optional current, status and is_buy.
 */
package com.renvenia.shyitiku.bean;

public class SpeedPlayBean {
    public String videoId;
    public String video_id;
    public String videoTitle;
    public String duration;
    public int lastPlayPosition;
    public int playIndex;
    public int type;
    public int current;
    public String status;
    public String is_buy;

    /**
     * Seven-argument form. current stays 0, and status and is_buy stay null, so code that reads
     * them must handle those defaults.
     */
    public SpeedPlayBean(String videoId, String video_id, String videoTitle, String duration, int lastPlayPosition, int playIndex, int type) {
        this.videoId = videoId;
        this.video_id = video_id;
        this.videoTitle = videoTitle;
        this.duration = duration;
        this.lastPlayPosition = lastPlayPosition;
        this.playIndex = playIndex;
        this.type = type;
    }
    /**
     * Full form. Its first seven arguments go to the same fields in the same order as the shorter
     * constructor, so a call switches between the two by adding or dropping the last three.
     */
    public SpeedPlayBean(String videoId, String video_id, String videoTitle, String duration, int lastPlayPosition, int playIndex, int type, int current, String status, String is_buy) {
        this.videoId = videoId;
        this.video_id = video_id;
        this.videoTitle = videoTitle;
        this.duration = duration;
        this.lastPlayPosition = lastPlayPosition;
        this.playIndex = playIndex;
        this.type = type;
        this.current = current;
        this.status = status;
        this.is_buy = is_buy;
    }
}
