/*
 * Playback entry for a video list, with two constructors. The short one sets the ids, title,
 * duration, last position, index and type. The long one also sets current, status and is_buy.
 */
package com.renvenia.jjyitiku.bean;

public class SpeedPlayBean {

        /**
         * 视频id
         */
        public String videoId;

        /**
         * qq视频id
         */
        public String video_id;

        /**
         * 视频标题
         */
        public String videoTitle;

        /**
         * 时长
         */
        public String duration;

        /**
         * 上次播放的进度
         */
        public int lastPlayPosition;

        /**
         * 上次播放的集数
         */
        public int playIndex;

        /**
         * 视频的目录id
         */
        public int type;




        public int current; // 播放的时间
        public String status; // 播放的状态 0 未播放 1 已播放 2 正在播放
        public String is_buy; // 是否购买  1 是购买
    /**
     *
     * @param video_id qq视频id
     */
    public SpeedPlayBean(String videoId, String video_id, String videoTitle, String duration, int lastPlayPosition, int playIndex,int type,int current,String status,String is_buy) {
        // Each argument goes to the field of the same name; videoId and video_id are distinct
        // strings and are easy to swap.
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

    /**
     * Leaves current at 0 and status and is_buy null, so code reading them must handle those
     * defaults.
     */
    public SpeedPlayBean(String videoId, String video_id, String videoTitle, String duration, int lastPlayPosition, int playIndex,int type) {
        this.videoId = videoId;
        this.video_id = video_id;
        this.videoTitle = videoTitle;
        this.duration = duration;
        this.lastPlayPosition = lastPlayPosition;
        this.playIndex = playIndex;
        this.type = type;
    }
}
