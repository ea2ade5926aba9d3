/*
 * Holds nums, right, total and today as strings and rang as an int.
 */
package com.renvenia.yitiku.bean;

public class TopCountBean {

    public String nums;
    public String right;
    public int rang;
    public String total;
    public String today;
}
