/*
 * Describes one teacher record. The constructor sets only thumb and leaves every other field null,
 * so hand-built instances carry just a thumb value.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class TeacherBean implements Serializable {


    public String id;
    public String type;
    public String truename;
    public String thumb;
    public String title;
    public String desc;
    public String years;
    public String packs;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String speaker;

    public TeacherBean(String thumb) {
        this.thumb = thumb;
    }
}
