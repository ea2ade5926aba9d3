/*
 * The integral task data loads with no arguments into an IntegralTaskBean, while setShare and
 * setSign each send an event string and report only a BaseResponse.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.IntegralTaskBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface SignContract {
    interface View {
        void getIntegralTask(IntegralTaskBean result);

        void setShare(BaseResponse result);

        void setSign(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralTask();

        public abstract void setShare(String event);

        public abstract void setSign(String event);
    }
}
