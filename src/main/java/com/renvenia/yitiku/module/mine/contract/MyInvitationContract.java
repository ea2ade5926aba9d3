/*
 * Pairs getIntegralLogs, which takes a page as a string and a limit as an int, with the callback
 * that receives an IntegralBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.IntegralBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyInvitationContract {
    interface View {
        void getIntegralLogs(IntegralBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralLogs(String page, int limit);
    }
}
