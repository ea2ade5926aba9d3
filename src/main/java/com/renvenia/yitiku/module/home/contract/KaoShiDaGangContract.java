/*
 * Pairs two View callbacks with same-named Presenter requests; getOutline is paged by an int,
 * while getColumnList takes no arguments, not even a token.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface KaoShiDaGangContract {
    interface View{
        void getOutline(GoodsListBean goodsListBean);

        void getColumnList(List<ColumnListBean> columnListBeans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOutline(String token,int page);

        public abstract void getColumnList();
    }
}
