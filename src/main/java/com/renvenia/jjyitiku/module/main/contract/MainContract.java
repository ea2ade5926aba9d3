/*
 * Declares the main screen's view and presenter pair: five presenter requests, each answered
 * through the view method of the same name with the loaded bean or raw response.
 */
package com.renvenia.jjyitiku.module.main.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.bean.AdversBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface MainContract {

    interface View {
        void userInfo(UserInfoBean infoBean);

        void getAgreement(AccountBean accountBean);

        void getVersion(VersionBean versionBean);

        void getAdvers(AdversBean bean);

        void getMobileOptions(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void userInfo(String token);

        public abstract void getAgreement();

        public abstract void getVersion();

        /**
         * MainPresenter forwards this value unchanged to the advert request as its type.
         */
        public abstract void getAdvers(String defultValue);

        public abstract void getMobileOptions(String mobile);
    }
}
