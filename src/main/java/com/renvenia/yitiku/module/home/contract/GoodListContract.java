/*
 * Declares two presenter requests that are both keyed by goods_id: getGoodsCourseList delivers a
 * GoodsCourseListBean and getGoodsDetails delivers a GoodsDetailsBean, each through a same-named
 * View callback.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.GoodsCourseListBean;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface GoodListContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodsCourseList(String goods_id);
        public abstract void getGoodsDetails(String goods_id);
    }
    interface View{
        void getGoodsCourseList(GoodsCourseListBean bean);
        void getGoodsDetails(GoodsDetailsBean bean);
    }
}
