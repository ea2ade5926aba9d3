/*
 * One node of a tree with ids, a parent id, a type, counts and progress, plus a flag that starts
 * false.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeBean implements Serializable {
    public String ntitle;
    public int class_id;
    public int id;
    public String title;
    public int par_id;
    public int type;
    public String urls;
    public int question;
    public int content_num;
    public int question_num;
    public int progress;
    public boolean flag = false;
    /**
     * Starts empty, so a node with no children can be iterated without a null check.
     */
    public List<Animal> children = new ArrayList<>();
}
