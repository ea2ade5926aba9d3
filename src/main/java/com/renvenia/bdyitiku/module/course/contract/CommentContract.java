/*
 * Links a presenter that requests goods comments by a numeric course id to a view that receives
 * them as a CommentBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.CommentBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface CommentContract {
    interface View {
        void getGoodsComm(CommentBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsComm(int courseId);
    }
}
