/*
 * General-purpose holder whose eight constructors each fill a different subset of fields, so which
 * fields are meaningful depends on the constructor used. isHide, isDisable and isResident start
 * false and is_plus starts empty; every other field starts null, zero or false.
 */
package com.renvenia.yitiku.bean;

public class CommonTypeBean {

    public String id;
    public boolean isHide=false;
    public String subject_id;
    public String column_id;
    public String name;
    public String title;
    public int img;
    public String shortName;
    public String names;
    public boolean isChoose;
    public boolean isDisable=false;
    public boolean isResident=false;
    public int viewType;
    public int number;
    public String paper_id;
    public String paper_right;
    public String paper_error;
    public String paper_total;
    public String status;
    public String paper_title;
    public String answer;
    public String desc;
    public String is_plus="";
    public String created_at;

    public CommonTypeBean(){}
    public CommonTypeBean(String name,int viewType){
        this.name = name;
        this.viewType = viewType;
    }
    public CommonTypeBean(String name,int number,boolean isChoose){
        this.name = name;
        this.number = number;
        this.isChoose = isChoose;
    }
    /**
     * Differs from the (id, name, isChoose) form only in leaving isChoose false.
     */
    public CommonTypeBean(String id,  String name){
        this.id = id;
        this.name = name;
    }
    public CommonTypeBean(String id, String subject_id, String name, String names,boolean isChoose){
        this.id = id;
        this.subject_id = subject_id;
        this.name = name;
        this.names = names;
        this.isChoose = isChoose;
    }
    /**
     * The int is an image resource stored in img, and the second string goes to names, not id.
     */
    public CommonTypeBean(String name, String names,int imgRes){
        this.name = name;
        this.names = names;
        this.img = imgRes;
    }
    /**
     * Like the five-argument form but without names, which stays null.
     */
    public CommonTypeBean(String id, String subject_id, String name,boolean isChoose){
        this.id = id;
        this.subject_id = subject_id;
        this.name = name;

        this.isChoose = isChoose;
    }
    public CommonTypeBean(String id, String name,boolean isChoose){
        this.id = id;
        this.name = name;
        this.isChoose = isChoose;
    }
}
