/*
 * Pairs the view callback that receives a goods list with the presenter call that fetches it by a
 * column id passed as text.
 */
package com.renvenia.shyitiku.module.freebie.contract;

import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface FreebieContract1 {


    interface View {
        void getPutGoods(List<PutGoodsBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPutGoods(String id);
    }
}
