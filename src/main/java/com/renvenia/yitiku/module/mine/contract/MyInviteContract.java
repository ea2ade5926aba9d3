/*
 * Pairs getSalesmanInvite, which takes an int page, with the view callback that receives an
 * InvitationBean, the same type the invitation contract uses.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyInviteContract {
    interface View {
        void getSalesmanInvite(InvitationBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSalesmanInvite(int page);
    }
}
