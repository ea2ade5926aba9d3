/*
 * Holds one share record; the constructor sets only headimgurl, leaving the other fields null.
 */
package com.renvenia.bdyitiku.bean;

public class ShareBean {

    public String id;
    public String inv_id;
    public String uid;
    public String nickname;
    public String created_at;
    public String updated_at;
    public String headimgurl;

    public ShareBean(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
