/*
 * The presenter lists a user's estimate records by uid and clears one record by id. Each call is
 * answered through the View method with the same name, carrying a GuFenRecordBean list or a
 * ClearEsimateBean.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ClearEsimateBean;
import com.renvenia.bdyitiku.bean.GuFenRecordBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface GuFenRecordContract {
    interface View {
        void getRecordsList(List<GuFenRecordBean> data);
        void setClearEstimate(ClearEsimateBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRecordsList(String uid);

        public abstract void setClearEstimate(String id);
    }
}
