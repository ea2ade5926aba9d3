/*
 * The presenter requests goods orders one page at a time by page number, and the view receives
 * each page as a GoodsOrdersBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.GoodsOrdersBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface GoodOrdersContract {
    interface View {
        void getGoodOrders(GoodsOrdersBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodOrders(int page);

        public abstract void getKnowDetails(String id);
    }
}
