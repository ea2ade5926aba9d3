/*
 * Goods version of the detail contract: getGoodsDetails answers with a GoodsDetailsBean, and
 * setGoodsTickets takes only a ticket id, with no is_use flag, and answers with a plain
 * BaseResponse.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface CourseDetailsContract1 {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String courseId); //获取详情

        public abstract void setGoodsTickets(String ticketId ); //使用优惠券
    }

    public interface View {
        void getGoodsDetails(GoodsDetailsBean goodsDetailsBean);

        void setGoodsTickets(BaseResponse baseResponse);
    }
}
