/*
 * Pairs a presenter request getYtkGoods, keyed by a uid string, with a View callback of the same
 * name that receives a list of BudengleBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.BudengleBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface BuDengLeContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getYtkGoods(String uid);
    }
    interface View{
        void getYtkGoods(List<BudengleBean> beans);
    }
}
