/*
 * Models one question for a multi-type list adapter. getItemType returns fieldType, so the adapter
 * picks a layout for each question from that int. Server fields, the answer options in select_list
 * and the entries in question_list and common sit beside client-side flags such as isJieXi,
 * bofang, jx_bofang and isKaoShi that views toggle. Several strings start empty and all three
 * lists start empty, so a newly built instance holds no null in them.
 */
package com.renvenia.shyitiku.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 题目模块bean类，包括判断题，单选题，多选题，阅读材料...
 */
public class QuestionChildBean implements Serializable, MultiItemEntity {

    public String id;
    /**
     * type and type_id default to empty strings, so equals checks on a new instance do not hit
     * null.
     */
    public String type = "";
    public String type_id = "";              //题目类型ID
    public String par_id;
    public String p_id;
    public String subject_id;
    public String column_id;
    public String chapter_id;
    public String ask_num;
    public String title = "";
    public String desc;
    public String urls;
    public String audio;
    public String material = "";
    public String material_audio = "";
    /**
     * total defaults to the text 0 rather than null, so parsing it on a new instance succeeds.
     */
    public String total = "0";
    public int number;
    public String answer;
    public String content;
    public String sort;
    public String reads;
    public String testing;
    /**
     * The value getItemType hands to the adapter. Each distinct value must match a layout the
     * adapter has registered.
     */
    public int fieldType;
    public int indefinite;

    public String answer_status = "";       //答题结果
    /**
     * A double score, kept separately from the string answer_score.
     */
    public double fen;                 //得分
    public String answer_score;                 //得分
    public String user_answer = "";      //用户当前答卷
    public String user_answer_right = "";//用户当前答卷的正确答案

    public int radio;
    public int checkbox;
    public int textarea;
    public int more;

    /**
     * Returns the text 0 when answer_score is null or has length zero, which TextUtils.isEmpty
     * checks for both. For example, an empty answer_score yields 0, while 2.5 is returned
     * unchanged.
     */
    public String getAnswer_score() {
        return TextUtils.isEmpty(answer_score) ? "0" : answer_score;
    }

    /**
     * 解析状态（该题是否在解析）
     */
    public boolean isJieXi = false;

    /**
     * 音频播放状态 材料音频是否在播放
     */
    public boolean bofang = false;
    /**
     * 解析状态（解析音频是否播放）
     */
    public boolean jx_bofang = false;

    //收藏状态
    public String is_coll = "";

    public String error;                    //错误数量
    public String created_at;               //创建时间
    public String updated_at;               //更新时间

    /**
     * 是否为考试状态
     */
    public boolean isKaoShi;


    /**
     * Starts as an empty list, so code can iterate the options of a new instance without a null
     * check.
     */
    public List<SelectBean> select_list = new ArrayList<>();
    public List<QusetionBean> question_list = new ArrayList<>();
    public List<QusetionBean> common = new ArrayList<>();

    @Override
    public int getItemType() {
        return fieldType;
    }

    /**
     * One answer option. key and value come from the server, while isChoose, isRight, isKaoShi and
     * isJieXi hold per-option view state and all start false.
     */
    public static class SelectBean implements Serializable {
        public boolean isChoose = false; //是否选中
        public boolean isRight = false;  //该选项是否正确
        public String type = "";
        /**
         * status starts as the text -1, and type and type_id start as empty strings.
         */
        public String status = "-1";//进行状态
        public String type_id = "";              //题目类型ID

        public boolean isKaoShi;  //是否是考试模式

        public boolean isJieXi = false; //是否解析状态

        public String key;
        public String value;
    }

    /**
     * One ask or reply entry with only string fields. reply and replay are separate fields, each
     * filled from its own JSON key.
     */
    public static class QusetionBean implements Serializable {

        public String id;
        public String chapter_id;
        public String question_id;
        public String par_id;
        public String uid;
        public String type;
        public String header;
        public String username;
        public String content;
        public String desc;
        public String reply;
        public String replay;
        public String is_reply;
        public String created_at;
        public String updated_at;
        public String chapter_name;
        public String column_name;
        public String subject_name;
        public String type_id;
        public String is_ytk;
        public String column_id;
        public String reply_time;
        public String nickname;
        public String subject_id;
    }
}
