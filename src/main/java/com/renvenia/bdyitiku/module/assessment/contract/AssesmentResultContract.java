/*
 * Declares the three calls of an estimate result screen: clearing an estimate, fetching share data
 * and fetching the user's result. Each presenter method takes one id string, and each answer goes
 * to the view method of the same name.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ClearEsimateBean;
import com.renvenia.bdyitiku.bean.GuFenResultBean;
import com.renvenia.bdyitiku.bean.ShareGuFenBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface AssesmentResultContract {
    interface View {
        void setClearEstimate(ClearEsimateBean bean);

        void getEstimateShare(ShareGuFenBean bean);

        void getUsersResult(GuFenResultBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setClearEstimate(String id);

        public abstract void getEstimateShare(String id);

        public abstract void getUsersResult(String estimate_id);
    }
}
