/*
 * The presenter loads one page of goods comments by page number and hands the CommentBean to the
 * view.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.CommentBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CommentContract {

    interface View {
        void getGoodsComm(CommentBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodsComm(int page);

    }
}
