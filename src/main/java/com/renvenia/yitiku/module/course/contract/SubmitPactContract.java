/*
 * Pairs a view, which receives the help text and the result of a retake submission, with a
 * presenter that issues both requests. Each presenter method's result arrives in the View method
 * of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface SubmitPactContract {

    interface View {
        void getHelpsDetails(AccountBean response);

        void setAgain(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getHelpsDetails();

        /**
         * All five values are passed as strings.
         */
        public abstract void setAgain(String id, String remark, String start, String end, String content);
    }
}
