/*
 * Teacher record with the same fields as TeacherBean, but not Serializable, plus a flag field that
 * starts false.
 */
package com.renvenia.jjyitiku.bean;

public class TeachersBean {

    public String id;
    public String thumb;
    public String title;
    public String truename;
    public String years;
    public String speaker;
    public String packs;
    public String desc;
    public String sort;
    public String type;
    public String status;
    public String created_at;
    public String updated_at;
    public boolean flag=false;
}
