/*
 * Holds share text, an int total and a list of RecordsBean entries.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class LuckyNumBean implements Serializable {

    public String share_title;
    public String share_desc;
    public int total;
    public String share_thumb;
    public List<RecordsBean> records;


}
