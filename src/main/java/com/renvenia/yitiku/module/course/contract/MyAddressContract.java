/*
 * Address book contract. address loads the list of AddressBean, adrdel deletes one by its address
 * id, and adrdefault marks one as the default. Each result returns through the view method of the
 * same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MyAddressContract {
    interface View {
        void address(List<AddressBean> response);
        void adrdel(BaseResponse response);
        void adrdefault(BaseResponse response);
    }

    abstract  class Presenter extends BasePresenter<View> {

        public abstract void address();
        public abstract void adrdel(String addressId);
        public abstract void adrdefault(String addressId);

    }
}
