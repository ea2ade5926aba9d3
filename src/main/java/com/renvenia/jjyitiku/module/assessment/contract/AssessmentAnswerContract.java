/*
 * MVP pair for answering an estimate, in which the presenter submits answers, loads question
 * details and sets the result. Each request has a View callback of the same name.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.GuFenQuestionBan;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface AssessmentAnswerContract {
    interface View {
        void setUsersEstimate(BaseResponse baseResponse);

        void getEstimateDetails(GuFenQuestionBan guFenQuestionBean);

        void setEstimateResult(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<AssessmentAnswerContract.View> {
        /**
         * Every value, including success_rate, score and usetime, is passed as a String, so
         * callers format numbers before the call.
         */
        public abstract void setUsersEstimate(String estimateId, String paperId, String answer, String success_rate, String score, String usetime);

        public abstract void getEstimateDetails(String id);

        public abstract void setEstimateResult(String id);
    }
}
