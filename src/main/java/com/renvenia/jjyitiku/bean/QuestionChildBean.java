/*
 * Models one question shown in a multi-type list: getItemType returns fieldType, so a multi-type
 * adapter can choose the layout from that int. It holds question text, options in select_list,
 * related asked questions in question_list and common, and the user's answer state. Several
 * strings start empty and the lists start empty rather than null, so callers can read them without
 * null checks. getAnswer_score also turns a null or empty score into "0". The nested SelectBean
 * and QusetionBean are Serializable like the outer class.
 */
package com.renvenia.jjyitiku.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题列表
 */
public class QuestionChildBean implements Serializable, MultiItemEntity {

    public String id;
    public String column_id;
    public String subject_id;
    public String type="";
    public String title="";
    public String desc;
    public String p_id;
    public String par_id;
    public String total="0"; // 总的累计分数
    public String sort;
    public String created_at;
    public String updated_at;
    public String chapter_id;
    public String type_id="";
    public String material="";
    public String material_audio="";
    public String content;

    public String reads;
    public String answer;
    public String answer_score;

    public String audio;
    public String urls;
    public String ask_num;

    public String answer_status="";
    public String user_answer="";
    public String user_answer_right="";
    public String is_coll="";

    /**
     * Starts as an empty list, so loops over options run zero times instead of throwing when none
     * were set; assigning null later undoes this.
     */
    public List<SelectBean> select_list=new ArrayList<>();
    public List<QusetionBean> question_list=new ArrayList<>();
    public List<QusetionBean> common=new ArrayList<>();// 单个独立的题目, 用于答疑
    /**
     * radio, textarea, number, more and checkbox are ints defaulting to 0; indefinite uses 1 and
     * -1, so 0 there means it was never set.
     */
    public int radio;
    public int indefinite; // 不定项 是 1 否 -1
    public int textarea;
    public int number;
    public int more;
    public int checkbox;
    /**
     * Returned by getItemType; its default of 0 is the type reported when nothing assigns it.
     */
    public int fieldType;
    /**
     * A double score defaulting to 0.0, kept apart from the String answer_score.
     */
    public double fen;
    public String error; // 错题响应本题错误的结果
    public String testing; // 错题响应正确错误 正确1 错误0

    /**
     * Returns answer_score, or "0" when it is null or empty, because TextUtils.isEmpty treats both
     * alike; an unset score reads "0", while "2.5" is returned as is.
     */
    public String getAnswer_score() {
        if(TextUtils.isEmpty(answer_score)){
            return "0";
        }else{
            return answer_score;
        }
    }

    public static class SelectBean implements Serializable{

        public String key;
        public String value;
        /**
         * Per-option UI flags: isChoose, isRight and isJieXi start false for every new option, and
         * isKaoShi takes Java's default false.
         */
        public boolean isChoose=false;
        public boolean isRight=false;
        public boolean isKaoShi;
        public String type="";
        public String type_id="";
        public String status="-1";  // -1 关联题目的 字段没有 不用参与运算 1正确, 0错误,
        public boolean isJieXi=false;

    }

    /**
     * Shared element type for question_list and common; it carries replay and reply as separate
     * strings.
     */
    public static class QusetionBean implements Serializable{

        public String id;
        public String column_id;
        public String subject_id;
        public String question_id;
        public String chapter_id;
        public String uid;
        public String header;
        public String username;
        public String type;
        public String nickname;
        public String par_id;
        public String type_id;
        public String content;
        public String desc;
        public String created_at;
        public String updated_at;
        public String is_reply;
        public String is_ytk;
        public String replay;
        public String reply;
        public String reply_time;

        public String chapter_name;
        public String column_name;
        public String subject_name;

    }

    /**
     * 是否是考试题
     */
    public boolean isKaoShi;

    /**
     * 是否查看解析,用于判断解析浮层的收起和展开
     */
    public boolean isJieXi=false;

    /**
     * 是否播放
     */
    public boolean bofang=false;

    /**
     * 解析是否播放
     */
    public boolean jx_bofang=false;


    /**
     * Reads fieldType directly, so changing fieldType after the item is in an adapter's list
     * changes the type it reports.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }
}
