/*
 * A share record whose constructor sets only headimgurl, leaving every other field null.
 */
package com.renvenia.jjyitiku.bean;

public class ShareBean {

    public ShareBean(String headimgurl){
        this.headimgurl=headimgurl;
    }

    public String created_at;
    public String headimgurl;
    public String id;
    public String inv_id;
    public String nickname;
    public String uid;
    public String updated_at;
}
