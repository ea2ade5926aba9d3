/*
 * Groups posts in puts, a column, categories, teachers and a notice flag. puts starts as an empty
 * list, while the others stay null until set.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SquareDataBean implements Serializable {

    public List<DayiBean.DataBean> puts = new ArrayList<>();

    public ColumnBean column;
    public List<CatsBean> cate;
    public List<TeacherBean> teacher;
    public String is_notice;

    public static class ColumnBean implements Serializable {
        public int id;
        public String title;
        public String thumb;
    }
}
