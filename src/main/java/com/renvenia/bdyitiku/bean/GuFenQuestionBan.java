/*
 * Holds one paper together with its question list, its fields mirroring the other paper beans,
 * with the key "do" bound to doX since do is a Java keyword. Besides the paper data it carries
 * four int fields named after question kinds, a doNum counter and a double score.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenQuestionBan implements Serializable {

    public int id;
    public String title;
    public Object times;
    public int nums;
    public int stime;
    public int etime;
    public String price;
    public int sort;
    public int subject_id;
    public int column_id;
    public int click;
    public int is_free;
    public int type;
    public int attr;
    public int is_estimate;
    public int invite;
    public int status;
    public int isdiff;
    public int do_type;
    public int do_exam;
    public int do_chapter;
    public int province_id;
    public int group_id;
    public Object urls;
    public Object desc;
    public int star;
    public int years;
    public int is_exam;
    public String column_name;
    public String subject_name;
    @SerializedName("do")
    public int doX;
    public int stop;
    public String created_at;
    public String updated_at;
    public Object urls_time;

    public int radio;
    public int checkbox;
    public int textarea;
    public int indefinite;

    public int doNum; // 答题完成度

    /**
     * score is a double, so partial marks keep their fraction.
     */
    public double score;

    public List<QuestionChildBean> question;

}
