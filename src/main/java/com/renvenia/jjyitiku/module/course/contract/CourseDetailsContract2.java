/*
 * Pairs goods details for one id with a paged goods list. Page and tag go in as strings, and the
 * View receives the whole GoodsListBean rather than a bare list.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.GoodsListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface CourseDetailsContract2 {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String courseId); //获取详情

        public abstract void getGoodsList(String page, String tag); //获取列表
    }

    public interface View {
        void getGoodsDetails(GoodsDetailsBean courseDetailsBean);

        void getGoodsList(GoodsListBean goodsListBean);

    }
}
