/*
 * One paged request, getQuestionAsk, taking qid, sign and an int page without a token, paired with
 * a View callback receiving a QuestionAskBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.QuestionAskBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface QuestionAskContract {
    interface View{
        void getQuestionAsk(QuestionAskBean bean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionAsk(String qid,String sign,int page);
    }
}
