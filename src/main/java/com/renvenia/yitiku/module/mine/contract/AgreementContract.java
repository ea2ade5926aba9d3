/*
 * Pairs getAgreement on the presenter with the view's getAgreement callback, which receives the
 * result as an AccountBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface AgreementContract {
    interface View {
        void getAgreement(AccountBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getAgreement();
    }
}
