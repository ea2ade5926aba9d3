/*
 * Holds one list entry with lesson, live-stream, teacher and playback fields, plus state kept on
 * the client such as download selection, the choose-all flag and download status.
 */
package com.renvenia.yitiku.bean;

public class MuluBean{

    public String id;
    public String title;
    public String urls;
    public String thumb;
    public String created_at;
    public String live_status;
    public String bjy_token;
    public boolean selectedDownload;
    public String live_id;
    public String course_id;

    public int currentTeacher;

    public String teacher_id;
    public String teacher_name;
    public String course_name;
    public String type;
    public String status;
    public String updated_at;
    public String click;
    public String sort;

    public String is_buy;
    public String duration;
    public String logo;
    public String listen_nums;
    public double listen_rate;
    public String live_time;
    public String token;
    public String years;
    /**
     * jump_time starts at 0 and flag at false; both are plain defaults any caller may overwrite.
     */
    public int jump_time = 0;
    public boolean flag = false;
    public String bjy_vid;
    public String live_url;
    public boolean isAllChoose;
    public int times;
    /**
     * downStatus starts at 500 rather than Java's default of 0 until something assigns it.
     */
    public int downStatus = 500;
}
