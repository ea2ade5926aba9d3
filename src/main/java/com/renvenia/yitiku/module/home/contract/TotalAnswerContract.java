/*
 * One getQuestionComm request keyed by qid and paged by an int, without a token, answered by a
 * View callback receiving a TotalAnswerBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.TotalAnswerBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TotalAnswerContract {
    interface View{
        void getQuestionComm(TotalAnswerBean totalAnswerBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionComm(String qid,int page);
    }
}
