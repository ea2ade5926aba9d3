/*
 * Describes one teacher with string fields and a boolean flag that starts false until code or
 * parsed data sets it.
 */
package com.renvenia.bdyitiku.bean;

public class TeachersBean {

    public String id;
    public String type;
    public String truename;
    public String speaker;
    public String thumb;
    public String title;
    public String desc;
    public String years;
    public String packs;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public boolean flag=false;
}
