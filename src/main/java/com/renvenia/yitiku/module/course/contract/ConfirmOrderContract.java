/*
 * Contract for confirming orders, in which each presenter method has a view callback of the same
 * name. Course and goods purchases return a PaymentBean, while pays and getAppPayGoods return a
 * WeiXinBean. getAppPayGoods adds a payment way and seller message to the goods, address and
 * quantity that getBuyGoods sends.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ConfirmOrderContract {

    interface View {
        void getBuyCourse(PaymentBean response);

        void pays(WeiXinBean response);

        void getAppPayGoods(WeiXinBean response);

        void getBuyGoods(PaymentBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getBuyCourse(String course_id);

        public abstract void pays(String order_id, String type);

        public abstract void getAppPayGoods(String goods_id, String address_id, String buyNum, String payWay, String sellerMsg);

        public abstract void getBuyGoods(String goods_id, String address_id, String buyNum);
    }
}
