/*
 * Two token-only requests, getPapersDetails and getUpgrade, each paired by name with a View
 * callback; getUpgrade receives a WeiXinBean as in several other contracts here.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.PapersDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TestDetailsContract {
    interface View{
        void getPapersDetails(PapersDetailsBean papersDetailsBean);
        void getUpgrade(WeiXinBean weiXinBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPapersDetails(String token);
        public abstract void getUpgrade(String token);
    }
}
