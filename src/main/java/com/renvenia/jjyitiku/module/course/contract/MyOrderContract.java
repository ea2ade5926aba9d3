/*
 * Order list contract: getOrders pages by an int pay type and a string page, getPayCancel answers
 * an order number with a BaseResponse, and nowpays answers an order number with a WeiXinBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface MyOrderContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOrders(int paytype,String page);

        public abstract void getPayCancel(String orderNo);

        public abstract void nowpays(String orderNo);

    }

    public interface View {
        void getOrders(MyOrderBean orderList);

        void getPayCancel(BaseResponse orderList);

        void nowpays(WeiXinBean weiXinBean);
    }
}
