/*
 * Pairs the estimate-record view with its presenter. The presenter lists the records for an
 * estimate id and clears one by id, and each result returns through the View method of the same
 * name.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenRecordBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface GuFenRecordContract {
    interface View{
        void getRecordsList(List<GuFenRecordBean> data);
        void setClearEstimate(ClearEsimateBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRecordsList(String estimateId);
        public abstract void setClearEstimate(String id);
    }
}
