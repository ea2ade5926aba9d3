/*
 * Holds one prize result: an int rid, a string pid and a message text.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
    public int rid;
    public String pid;
    public String msg;
}
