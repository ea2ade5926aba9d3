/*
 * Pairs a login screen with its presenter. The presenter fetches an image code and sends an SMS
 * code or a login request with the image-code key, the typed code and the phone number. Each
 * result is delivered to the matching View callback.
 */
package com.renvenia.yitiku.module.account.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface LoginContract {

    interface View {
        void getImageCode(ImageCodeBean bean);

        void mlogin(BaseResponse baseResponse);

        void getMobileCode(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getImageCode();

        public abstract void mlogin(String verifyKey, String inputVerify, String phone);

        public abstract void getMobileCode(String verifyKey, String inputVerify, String phone);
    }
}
