/*
 * Pairs three presenter requests, each taking an estimate_id, with same-named View callbacks.
 * getUsersResult delivers a GuFenResultBean, setClearEstimate a ClearEsimateBean, and
 * getEstimateShare a ShareGuFenBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AssesmentResultContract {

    interface View {

        void getUsersResult(GuFenResultBean data);

        void setClearEstimate(ClearEsimateBean data);

        void getEstimateShare(ShareGuFenBean data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUsersResult(String estimate_id);

        public abstract void setClearEstimate(String estimate_id);

        public abstract void getEstimateShare(String estimate_id);

    }
}
