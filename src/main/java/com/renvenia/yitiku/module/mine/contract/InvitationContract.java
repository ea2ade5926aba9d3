/*
 * Pairs getMyInvite, which takes an int page number, with the view callback that receives that
 * page as an InvitationBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface InvitationContract {
    interface View {
        void getMyInvite(InvitationBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyInvite(int page);
    }
}
