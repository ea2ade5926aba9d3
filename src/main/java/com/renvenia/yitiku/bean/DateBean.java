/*
 * Holds a date string, a week string and a flag; the two-argument constructor leaves week null.
 */
package com.renvenia.yitiku.bean;

public class DateBean {


    public DateBean(String date,String week,boolean flag){
        this.date = date;
        this.week = week;
        this.flag = flag;
    }
    public DateBean(String date,boolean flag){
        this.date = date;
        this.flag = flag;
    }

    public String date;
    public String week;
    public boolean flag;

}
