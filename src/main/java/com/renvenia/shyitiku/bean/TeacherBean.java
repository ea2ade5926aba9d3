/*
 * Describes one teacher entry with string fields. The only constructor sets thumb alone and leaves
 * every other field null; for example, new TeacherBean(url) has a null title.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class TeacherBean implements Serializable {

    public String id;
    public String speaker;
    public String truename;
    public String packs;
    public String type;
    public String years;
    public String desc;
    public String sort;
    public String created_at;
    public String updated_at;
    public String status;
    public String thumb;
    public String title;

    public TeacherBean(String thumb) {
        this.thumb = thumb;
    }
}
