/*
 * getOrders loads orders by an integer type and a status string into a MyOrderBean. getPayCancel
 * sends an order id and gets a plain BaseResponse back, and nowpays sends an order id and gets a
 * WeiXinBean back.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyOrderContract {

    interface View {
        void getOrders(MyOrderBean myOrders);

        void getPayCancel(BaseResponse myOrders);

        void nowpays(WeiXinBean myOrders);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getOrders(int type, String status);

        public abstract void getPayCancel(String orderID);

        public abstract void nowpays(String orderID);
    }
}
