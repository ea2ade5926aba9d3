/*
 * getGoodOrders loads the goods orders of an integer type into a GoodsOrdersBean delivered to the
 * view, and getKnowDetails takes an order id.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.GoodsOrdersBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface GoodOrdersContract {

    interface View {
        void getGoodOrders(GoodsOrdersBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodOrders(int type);

        public abstract void getKnowDetails(String orderId);
    }
}
