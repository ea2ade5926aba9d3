/*
 * Serializable paper record that combines paper settings, a list of QuestionChildBean questions, a
 * double score and per-kind question counts. The JSON key "do" is read into doX through Gson's
 * SerializedName, because do cannot be a Java field name.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenQuestionBan implements Serializable {

    public int id;
    public String title;
    public int type;
    public Object desc;
    public Object urls;
    public int nums;
    public int stime;
    public int column_id;
    public int is_exam;
    public int etime;
    public int do_chapter;
    public int do_exam;
    public int do_type;
    public int invite;
    public int attr;
    public int click;
    public int isdiff;
    public int group_id;
    public String created_at;
    public String updated_at;
    public int sort;
    public String price;
    public int is_free;
    public int star;
    @SerializedName("do")
    public int doX;
    public int is_estimate;
    public String column_name;
    public int years;
    public int subject_id;
    public String subject_name;
    public int status;
    public Object times;
    public int province_id;
    public Object urls_time;
    public int stop;
    /**
     * doNum has no SerializedName, so it binds to a key spelled exactly doNum, separate from the
     * "do" value in doX.
     */
    public int doNum;
    public List<QuestionChildBean> question;
    public double score;
    public int indefinite;//不定项题的数量
    public int textarea;//简答题的数量
    public int radio;//单选题的数量
    public int checkbox;//多选题的数量
}
