/*
 * Describes one teacher entry with string fields, plus a boolean flag that starts false.
 */
package com.renvenia.shyitiku.bean;

public class TeachersBean {

    public String id;
    public String thumb;
    public String type;
    public String sort;
    public String status;
    public String created_at;
    public String speaker;
    public String truename;
    public String packs;
    public String years;
    public String desc;
    public String title;
    public String updated_at;

    /**
     * Not set by any constructor or by any server key shown here, so a new instance starts false
     * until code sets it.
     */
    public boolean flag = false;

}
