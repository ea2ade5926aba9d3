/*
 * Two requests without arguments, one for the user's QR code and one for invite data, answered by
 * same-named View methods with a UserQrCodeBean and an InviteBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.bean.UserQrCodeBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface InviteFriendsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserQrcode();
        public abstract void getInvite();
    }

    public interface View {
        void getUserQrcode(UserQrCodeBean weiXinBean);
        void getInvite(InviteBean weiXinBean);

    }
}
