/*
 * Parsed invite list: total counts every invited user, while data holds only the current page of
 * per_page entries.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** One page of the users the current user invited, and how many in total. */
public class InvitationBean {
    public int total;
    public int per_page;
    public List<DataBean> data;

    public static class DataBean {
        public String nickname;
        public String headImgUrl;
        public String created_at;
    }
}
