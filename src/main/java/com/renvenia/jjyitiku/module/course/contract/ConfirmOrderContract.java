/*
 * Order confirmation contract in which each of the four Presenter requests has a View callback of
 * the same name. Both payment calls answer with a WeiXinBean, and the other two answer with a
 * PaymentBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.PaymentBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ConfirmOrderContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBuyCourse(String courseId); //获取详情

        public abstract void getBuyGoods(String courseId, String is_use); //生成订单

        /**
         * Unlike pays, this payment call also carries the is_use flag and a total amount, both as
         * strings.
         */
        public abstract void getAppPayGoods(String orderNo, String payType,String is_use,String totalMoney); //支付

        public abstract void pays(String orderNo, String payType); //支付
    }

    public interface View {
        void getBuyCourse(PaymentBean paymentBean);

        void getBuyGoods(PaymentBean paymentBean);

        void getAppPayGoods(WeiXinBean weiXinBean);

        void pays(WeiXinBean weiXinBean);
    }
}
