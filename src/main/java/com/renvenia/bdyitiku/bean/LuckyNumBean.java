/*
 * Holds a share title, description and thumb, an int total, and a list of RecordsBean entries.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class LuckyNumBean implements Serializable {

    public String share_title;
    public String share_desc;
    public String share_thumb;
    public int total;
    public List<RecordsBean> records;

}
