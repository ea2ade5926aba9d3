/*
 * One page of answer records: paging fields plus a Serializable list of records whose fields are
 * all strings.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 答题记录
 */
public class QuestionRecordBean implements Serializable {

    public int current_page;
    public String first_page_url;
    /**
     * from and to are Strings here, unlike the int from and to in the question-ask page type, so
     * arithmetic on them needs parsing.
     */
    public String from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public int total;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        /**
         * Binds JSON key do to doX, since do is a Java keyword.
         */
        @SerializedName("do")
        public String doX;
        public String id;
        public String uid;
        public String column_id;
        public String subject_id;
        public String type;
        public String chapter_id;
        public String title;
        public String status;
        public String ending;
        public String times;
        public String total;
        public String score;
        public String percent;
        public String date;
        public String created_at;
        public String updated_at;
        public String type_name;
        public String error;
        public String column_name;
        public String subject_name;
        public String is_reset; //是否允许再次练习 1允许 -1不允许
        public String is_more; // 是否是多个摸底和模拟试卷    1是,0不是
    }
}
