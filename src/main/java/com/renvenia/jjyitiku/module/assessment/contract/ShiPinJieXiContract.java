/*
 * MVP pair whose presenter requests a GuFenBean by estimate_id, with a View callback of the same
 * name.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ShiPinJieXiContract {
    interface View {
        void getEstimate(GuFenBean guFenBean);
    }

    abstract class Presenter extends BasePresenter<ShiPinJieXiContract.View> {
        public abstract void getEstimate(String estimate_id);
    }
}
