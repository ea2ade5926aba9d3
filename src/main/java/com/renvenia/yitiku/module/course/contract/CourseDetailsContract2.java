/*
 * The presenter fetches a goods list filtered by subject id and a buy flag, and the details of one
 * goods id. The view receives a GoodsListBean and a GoodsDetailsBean respectively.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CourseDetailsContract2 {

    interface View {
        void getGoodsList(GoodsListBean response);

        void getGoodsDetails(GoodsDetailsBean response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsList(String subjectId, String buy);

        public abstract void getGoodsDetails(String id);

    }
}
