/*
 * Holds one daily-practice session: its ids, the saved position last_id, and the question entries,
 * each a list row with its own view type.
 */
package com.renvenia.bdyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EveryDayQuestionBean implements Serializable {

    public String daily_id, random_id; // 获取当前答题记录ID
    public int last_id; // 当前答题位置

    public List<InfoBean> info;

    public static class InfoBean implements Serializable, MultiItemEntity {

        public int fieldType;
        public String user_answer, user_answer_right, created_at, updated_at;

        public String id, daily_id, random_id, question_id;

        public QuestionChildBean question; // 题目

        /**
         * Returns fieldType so a multi-type adapter lays out each entry by it.
         */
        @Override
        public int getItemType() {
            return fieldType;
        }
    }

}
