/*
 * Pairs a screen with a presenter that fetches a paper's questions and returns them to the View as
 * one ChapterQuestionBean.
 */
package com.renvenia.yitiku.module.jikao.contract;

import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface HuLiLoginContract {
    interface View {
        void getPaperMeco(ChapterQuestionBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPaperMeco(String paper_id,String type);

    }
}
