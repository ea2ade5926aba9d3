/*
 * Serializable holder of an int total, three share strings and a list of RecordsBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class LuckyNumBean implements Serializable {

    public int total;
    public String share_title;
    public String share_desc;
    public String share_thumb;
    public List<RecordsBean> records;

}
