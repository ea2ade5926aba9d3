/*
 * Pairs a view that receives a paper's result as a ChapterQuestionBean with a presenter, typed on
 * that view, that requests it by paper id.
 */
package com.renvenia.yitiku.module.zhiyao.contract;

import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZyExamBaoGaoContract {

    interface View {
        void getPaperResult(ChapterQuestionBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPaperResult(String paper_id);
    }
}
