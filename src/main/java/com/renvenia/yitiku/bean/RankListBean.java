/*
 * One DataBean shape serves the user's own row, the ranked users and the paged list, so which
 * fields are filled depends on the ranking; its numbers arrive as strings.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/**
 * A ranking: the current user's level and own row (rank), the ranked users, and for the invite
 * ranking one page of data.
 */
public class RankListBean {
    public String level;
    public DataBean rank;
    public List<DataBean> users;
    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String username;
        public String nickname;
        public String headImgUrl;
        public String nums;
        public String total;
        public String invite;
    }
}
