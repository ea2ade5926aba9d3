/*
 * Serializable tree node: ids, titles and counts, a set of boolean display-state flags plus
 * progress, and a children list that links nodes into a tree.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animal implements Serializable {


    public String title;

    public String ntitle;

    public String urls;

    public int question_num;
    public int content_num;

    public int question;

    public int type;

    public int id;

    public int par_id;

    public int class_id;
    //current position and ui logic
    public boolean isEdit = false;
    public boolean isRemove = false;
    public boolean isLast = false;
    public boolean isFirst = false;
    public boolean flag = false;
    public boolean isFirstNode = false;
    public int progress;

    //child list
    public List<Animal> children = new ArrayList<>();
}
