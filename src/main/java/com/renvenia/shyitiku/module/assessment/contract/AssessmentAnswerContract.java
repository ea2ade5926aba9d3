/*
 * Pairs three presenter requests with same-named View callbacks. getEstimateDetails delivers a
 * GuFenQuestionBan, while setUsersEstimate and setEstimateResult deliver raw BaseResponse objects.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AssessmentAnswerContract {

    interface View {
        void setEstimateResult(BaseResponse data);

        void getEstimateDetails(GuFenQuestionBan data);

        void setUsersEstimate(BaseResponse data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimateDetails(String estimate_id);

        /**
         * All six values, including create_time and spend, are passed as strings, so callers
         * format any numbers or times before the call.
         */
        public abstract void setUsersEstimate(String estimate_id, String estimate_unit_id, String answers, String user_right, String create_time, String spend);

        public abstract void setEstimateResult(String estimate_id);

    }
}
