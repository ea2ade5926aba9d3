/*
 * Pairs one presenter request getUpgrade, keyed by an eProject string, with a View callback that
 * receives a WeiXinBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CommonWebContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUpgrade(String eProject);
    }

    interface View {
        void getUpgrade(WeiXinBean bean);
    }
}
