/*
 * The presenter loads the address list, delivered as a List of AddressBean, while deleting an
 * address or making it the default each take its id and report only a BaseResponse.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.AddressBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface MyAddressContract {
    interface View {
        void address(List<AddressBean> result);

        void adrdel(BaseResponse result);

        void adrdefault(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void address();

        public abstract void adrdel(String id);

        public abstract void adrdefault(String id);
    }
}
