/*
 * The presenter loads goods details by id and a goods list by classifyId and classifyType, and the
 * view receives them as a GoodsDetailsBean and a GoodsListBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.bean.GoodsListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface CourseDetailsContract2 {
    interface View {
        void getGoodsDetails(GoodsDetailsBean result);

        void getGoodsList(GoodsListBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String id);

        public abstract void getGoodsList(String classifyId, String classifyType);
    }
}
