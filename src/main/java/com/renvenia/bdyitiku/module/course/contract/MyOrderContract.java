/*
 * Orders are fetched by page and type into a MyOrderBean, while paying now and cancelling payment
 * each take an order id and return a WeiXinBean and a BaseResponse respectively.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface MyOrderContract {
    interface View {
        void getOrders(MyOrderBean result);

        void nowpays(WeiXinBean result);

        void getPayCancel(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOrders(int page, String type);

        public abstract void nowpays(String orderId);

        public abstract void getPayCancel(String orderId);
    }
}
