/*
 * Declares a single history request taking only a token, matched by a View callback that receives
 * a List of CommonTypeBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface JiKaoContract {
    interface View{
        void getHistory(List<CommonTypeBean> beanList);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHistory(String token);
    }
}
