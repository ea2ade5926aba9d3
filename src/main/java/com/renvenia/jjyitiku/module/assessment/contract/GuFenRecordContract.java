/*
 * MVP pair for an estimate record screen with a record-list request and a clear request, both
 * taking an id. Each has a View callback of the same name, taking a list or a ClearEsimateBean.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ClearEsimateBean;
import com.renvenia.jjyitiku.bean.GuFenRecordBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface GuFenRecordContract {
    interface View {
        void getRecordsList(List<GuFenRecordBean> list);

        void setClearEstimate(ClearEsimateBean clearEsimateBean);
    }

    abstract class Presenter extends BasePresenter<GuFenRecordContract.View> {
        public abstract void getRecordsList(String id);

        public abstract void setClearEstimate(String id);
    }
}
