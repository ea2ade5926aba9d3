/*
 * Holds a teacher profile as strings, matching the profile fields of TeacherBean, plus a flag
 * boolean that starts false.
 */
package com.renvenia.yitiku.bean;

public class TeachersBean {

    public String id;
    public String title;
    public String type;
    public String status;
    public String truename;
    public String speaker;
    public String thumb;
    public String desc;
    public String sort;
    public String packs;
    public String years;
    public String created_at;
    public String updated_at;

    public boolean flag = false;
}
