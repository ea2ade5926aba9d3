/*
 * Holds one page of group-buy activities as parsed from the server, with per_page as the page
 * size; each entry also carries the joined users' pictures.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/**
 * One page of the user's group-buy activities: status "0" still waiting for total people (nums
 * joined so far), share the joined users' head pictures.
 */
public class ActivityBean {
    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String pid;
        public String title;
        public String status;
        public String type;
        /**
         * The number joined so far; with total it gives how many are still needed, e.g. 2 of 5
         * leaves 3.
         */
        public int nums;
        public int total;
        public String column_name;
        public String subject_name;
        public List<ShareBean> share;
    }

    public static class ShareBean {
        public String headimgurl;
    }
}
