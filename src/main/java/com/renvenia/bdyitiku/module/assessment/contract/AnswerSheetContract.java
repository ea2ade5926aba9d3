/*
 * Pairs a view and a presenter for submitting an estimate: the presenter's setEstimateResult takes
 * an id, and the view receives the raw BaseResponse.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface AnswerSheetContract {
    interface View {
        void setEstimateResult(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setEstimateResult(String id);

    }
}
