/*
 * Serializable holder for a msg string, a pid string and an int rid.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {

    public String msg;
    public String pid;

    public int rid;
}
