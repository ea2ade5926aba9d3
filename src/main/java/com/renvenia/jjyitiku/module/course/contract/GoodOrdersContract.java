/*
 * Goods order contract: the order list, filtered by an int type, comes back to the View as a
 * GoodsOrdersBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.GoodsOrdersBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface GoodOrdersContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodOrders(int type);
        /**
         * No View method in this contract matches getKnowDetails.
         */
        public abstract void  getKnowDetails(String currentId);
    }

    public interface View {
        void getGoodOrders(GoodsOrdersBean goodsOrdersBean);
    }
}
