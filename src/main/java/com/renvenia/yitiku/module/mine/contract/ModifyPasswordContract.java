/*
 * Holds five presenter calls with matching view callbacks. Only getImageCode returns data, an
 * ImageCodeBean; the mobile code, mobile check, mobile update and nickname calls each answer with
 * a plain BaseResponse.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ModifyPasswordContract {
    interface View {
        void getImageCode(ImageCodeBean bean);
        void getMobileCode(BaseResponse bean);

        void chkUserMobile(BaseResponse base);

        void setUserMobile(BaseResponse base);

        void setNickname(BaseResponse base);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getImageCode();

        /**
         * All three inputs, including step, are passed as strings.
         */
        public abstract void getMobileCode(String image, String photo, String step);

        public abstract void chkUserMobile(String mobile, String compare);

        public abstract void setUserMobile(String compare, String compares);

        public abstract void setNickname(String nickanme);
    }
}
