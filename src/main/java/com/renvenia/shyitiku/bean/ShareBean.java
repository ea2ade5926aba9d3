/*
 * Describes one share record. The constructor sets only headimgurl and leaves every other field
 * null.
 */
package com.renvenia.shyitiku.bean;

public class ShareBean {
    public ShareBean(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String id;
    public String inv_id;
    public String uid;
    public String created_at;
    public String updated_at;
    public String nickname;
    public String headimgurl;


}
