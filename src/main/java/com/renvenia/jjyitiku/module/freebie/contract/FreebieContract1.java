/*
 * Pairs the goods-list view callback with a presenter that fetches that list for a column id
 * passed as a string.
 */
package com.renvenia.jjyitiku.module.freebie.contract;

import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface FreebieContract1  {
    interface View {
        //获取放货列表
        void getPutGoods(List<PutGoodsBean> listBeans);
    }

    abstract  class Presenter extends BasePresenter<View> {
        //获取放货列表
        public abstract void getPutGoods(String columnId);

    }
}
