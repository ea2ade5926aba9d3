/*
 * Plain, non-serializable holder of one appraisal entry, every field a String, including ids and
 * the click count.
 */
package com.renvenia.yitiku.bean;

public class AppraiseBean {

    public String id;
    public String uid;
    public String header;
    public String nickname;
    public String type;
    public String title;
    public String tags;
    public String created_at;
    public String updated_at;
    public String click;
}
