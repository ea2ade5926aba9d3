/*
 * Pairs getInviteDetails, which takes a type string, with the view callback that receives an
 * InviteDetailsBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.InviteDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface YaoQingContract {
    interface View {
        void getInviteDetails(InviteDetailsBean bean);

    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getInviteDetails(String type);
    }
}
