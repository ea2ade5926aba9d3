/*
 * The presenter fetches goods details and a pay price, and each answers through the view callback
 * of the same name. getGoodsDetails takes a parameter named addressId and getPayPrice one named
 * goodsId.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.PayPriceBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ConfirmOrderContract1 {

    interface View {
        void getGoodsDetails(GoodsDetailsBean response);

        void getPayPrice(PayPriceBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodsDetails(String addressId);

        public abstract void getPayPrice(String goodsId);
    }
}
