/*
 * Holds a set of questions. info and lists both carry InfoBean items, each wrapping a question and
 * the user's answer. task repeats a last_id value next to the top-level one.
 */
package com.renvenia.yitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EveryDayQuestionBean implements Serializable {

    public int last_id;
    public String random_id;
    public String daily_id;
    public TaskBean task;
    public List<InfoBean> info;
    public List<InfoBean> lists;

    public static class TaskBean implements Serializable {

        public int last_id;
    }

    public static class InfoBean implements Serializable, MultiItemEntity {
        /**
         * getItemType returns fieldType, so it picks the list layout for each InfoBean; it stays 0
         * unless set.
         */
        public int fieldType;
        public String id;
        public QuestionChildBean question;
        public String daily_id;
        public String user_answer;
        public String question_id;
        public String random_id;
        public String updated_at;
        public String created_at;
        // 自己定义的字段
        public String qid;

        /**
         * Unlike ErrorQuestionBean, this field has no default, so it stays null until assigned.
         */
        public String user_answer_right;// 是否回答正确了

        @Override
        public int getItemType() {
            return fieldType;
        }

    }
}
