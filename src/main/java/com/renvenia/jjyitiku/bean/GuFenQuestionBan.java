/*
 * Holds one paper with its settings and counters, a double score and the list of QuestionChildBean
 * questions it contains.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenQuestionBan implements Serializable {

    public int id;
    public int subject_id;
    public int column_id;
    public String title;
    public String price;
    /**
     * times, desc, urls and urls_time are Object, so they accept any JSON type and need a runtime
     * type check before use.
     */
    public Object times;
    public Object desc;
    public int status;
    public Object urls;
    public String created_at;
    public String updated_at;
    public int invite;
    public int stime;
    public int etime;
    public int attr;
    public int stop;
    public String subject_name;
    public String column_name;
    public int nums;
    public int sort;
    public int group_id;
    public Object urls_time;
    public int isdiff;
    public int type;
    public int do_type;
    public int do_chapter;
    public int do_exam;
    public int is_free;
    public int star;
    public int is_estimate;
    public int is_exam;
    public int province_id;
    public int years;
    @SerializedName("do")
    public int doX;
    public int click;
    /**
     * A double here, unlike the string score in GuFenRecordBean and ExamResultBean, so no parsing
     * is needed before arithmetic.
     */
    public double score;
    public int doNum;
    public int radio;
    public int checkbox;
    public int textarea;
    public int indefinite;
    public List<QuestionChildBean> question;
}
