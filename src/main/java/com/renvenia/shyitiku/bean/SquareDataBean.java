package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SquareDataBean implements Serializable {
    public String is_notice;
    public ColumnBean column;
    public List<CatsBean> cate;
    public List<DayiBean.DataBean> puts = new ArrayList<>();
    /**
     * TeacherBean is not Serializable, so serializing with a non-empty teacher list throws
     * NotSerializableException.
     */
    public List<TeacherBean> teacher;

    public static class ColumnBean implements Serializable {
        public int id;
        public String title;
        public String thumb;
    }
}
