/*
 * Holds one answered question with the user's answer and a nested QuestionChildBean, and acts as a
 * multi-type list item by returning fieldType from getItemType.
 */
package com.renvenia.jjyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ErrorQuestionBean implements Serializable, MultiItemEntity {

    /**
     * Starts as the string -1 rather than null, so it has a value before any result is set.
     */
    public String user_answer_right = "-1";
    public String id;
    public String uid;
    public String paper_id;
    public String question_id;
    public String nums;
    public String type;
    public String answer;
    public String created_at;
    public String updated_at;
    public String column_id;
    public String chapter_id;
    public String subject_id;
    public String user_answer = "";
    public QuestionChildBean question;
    public String urls;

    /**
     * Never set in this class, so it stays 0 unless assigned after construction.
     */
    public int fieldType;

    @Override
    public int getItemType() {
        return fieldType;
    }

}
