/*
 * Pairs the freebie view with its presenter. Each presenter request takes a column id as a string,
 * and its list result goes back through the view method of the same name.
 */
package com.renvenia.yitiku.module.freebie.contract;

import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface FreebieContract1 {

    interface View {

         void getPutGoods(List<PutGoodsBean> lists);

         void getPutPackage(List<PutGoodsBean> lists);
    }
    abstract class Presenter extends BasePresenter<FreebieContract1.View> {

        public abstract void  getPutGoods(String column_id);

        public abstract void getPutPackage(String column_id);

    }
}
