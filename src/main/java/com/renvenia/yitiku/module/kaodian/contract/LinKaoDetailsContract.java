/*
 * Contract for one intensive item's detail: the presenter requests it by intensive, subject and
 * user id, and the view receives the resulting IntensiveBean.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface LinKaoDetailsContract {
    interface View {
        void getIntensiveDetail(IntensiveBean intensiveBean);
    }

    abstract class Presenter extends BasePresenter<LinKaoDetailsContract.View> {
        public abstract void getIntensiveDetail(String intensiveId, String subjectId, String userId);
    }
}
