/*
 * Holds a result summary: totals and times, plus one CommonResultBean for each question kind, with
 * its counts, score and rate.
 */
package com.renvenia.yitiku.bean;

/**
 * 刷题的结果bean
 */

public class HuLiResultBean {

    //题目的总数量
    public String total_num;
    //答对率
    public String total_rage;
    //剩余时间
    public String last_time;
    //已使用时间
    public String use_time;
    //总时间
    public int total_time;

    public CommonResultBean checkbox;
    public CommonResultBean compatibility;
    public CommonResultBean judge;
    public CommonResultBean radio;
    public CommonResultBean indefinite;
    public CommonResultBean textarea;

    public static class CommonResultBean {
        /**
         * name starts as an empty string, so it reads as blank rather than null when no value is
         * supplied.
         */
        public String name = "";//题目类型
        public int total;//总数量
        public int error;//做错的数量
        public String score; // 总， 得分
        public int right; // 做对的数量
        public int empty; // 未做的数量
        public String rate; // 答对率
    }
}
