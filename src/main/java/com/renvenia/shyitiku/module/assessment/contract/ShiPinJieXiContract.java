/*
 * Pairs one presenter request, getEstimate with an estimate_id, with the same-named View callback,
 * which receives a whole GuFenBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ShiPinJieXiContract {

    interface View {

        void getEstimate(GuFenBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String estimate_id);

    }
}
