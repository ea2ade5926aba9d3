package com.renvenia.bdyitiku.module.freebie.contract;

import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

/**
 * Links the fragment and its presenter for loading one column's goods.
 */
public interface FreebieContract1 {

    interface View {

         void getPutGoods(List<PutGoodsBean> lists);
    }
    abstract class Presenter extends BasePresenter<FreebieContract1.View> {

        /**
         * column_id arrives as text, for example "-100" when none is saved.
         */
        public abstract void  getPutGoods(String column_id);

    }
}
