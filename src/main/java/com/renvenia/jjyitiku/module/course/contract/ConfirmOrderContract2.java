/*
 * Holds only order creation and payment: getBuyGoods answers with a PaymentBean, and
 * getAppPayGoods, taking order number, pay type, is_use flag and total, answers with a WeiXinBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.PaymentBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ConfirmOrderContract2 {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getBuyGoods(String courseId, String is_use); //生成订单

        public abstract void getAppPayGoods(String orderNo, String payType,String is_use,String total_money); //支付

    }

    public interface View {

        void getBuyGoods(PaymentBean paymentBean);

        void getAppPayGoods(WeiXinBean weiXinBean);

    }
}
