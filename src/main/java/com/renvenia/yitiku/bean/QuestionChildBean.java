/*
 * Holds one question with its options, two lists of posted entries, scores and user answers, plus
 * display state kept on the client. It acts as a multi-item entity for the
 * BaseRecyclerViewAdapterHelper library: getItemType hands back fieldType, so the adapter picks a
 * layout per question. SelectBean holds one option with chosen and right flags; QusetionBean holds
 * one entry with nickname, replay and content.
 */
package com.renvenia.yitiku.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionChildBean implements Serializable, MultiItemEntity {

    public String id;
    public String par_id;
    public double fen;
    public String type = "";
    public String type_id = "";
    public String title = "";
    public String content;
    public String material = "";
    public String answer_score;
    public String answer;
    public String is_coll = "";
    public String desc;
    public String user_collect = "";
    public String testing;
    public String audio;

    /**
     * All three lists start empty so callers can iterate them without a null check when the data
     * leaves them out.
     */
    public List<QuestionChildBean.SelectBean> select_list = new ArrayList<>();
    public List<QuestionChildBean.QusetionBean> question_list = new ArrayList<>();
    public List<QuestionChildBean.QusetionBean> common = new ArrayList<>();
    public boolean isKaoShi;

    /**
     * Returns "0" when answer_score is null or empty, since TextUtils.isEmpty covers both, and
     * otherwise the stored text; for example null gives "0" and "3.5" gives "3.5".
     */
    public String getAnswer_score() {
        return TextUtils.isEmpty(answer_score) ? "0" : answer_score;
    }

    public int number;

    public int currentGroup;

    public int current;
    public int current1;
    public String p_id;
    public String urls;
    public String error;
    public int fieldType;
    public int judge;

    public int indefinite;
    public int checkbox;
    public int more;
    public int textarea;
    public int compatibility;
    public int radio;
    public String reads;
    public String material_audio = "";
    public String total = "0";
    public String answer_status = "";
    public String user_answer = "";
    public String user_answer_right = "";
    public boolean isZhanKai = true;


    /**
     * Returns fieldType unchanged, for example fieldType 2 gives item type 2; it defaults to 0, so
     * an unset question uses the adapter's type 0.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    public static class SelectBean implements Serializable {

        public boolean isChoose = false;
        public boolean isRight = false;
        public String key;
        public String value;
        public String type = "";
        public String type_id = "";
        /**
         * status starts at "-1" on each option, while isChoose, isRight and isJieXi start false.
         */
        public String status = "-1";
        public boolean isKaoShi;
        public boolean isJieXi = false;
    }

    public static class QusetionBean implements Serializable {

        public String id;
        public String nickname;
        public String replay;
        public String content;
        public String created_at;
    }

    public boolean isJieXi = false;



    public boolean bofang = false;

    public boolean jx_bofang = false;

}
