/*
 * getIntegralTask loads the IntegralTaskBean whose WeekBean entries SigndAdapter displays. setSign
 * and setShare each submit an id and report a plain BaseResponse through the view method of the
 * same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface SignContract {

    interface View {

        void getIntegralTask(IntegralTaskBean response);

        void setSign(BaseResponse response);

        void setShare(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getIntegralTask();

        public abstract void setSign(String sign_id);

        public abstract void setShare(String share_id);

    }
}
