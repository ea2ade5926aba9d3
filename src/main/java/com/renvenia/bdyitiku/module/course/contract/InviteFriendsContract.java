/*
 * Both presenter calls take no arguments; the view receives the user's QR code data as a
 * UserQrCodeBean and the invite data as an InviteBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.bean.UserQrCodeBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface InviteFriendsContract {
    interface View {
        void getUserQrcode(UserQrCodeBean result);

        void getInvite(InviteBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserQrcode();

        public abstract void getInvite();
    }
}
