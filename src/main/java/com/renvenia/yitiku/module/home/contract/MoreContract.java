/*
 * Pairs two View callbacks with same-named requests; getGoodsList filters by cate_id and pages
 * with an int, while getColumnList has no parameters, matching the same method in
 * KaoShiDaGangContract.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MoreContract {
    interface View{
        void getGoodsList(GoodsListBean goodsListBean);
        void getColumnList(List<ColumnListBean> columnListBeans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsList(String token,String cate_id,int page);
        public abstract void getColumnList();
    }
}
