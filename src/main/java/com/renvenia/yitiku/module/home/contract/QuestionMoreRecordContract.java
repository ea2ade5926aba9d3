/*
 * A token-only getUsersMorePapers request whose View callback receives a List of the nested
 * QuestionRecordBean.DataBean type rather than a whole QuestionRecordBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface QuestionMoreRecordContract {
    interface View{
        void getUsersMorePapers(List<QuestionRecordBean.DataBean> recordBeans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUsersMorePapers(String token);
    }
}
