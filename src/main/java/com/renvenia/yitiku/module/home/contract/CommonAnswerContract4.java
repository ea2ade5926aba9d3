/*
 * Declares four presenter requests keyed by orderHash, each with a same-named View callback.
 * getIntensiveQuestion and getUsersErrors take the same three arguments and both deliver an
 * EveryDayQuestionBean. getIntensiveSubmit, which also carries a submit string, and
 * getIntensiveDestroy return only a BaseResponse.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CommonAnswerContract4 {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntensiveQuestion(String orderHash, String userId, String loginToken);

        public abstract void getUsersErrors(String orderHash, String userId, String loginToken);

        public abstract void getIntensiveSubmit(String orderHash, String submit);

        public abstract void getIntensiveDestroy(String orderHash);
    }

    interface View {
        void getIntensiveQuestion(EveryDayQuestionBean bean);

        void getUsersErrors(EveryDayQuestionBean bean);

        void getIntensiveSubmit(BaseResponse response);

        void getIntensiveDestroy(BaseResponse response);
    }
}
