/*
 * Links an estimate answering screen to its presenter, with one view callback per presenter
 * request: loading questions, submitting the result and saving a user's answer.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.GuFenQuestionBan;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface AssessmentAnswerContract {
    interface View {
        void getEstimateDetails(GuFenQuestionBan bean);

        void setEstimateResult(BaseResponse bean);

        void setUsersEstimate(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimateDetails(String id);

        public abstract void setEstimateResult(String estimate_id);

        /**
         * All six values, including uid and user_time, are passed as strings; the reply comes back
         * through View.setUsersEstimate as a bare BaseResponse.
         */
        public abstract void setUsersEstimate(String answer, String estimate_id, String qtype_id,
                                              String nickname, String uid, String user_time);
    }
}
