/*
 * The presenter loads goods details by id and sends setGoodsTickets by rulesId; the view receives
 * a GoodsDetailsBean for the first and only a BaseResponse for the second.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface CourseDetailsContract1 {
    interface View {
        void getGoodsDetails(GoodsDetailsBean result);

        void setGoodsTickets(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String id);

        public abstract void setGoodsTickets(String rulesId);
    }
}
