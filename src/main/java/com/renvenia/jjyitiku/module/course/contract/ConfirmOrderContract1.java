/*
 * Two requests keyed by the same course id string: goods details, answered with a
 * GoodsDetailsBean, and pay price, answered with a PayPriceBean, each through a View method of the
 * same name.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.PayPriceBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ConfirmOrderContract1 {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String courseId); //获取详情

        public abstract void getPayPrice(String courseId);

    }

    public interface View {
        void getGoodsDetails(GoodsDetailsBean goodsDetailsBean);

        void getPayPrice(PayPriceBean payPriceBean);

    }
}
