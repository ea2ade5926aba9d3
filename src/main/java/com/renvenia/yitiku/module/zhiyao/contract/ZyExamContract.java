/*
 * Pairs a presenter that issues three requests with string arguments with a view whose callbacks,
 * one per request and of the same name, each receive the raw BaseResponse rather than a parsed
 * bean.
 */
package com.renvenia.yitiku.module.zhiyao.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZyExamContract {

    interface View {
        void setPcPaper(BaseResponse data);
        void setPcQuestion(BaseResponse data);

        void setSubmitPaper(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setPcPaper(String paper_id);
        /**
         * All five values, score included, are passed as strings; ZyExamPresenter forwards them to
         * NetBiz in this same order.
         */
        public abstract void setPcQuestion(String paper_id, String question_id, String user_answer, String answer_status, String score);

        public abstract void setSubmitPaper(String paper_id, String testTime, String useTime);
    }
}
