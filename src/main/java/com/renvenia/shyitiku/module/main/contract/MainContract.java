/*
 * Declares the main screen's requests for user info by token, the agreement, the app version, ads
 * by type and mobile options, and gives each request a same-named view callback that receives its
 * result.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MainContract {

    interface View {
        void userInfo(UserInfoBean userInfoBean);

        void getAgreement(AccountBean accountBean);

        void getVersion(VersionBean versionBean);

        void getAdvers(AdversBean adversBean);

        void getMobileOptions(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void userInfo(String token);

        public abstract void getAgreement();

        public abstract void getVersion();

        public abstract void getAdvers(String type);

        public abstract void getMobileOptions(String keyValue);
    }
}
