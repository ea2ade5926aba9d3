/*
 * Holds a daily question set made of ids, last_id and a list of InfoBean items, each wrapping a
 * QuestionChildBean with the user's answer.
 */
package com.renvenia.jjyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EveryDayQuestionBean implements Serializable {

    public String daily_id;
    public int last_id;
    public String random_id;
    public List<InfoBean> info;

    public static class InfoBean implements Serializable, MultiItemEntity {

        public String id;
        public String daily_id;
        public String question_id;
        public String created_at;
        public String updated_at;
        public String random_id;
        public String user_answer;
        public String user_answer_right;
        public QuestionChildBean question;

        /**
         * getItemType hands this value to the multi-type adapter; it has no initializer, so it is
         * 0 until code assigns it and every item shares one view type until then.
         */
        public int fieldType;

        @Override
        public int getItemType() {
            return fieldType;
        }
    }
}
