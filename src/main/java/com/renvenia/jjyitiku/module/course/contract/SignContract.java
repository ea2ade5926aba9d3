/*
 * getIntegralTask loads an IntegralTaskBean, whose WeekBean entries SigndAdapter renders. setSign
 * and setShare each send a type string and answer with a plain BaseResponse through the View
 * method of the same name.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.IntegralTaskBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface SignContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralTask();

        public abstract void setSign(String type);

        public abstract void setShare(String type);
    }

    public interface View {
        void getIntegralTask(IntegralTaskBean integralTaskBean);

        void setSign(BaseResponse baseResponse);

        void setShare(BaseResponse baseResponse);
    }
}
