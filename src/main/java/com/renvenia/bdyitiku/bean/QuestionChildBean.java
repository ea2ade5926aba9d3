/*
 * Holds one question and the user's progress on it, for display in a multi-type list: getItemType
 * returns fieldType, so each question type can pick its own item layout. Options live in
 * select_list, and each SelectBean carries its own chosen, right and status state. Discussion
 * entries live in question_list and common. Several fields start as empty strings or empty lists
 * so rendering code can read them without null checks, unless a null is assigned later.
 */
package com.renvenia.bdyitiku.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, and so do the nested SelectBean and QusetionBean held in its lists. A
 * new field of a non-serializable type would make serialization of the whole question fail.
 */
public class QuestionChildBean implements Serializable, MultiItemEntity {


    public boolean isKaoShi;

    public boolean bofang = false;

    public boolean jx_bofang = false;

    public String id;
    public String par_id;
    public String type = "";
    public String type_id = "";

    public String title = "";
    public String content;
    public String answer;
    public String desc;
    public String urls;
    /**
     * total starts as "0" rather than null, so it can be shown or parsed before data arrives.
     */
    public String total = "0";
    public String chapter_id;
    public String column_id;
    public String subject_id;
    public String created_at;
    public String updated_at;
    public String sort;
    public int checkbox;
    public int radio;
    public int indefinite;
    /**
     * 解析
     */
    public String reads;
    /**
     * 题目
     */
    public String testing;
    public String material = "";

    public int textarea;
    public int more;
    public int fieldType;
    public String answer_status = ""; //答题状态
    /**
     * 参与考试答案
     */
    public String user_answer = "";
    //回显答案
    public String user_answer_right = "";

    public String ask_num;

    public int number;

    public String p_id;

    //单选分数,多选分数，简答分数
    public double fen;

    //获得分数，为空时按 "0" 返回
    public String answer_score;
    /**
     * Returns "0" when answer_score is null or has length 0, so callers can show or parse it
     * without a null check. Any other value, including whitespace, comes back unchanged.
     */
    public String getAnswer_score() {
        if(TextUtils.isEmpty(answer_score)){
            return "0";
        }
        return answer_score;
    }

    //答错的数量
    public String error;

    public String audio;
    public String material_audio = "";

    //是否收藏
    public String is_coll = "";

    /**
     * Starts as an empty mutable list, so options can be added or iterated before any data
     * arrives.
     */
    public List<SelectBean>select_list = new ArrayList<>();


    public boolean isJieXi = false;


    /**
     * 问答实体类
     */
    public List<QusetionBean> question_list = new ArrayList<>();
    public List<QusetionBean> common = new ArrayList<>();


    /**
     * The returned fieldType is the view type a multi-item adapter uses to choose this item's
     * layout; it is 0 until set.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }



    /**
     * One answer option: isChoose marks the user's selection and isRight a correct option, both
     * false by default, while status starts at "-1".
     */
    public static class SelectBean implements Serializable {

        public String key;
        public String value;
        public boolean isChoose = false;
        //正确
        public boolean isRight = false;
        public String type = "";
        public String type_id = "";

        public boolean isKaoShi;
        public String status = "-1";

        public boolean isJieXi = false;
    }


    //问答
    public static class QusetionBean  implements Serializable{

        public String id;
        public String type;
        public String type_id;
        public String par_id;
        public String uid;
        public String subject_id;
        public String column_id;
        public String question_id;
        public String content;
        public String reply;
        public String header;
        public String username;
        public String desc;
        public String replay;
        public String is_reply;
        public String reply_time;
        public String updated_at;
        public String created_at;
        public String subject_name;
        public String column_name;
        public String is_ytk;
        public String chapter_id;
        public String chapter_name;
        public String nickname;
    }
}
