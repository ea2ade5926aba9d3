/*
 * Holds a single call: the presenter fetches a GuFenBean by id and passes it to View.getEstimate.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ShiPinJieXiContract {
    interface View {
        void getEstimate(GuFenBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String id);

    }
}
