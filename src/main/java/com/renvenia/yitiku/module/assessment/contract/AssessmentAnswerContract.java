/*
 * Pairs the answering screen with its presenter. The presenter loads an estimate's questions,
 * records each chosen option and submits the final result. Each outcome returns through the View
 * callback of the same name, with details as a typed bean and the two writes as raw BaseResponse.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.GuFenQuestionBan;
import com.renvenia.yitiku.component.BasePresenter;

public interface AssessmentAnswerContract {
    interface View{
        void getEstimateDetails(GuFenQuestionBan data);
        void setUsersEstimate(BaseResponse data);
        void setEstimateResult(BaseResponse data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimateDetails(String estimate_id);
        /**
         * All six arguments travel as strings, including time and currentIndex, so callers convert
         * numeric values before the call.
         */
        public abstract void setUsersEstimate(String estimate_id,String question_id,String option_id,String time,String currentIndex,String userId);
        public abstract void setEstimateResult(String estimate_id);

    }
}
