/*
 * getGoodsDetails loads a GoodsDetailsBean by id, and setGoodsTickets submits a code. Each result
 * returns through the view method of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CourseDetailsContract1 {

    interface View {

        void getGoodsDetails(GoodsDetailsBean response);

        void setGoodsTickets(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String course_id);

        public abstract void setGoodsTickets(String code);

    }
}
