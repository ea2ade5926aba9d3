/*
 * Holds one item's data fields plus local state in downStatus, selectedDownload, flag and
 * isAllChoose. times, jump_time and downStatus are ints, the three flags are booleans and the rest
 * are strings.
 */
package com.renvenia.jjyitiku.bean;

public class MuluBean {

    public String id;
    public String course_id;
    public String course_name;
    public String title;
    public String logo;
    public String duration;
    public String click;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String teacher_id;
    public String teacher_name;
    public String thumb;
    public String is_buy;
    public String years;
    public int times;
    public String listen_rate;
    public String listen_nums;
    public String urls;
    public int jump_time;
    /**
     * Starts at 500 rather than the int default 0 for each new instance.
     */
    public int downStatus = 500;//下载状态
    public boolean selectedDownload;//选择下载

    public boolean flag = false;
    public boolean isAllChoose;
}
