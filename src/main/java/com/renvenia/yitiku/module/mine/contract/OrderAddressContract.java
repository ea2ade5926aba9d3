/*
 * Holds two pairs. getExpress takes id and type strings and gives an OrderAddressBean list, and
 * getOrderDetail takes a type string and gives an OrderDetailsBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.bean.OrderDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface OrderAddressContract {
    interface View {
        void getExpress(List<OrderAddressBean> bean);

        void getOrderDetail(OrderDetailsBean bean);

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void getExpress(String id, String type);

        public abstract void getOrderDetail(String type);

    }
}
