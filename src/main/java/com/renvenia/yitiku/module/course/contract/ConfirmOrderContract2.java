/*
 * Goods checkout without a quantity. getBuyGoods sends goods and address ids and gets a
 * PaymentBean back. getAppPayGoods adds a ticket id and payment way and answers with a WeiXinBean
 * through the view method of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ConfirmOrderContract2 {

    interface View {

        void getAppPayGoods(WeiXinBean response);

        void getBuyGoods(PaymentBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getAppPayGoods(String goods_id, String address_id, String ticket_id, String payWay);

        public abstract void getBuyGoods(String goods_id, String address_id);
    }
}
