/*
 * Holds one wrong-question record for a user, with the answers, the question body and a view type
 * for a multi-type list.
 */
package com.renvenia.bdyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ErrorQuestionBean implements Serializable, MultiItemEntity {

    public String id;
    public String uid, subject_id, column_id, chapter_id, paper_id, question_id, answer, user_answer_right = "-1", user_answer = "";
    public String nums, urls, type, updated_at, created_at;

    public QuestionChildBean question;

    public int fieldType; // 类型

    /**
     * The list adapter reads fieldType through this method to choose each row's layout.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }
}
