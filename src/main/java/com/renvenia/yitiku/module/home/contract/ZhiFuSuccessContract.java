/*
 * One getBuySuccess request keyed by orderId alone, with no token, answered by a View callback
 * receiving a SuccessBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.SuccessBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZhiFuSuccessContract {
    interface View{
        void getBuySuccess(SuccessBean successBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBuySuccess(String orderId);
    }
}
