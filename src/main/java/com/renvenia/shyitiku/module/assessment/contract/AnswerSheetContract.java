/*
 * Pairs one presenter request, setEstimateResult with an estimate_id, with the same-named View
 * callback, which receives the raw BaseResponse.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AnswerSheetContract {

    interface View {
        void setEstimateResult(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setEstimateResult(String estimate_id);

    }
}
