/*
 * A narrower order contract than ConfirmOrderContract: getAppPayGoods takes a couponId and no
 * goodsId and is answered with a WeiXinBean, while getBuyGoods is answered with a PaymentBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.PaymentBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ConfirmOrderContract2 {
    interface View {
        void getAppPayGoods(WeiXinBean result);

        void getBuyGoods(PaymentBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppPayGoods(String rulesId, String payType, String couponId, String addId);

        public abstract void getBuyGoods(String rulesId, String addId);
    }
}
