/*
 * Links a presenter that saves an address from its fields, default flag and id to a view that
 * receives the result as a plain BaseResponse.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface AddAddressContract {
    interface View {
        void adredit(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void adredit(String name, String phone, String province, String city, String area, String detailed_address, String is_def,
                                     String id);
    }
}
