/*
 * Serializable prize result: an int rid, a string pid and a message.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {

    public int rid;
    public String pid;
    public String msg;
}
