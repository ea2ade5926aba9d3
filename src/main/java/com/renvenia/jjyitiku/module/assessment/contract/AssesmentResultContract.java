/*
 * Defines the MVP pair for an estimate result screen: three id-based presenter requests, each with
 * a View callback of the same name that takes its bean. BasePresenter's type parameter ties the
 * presenter to this View type.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ClearEsimateBean;
import com.renvenia.jjyitiku.bean.GuFenResultBean;
import com.renvenia.jjyitiku.bean.ShareGuFenBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface AssesmentResultContract {
    interface View {
        void setClearEstimate(ClearEsimateBean clearEsimateBean);

        void getUsersResult(GuFenResultBean guFenResultBean);

        void getEstimateShare(ShareGuFenBean shareGuFenBean);
    }

    abstract class Presenter extends BasePresenter<AssesmentResultContract.View> {
        public abstract void setClearEstimate(String id);

        public abstract void getUsersResult(String id);

        public abstract void getEstimateShare(String id);
    }
}
