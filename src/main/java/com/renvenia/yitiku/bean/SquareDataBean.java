/*
 * Groups a category list, a teacher list, a notice string, one ColumnBean and a puts list of
 * DayiBean.DataBean entries. The puts list starts empty, and both the class and ColumnBean
 * implement Serializable.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SquareDataBean implements Serializable{
    public List<CatsBean> cate;
    public List<TeacherBean> teacher;
    public String is_notice;
    public ColumnBean column;
    public List<DayiBean.DataBean> puts = new ArrayList<>();

    public static class ColumnBean implements Serializable {
        public int id;
        public String thumb;
        public String title;
    }
}
