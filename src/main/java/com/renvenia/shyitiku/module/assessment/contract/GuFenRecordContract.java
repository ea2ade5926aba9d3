/*
 * Pairs two presenter requests keyed by app_id with same-named View callbacks. getRecordsList
 * delivers a list of GuFenRecordBean, and setClearEstimate delivers a ClearEsimateBean; clearing
 * here takes an app_id, not an estimate_id.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface GuFenRecordContract {

    interface View {

        void getRecordsList(List<GuFenRecordBean> data);

        void setClearEstimate(ClearEsimateBean data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getRecordsList(String app_id);

        public abstract void setClearEstimate(String app_id);
    }
}
