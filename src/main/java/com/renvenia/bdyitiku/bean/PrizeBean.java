/*
 * Holds a prize result: an integer rid, message text and a pid string.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable{

    public int rid;
    public String msg;
    public String pid;
}
