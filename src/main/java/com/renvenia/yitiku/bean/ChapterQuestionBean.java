/*
 * Serializable question page: three question lists that start empty, paging fields, scoring fields
 * and per-type counts.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterQuestionBean implements Serializable {

    public String id="";
    public String title="";
    /**
     * JSON key do is a Java keyword, so it is mapped onto doX, which starts at 0.
     */
    @SerializedName("do")
    public int doX=0;
    /**
     * Defaults to 20 when no value is assigned.
     */
    public int per_page=20;
    public int right;
    public String nums;
    public List<QuestionChildBean> lists=new ArrayList<>();
    public List<QuestionChildBean> question=new ArrayList<>();
    public List<QuestionChildBean> data=new ArrayList<>();

    public String times;
    public int last_page;
    public int total;
    public String score;
    public int last_id;
    public String paper_title;
    public int checkbox;
    public int radio;
    public int textarea;
    public int judge;
    public int indefinite;
    public int compatibility;
    //试卷开始时间
    public long stime;
    //试卷结束时间
    public long etime;
    //当前页
    public int current_page;
}
