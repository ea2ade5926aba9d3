/*
 * Pairs a video-analysis view with its presenter, which loads a GuFenBean by estimate id into
 * getEstimate.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ShiPinJieXiContract {
    interface View{
        void getEstimate(GuFenBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String estimateId);
    }
}
