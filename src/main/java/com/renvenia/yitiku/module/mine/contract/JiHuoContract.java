/*
 * Holds two request and callback pairs. setActivateCourse sends a code string and gets back a
 * plain BaseResponse. getActivateCourse takes a status string and gets back an ActiveBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ActiveBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface JiHuoContract {
    interface View {
        void setActivateCourse(BaseResponse data);

        void getActivateCourse(ActiveBean data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setActivateCourse(String code);

        public abstract void getActivateCourse(String status);

    }
}
