/*
 * Serializable record for one question entry. It is also a MultiItemEntity, so a multi-type list
 * adapter picks the row layout from whatever int is stored in fieldType.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ErrorQuestionBean implements Serializable, MultiItemEntity {
    public String answer;
    public String created_at;
    public String urls;
    public String type;
    public String chapter_id;
    public String column_id;
    public String id;
    public String updated_at;
    public String subject_id;
    public QuestionChildBean question;
    public String nums;
    public String uid;
    public String paper_id;
    public String question_id;
    public int fieldType;//主项类型
    /**
     * These two start as non-null strings ("-1" and empty), so code that reads them before any
     * answer is recorded gets a string rather than null.
     */
    public String user_answer_right = "-1";//用户答案是否正确
    public String user_answer = "";//用户选择答案


    @Override
    public int getItemType() {
        return fieldType;
    }
}
