/*
 * Holds just one autoId string, with no other fields or logic.
 */
package com.renvenia.yitiku.bean;

public class AutoPaperBean {
    public String autoId;
}
