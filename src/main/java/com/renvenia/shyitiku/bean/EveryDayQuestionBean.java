/*
 * Serializable wrapper that pairs daily and random ids and an int last_id with a list of InfoBean
 * entries. Each InfoBean is a MultiItemEntity whose row type comes from fieldType.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EveryDayQuestionBean implements Serializable {

    public String daily_id;
    public String random_id;
    public int last_id;
    public List<InfoBean> info;


    public static class InfoBean implements Serializable, MultiItemEntity {

        public String id;
        public String question_id;//问题id
        public int fieldType;//主项类型
        /**
         * Unlike the same fields in ErrorQuestionBean, user_answer_right and user_answer have no
         * defaults here, so they start null.
         */
        public String user_answer_right;//用户答案是否正确
        public String user_answer;//用户答案
        public String daily_id;
        public String created_at;
        public String updated_at;
        public String random_id;
        public QuestionChildBean question;

        /**
         * Returns fieldType unchanged, so the int assigned to fieldType alone decides which layout
         * a multi-item adapter uses for this row.
         */
        @Override
        public int getItemType() {
            return fieldType;
        }
    }


}
