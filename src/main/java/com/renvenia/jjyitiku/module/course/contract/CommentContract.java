/*
 * Pairs a request for one product's comments, keyed by an int productId, with a View callback of
 * the same name that receives a CommentBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.CommentBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface CommentContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsComm(int productId);
    }

    public interface View {
        void getGoodsComm(CommentBean commentBean);
    }
}
