/*
 * Two token-only requests, getPutGoods and getUsersVipStatus, each paired by name with a View
 * callback; the first receives a List of PutGoodsBean, the second a single FuLiBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.FuLiBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LingQuContract {
    interface View{
        void getPutGoods(List<PutGoodsBean> putGoodsBeanList);
        void getUsersVipStatus(FuLiBean fuLiBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPutGoods(String token);
        public abstract void getUsersVipStatus(String token);
    }
}
