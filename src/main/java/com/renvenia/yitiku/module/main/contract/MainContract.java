/*
 * Defines the main screen's contract. Each presenter request has a view callback of matching name
 * and bean type, and that callback is how the result of the request reaches the view.
 */
package com.renvenia.yitiku.module.main.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MainContract {
    interface View{
        void userInfo(UserInfoBean data);
        void getVersion(VersionBean data);
        void getAdvers(AdversBean data);
        void getMobileOptions(BaseResponse data);
        void getConfig(AccountBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void userInfo(String token);
        public abstract void getVersion();
        public abstract void getAdvers(String token);
        public abstract void getMobileOptions(String mobile);
        /**
         * Takes no arguments, unlike userInfo and getAdvers, which need the token.
         */
        public abstract void getConfig();
    }
}
