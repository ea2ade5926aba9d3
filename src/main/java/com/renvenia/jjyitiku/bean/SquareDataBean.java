/*
 * Serializable home data for the square: a column, category and teacher lists, put items and a
 * notice flag string.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 云题库广场
 */
public class SquareDataBean implements Serializable {

    public ColumnBean column;
    public List<CatsBean> cate;
    public List<TeacherBean> teacher;
    /**
     * puts starts empty, while cate and teacher stay null until assigned.
     */
    public List<DayiBean.DataBean> puts=new ArrayList<>();
    public String is_notice;



    /**
     * 专业课程的bean
     */
    public static class ColumnBean implements Serializable{
        public int id;
        public String title;
        public String thumb;
    }


}
