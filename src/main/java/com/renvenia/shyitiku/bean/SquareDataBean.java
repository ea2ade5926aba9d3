/*
 * Gathers a notice flag, a column, a category list, a teacher list and a puts list of DayiBean
 * entries. Only puts starts as an empty list; cate and teacher start null.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SquareDataBean implements Serializable {
    public String is_notice;
    public ColumnBean column;
    public List<CatsBean> cate;
    public List<DayiBean.DataBean> puts = new ArrayList<>();
    public List<TeacherBean> teacher;

    public static class ColumnBean implements Serializable {
        public int id;
        public String title;
        public String thumb;
    }
}
