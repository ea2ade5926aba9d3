/*
 * Address book contract: address loads the user's list of AddressBean, while adrdel and adrdefault
 * each take an address id and answer with a BaseResponse through the View method of the same name.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.AddressBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface MyAddressContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void address();
        public abstract void adrdel(String addressId);
        public abstract void adrdefault(String addressId);
    }

    public interface View {
        void address(List<AddressBean> addressBeans);
        void adrdel(BaseResponse adrdel);
        void adrdefault(BaseResponse adrdefault);
    }
}
