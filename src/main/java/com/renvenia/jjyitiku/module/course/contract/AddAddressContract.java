/*
 * Edits one address: the Presenter's adredit takes every address field as a string, and the View's
 * adredit receives the BaseResponse.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface AddAddressContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void adredit(String addressId, String name, String mobile, String province, String city, String area, String address, String isDefault);
    }

    public interface View {
        void adredit(BaseResponse adredit);
    }
}
