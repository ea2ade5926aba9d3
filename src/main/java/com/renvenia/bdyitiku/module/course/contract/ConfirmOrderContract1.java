/*
 * Both presenter calls take only a rulesId; getGoodsDetails is answered with a GoodsDetailsBean
 * and getPayPrice with a PayPriceBean through the view callbacks of the same names.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.bean.PayPriceBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ConfirmOrderContract1 {
    interface View {
        void getGoodsDetails(GoodsDetailsBean result);

        void getPayPrice(PayPriceBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String rulesId);

        public abstract void getPayPrice(String rulesId);
    }
}
