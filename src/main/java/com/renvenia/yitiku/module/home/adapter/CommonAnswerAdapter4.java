/*
 * Holds no fields and overrides nothing, so any change to CommonAnswerAdapter1 changes these pages
 * too.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.renvenia.yitiku.bean.EveryDayQuestionBean;

import java.util.List;

/**
 * Pages of the intensive training screen (CommonAnswerActivity4). Its questions come in the same
 * shape as the daily ones, so the pages are CommonAnswerAdapter1's: the same rows, answer
 * handling, child click ids (cl_dt, cl_dt_no, li_ai_answer, li_tiwen, tv_add_error) and answer
 * callback.
 */
public class CommonAnswerAdapter4 extends CommonAnswerAdapter1 {

    /**
     * Passes the list, type and isJiexi to the parent unchanged; the nested interface declares
     * nothing new, so any implementation of it is also a
     * CommonAnswerAdapter1.OnClickChildListener.
     */
    public CommonAnswerAdapter4(List<EveryDayQuestionBean.InfoBean> data, int type, boolean isJiexi) {
        super(data, type, isJiexi);
    }

    /**
     * Called after each answer on a page.
     */
    public interface OnClickChildListener extends CommonAnswerAdapter1.OnClickChildListener {
    }
}
