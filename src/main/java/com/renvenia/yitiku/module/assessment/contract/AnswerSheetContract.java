/*
 * Pairs an answer-sheet view with its presenter: the presenter's setEstimateResult takes an
 * estimate id, and the view receives the outcome as a raw BaseResponse.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface AnswerSheetContract {
   interface View{
       void setEstimateResult(BaseResponse data);
   }
   abstract class Presenter extends BasePresenter<View> {
       public abstract void setEstimateResult(String estimate_id);
   }
}
