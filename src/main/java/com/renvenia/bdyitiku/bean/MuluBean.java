/*
 * Describes one video entry in a course list, with server fields as strings plus client state for
 * read status, jump position, download status and edit selection. That state starts at false, 0 or
 * 500 on creation, so a new entry counts as unread, unselected and not downloaded.
 */
package com.renvenia.bdyitiku.bean;

public class MuluBean {

    public String id;
    public String course_id;
    public String title; // 视频标题
    public String urls; // 视频链接
    public String sort;
    public String duration; // 视频时长
    public String status;
    public String created_at;
    public String updated_at;
    public String course_name;
    public String teacher_id; // 老师ID
    public String teacher_name;
    public String is_buy; // 是否购买
    public String click;
    public String listen_rate; // 完成率
    public String listen_nums; // 学习人次
    public String thumb;
    public String years;

    /**
     * 是否已读
     */
    public boolean flag = false;

    /**
     * 1 = 跳转到此位置
     */
    public int jump_time;
    /**
     * 跳转进度
     */
    public int times;

    /**
     * 下载状态， 500 = 未下载，501 = 已下载
     */
    public int downStatus = 500;

    /**
     * 编辑是否选中
     */
    public boolean selectedDownload;

    /**
     * 选择全部下载用来判断
     */
    public boolean isAllChoose;

    public String logo;
}
