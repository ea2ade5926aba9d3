/*
 * Declares the order-confirmation calls between presenter and view; each presenter call has a view
 * callback of the same name, with pays and getAppPayGoods answered by a WeiXinBean and the two buy
 * calls by a PaymentBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.PaymentBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ConfirmOrderContract {
    interface View {
        void getAppPayGoods(WeiXinBean result);

        void getBuyCourse(PaymentBean result);

        void getBuyGoods(PaymentBean result);

        void pays(WeiXinBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void pays(String orderId, String payType);

        public abstract void getAppPayGoods(String goodsId, String rulesId, String payType, String addId);

        public abstract void getBuyGoods(String rulesId, String addId);

        public abstract void getBuyCourse(String id);
    }
}
