/*
 * Holds one share record; the only constructor sets headimgurl alone, leaving every other field
 * null.
 */
package com.renvenia.yitiku.bean;

public class ShareBean {

    public String id;
    public String uid;
    public String inv_id;
    public String nickname;
    public String created_at;
    public String updated_at;
    public String headimgurl;

    public ShareBean(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
