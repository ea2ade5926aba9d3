/*
 * Holds one estimate paper with counts by question kind (radio, checkbox, indefinite and
 * textarea), a score, and its list of QuestionChildBean questions.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenQuestionBan implements Serializable {


    /**
     * doNum is read under its own name and is separate from doX, which Gson fills from the key
     * "do".
     */
    public int doNum;
    public int radio;
    public int checkbox;
    public int indefinite;
    public int textarea;
    public int id;
    public int subject_id;
    public int column_id;
    public int type;
    public String title;
    public String price;
    public int star;
    public int is_free;
    public Object desc;
    public int invite;
    public int attr;
    public int click;
    public int group_id;
    public int stop;
    public int do_exam;
    public int do_chapter;
    public int do_type;
    public int etime;
    public int is_estimate;
    public int is_exam;
    public int years;
    public int status;
    public String column_name;
    public int sort;
    public String subject_name;
    public int isdiff;
    @SerializedName("do")
    public int doX;
    public Object urls;
    public Object urls_time;
    public int stime;
    public int province_id;
    public int nums;
    public Object times;
    /**
     * score is a double, so fractional marks are kept.
     */
    public double score;
    public String created_at;
    public String updated_at;
    public List<QuestionChildBean> question;
}
