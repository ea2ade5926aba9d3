package com.renvenia.yitiku.bean;

/**
 * All values arrive as Strings, including the rate and the day count.
 */
public class ReportBean {

    public String today;// 今日时间
    public String time;// 平均时间
    public String total; // 总共做题

    public String t_question; // 累计时间 做题
    public String t_video; // 累计时间 视频

    public String t_day; // 坚持天数
    public String right; // 正确率
    public String video;

}
