/*
 * Invite screen contract with two parameterless requests. getInvite returns an InviteBean and
 * getUserQrcode a UserQrCodeBean, each delivered to the view method of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.UserQrCodeBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface InviteFriendsContract {

    interface View {
        void getInvite(InviteBean response);

        void getUserQrcode(UserQrCodeBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getInvite();

        public abstract void getUserQrcode();

    }
}
