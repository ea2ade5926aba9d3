/*
 * Record for one listed item: string metadata, int jump_time and times, and extra state used for
 * download selection.
 */
package com.renvenia.shyitiku.bean;

public class MuluBean {

    public String id;
    public String course_id;
    public String title;
    public String urls;
    public String is_buy;
    public String status;
    public String teacher_id;
    public String thumb;
    public String created_at;
    public String updated_at;
    public String sort;
    public String years;
    public String course_name;
    public String teacher_name;
    public String logo;
    public String click;
    public String duration;
    public int jump_time;
    public int times;
    public String listen_rate;
    public String listen_nums;
    public boolean flag = false;
    //--------下载专属-------------
    public boolean selectedDownload;//是否选中
    /**
     * selectedDownload and isAllChoose have no initializer and start false, so a new bean begins
     * unselected.
     */
    public int downStatus = 500;//文件下载状态，默认500
    public boolean isAllChoose;//是否全选

}
