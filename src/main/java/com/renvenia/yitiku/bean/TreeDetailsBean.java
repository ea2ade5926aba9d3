/*
 * Holds one item's status, title, content and next and prv strings, plus two nested groups of
 * counts.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class TreeDetailsBean implements Serializable {

    public int status;
    public String title;
    public String content;
    public String next;
    public String prv;
    public QuestionTypeBean question_type;
    public QuestionBean question;

    /**
     * One int count for each question type key.
     */
    public static class QuestionTypeBean implements Serializable{
        public int radio;
        public int checkbox;
        public int judge;
        public int indefinite;
        public int textarea;
        public int compatibility;
    }

    /**
     * Undone, total, error and collect counts. Each is an int that stays 0 if it is never set.
     */
    public static class QuestionBean implements Serializable{
        public int undone;
        public int total;
        public int error;
        public int collect;
    }
}
