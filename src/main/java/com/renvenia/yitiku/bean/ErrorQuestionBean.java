/*
 * Wraps one recorded answer to a question, with the nested question and the user's answer. It also
 * serves as a list item whose layout type is fieldType.
 */
package com.renvenia.yitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ErrorQuestionBean implements Serializable, MultiItemEntity {

    /**
     * fieldType is what getItemType returns. It defaults to 0, so the adapter uses layout type 0
     * unless a caller sets it.
     */
    public int fieldType;
    public String id;
    public String uid;
    public String type;
    public String subject_id;
    public String chapter_id;
    public String question_id;
    public String column_id;
    public String nums;
    public String answer;
    public String created_at;
    public String updated_at;
    public String paper_id;
    public QuestionChildBean question;
    public String user_answer = "";//用户添加的答案
    public String urls;

    @Override
    public int getItemType() {
        return fieldType;
    }

    // 题库的对错，-1默认  0错 1 对
    public String user_answer_right = "-1";
}
