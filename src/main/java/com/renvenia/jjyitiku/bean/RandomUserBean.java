/*
 * One page of ranking entries: paging metadata with int from and to, and a list of per-user result
 * records.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 智能摇题：在智能摇题详情点击进入排行榜
 */
public class RandomUserBean {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    /**
     * prev_page_url is Object while next_page_url is String, so the two are read differently.
     */
    public Object prev_page_url;
    public int to;
    public int total;
    public List<DataBean> data;


    public static class DataBean {
        public String score;

        public String created_at;
        public String updated_at;
        public String id;
        public String total;
        public String chapter_id;
        public String nickname;
        public String uid;
        public String times;
        public String title;
        public String column_id;
        public String subject_id;
        public String column_name;
        public String subject_name;
        /**
         * Gson binds the key do here because do cannot be a Java identifier.
         */
        @SerializedName("do")
        public String doX;
        public String headImgUrl;
        public String type;
        public String type_name;
        public String error;
        public String ending;
        public String is_more;
        public String is_reset; // 是否显示答题结果 1是
        public String total_right; // 正确的总的
        public String total_nums;
        /**
         * total_percent, percent and the counts are strings, so compare or sort them only after
         * parsing; as text, "9" sorts after "10".
         */
        public String total_percent;
        public String status; // 智能摇题
        public String percent; // 得分率
        public String total_question;
    }
}
