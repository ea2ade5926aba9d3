/*
 * Pairs a result screen with a presenter that loads a paper's results by id and hands the
 * HuLiResultBean back to the View.
 */
package com.renvenia.yitiku.module.jikao.contract;

import com.renvenia.yitiku.bean.HuLiResultBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface HuLiResultContract {
    interface View {
        void getPaperList(HuLiResultBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPaperList(String paper_id);

    }
}
