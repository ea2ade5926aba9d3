/*
 * Pairs a view that receives a ChapterQuestionBean with a presenter that requests it using a paper
 * id and a buy_status string.
 */
package com.renvenia.yitiku.module.zhiyao.contract;

import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZyGuideContract {

    interface View {
        void getPaperMeco(ChapterQuestionBean chapterQuestionBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPaperMeco(String paper_id, String buy_status);
    }
}
