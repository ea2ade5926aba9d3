/*
 * Holds one paper's id, title, type, long start and end times, last_id, and its ErrorQuestionBean
 * list, which starts empty.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPaperErrorsBean implements Serializable {

    public String id;
    public String nums;
    public String title;
    public String type;
    public long stime;
    public long etime;
    public int last_id;
    public List<ErrorQuestionBean> lists = new ArrayList<>();

}
