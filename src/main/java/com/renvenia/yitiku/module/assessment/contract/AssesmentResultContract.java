/*
 * Pairs an assessment-result view with its presenter. Each of the three requests is keyed only by
 * an estimate id. Each result comes back through the View callback of the same name as a typed
 * bean: the user's result, the clear-estimate outcome or the share data.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenResultBean;
import com.renvenia.yitiku.bean.ShareGuFenBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface AssesmentResultContract {
    interface View{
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
