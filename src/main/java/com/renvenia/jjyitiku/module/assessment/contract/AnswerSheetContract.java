/*
 * Pairs an answer-sheet View with an abstract presenter whose single id-based request has a View
 * callback of the same name that takes the raw BaseResponse.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface AnswerSheetContract {
    interface View {
        void setEstimateResult(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<AnswerSheetContract.View> {
        public abstract void setEstimateResult(String id);
    }
}
