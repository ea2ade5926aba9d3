/*
 * Course detail contract: getCourseDetails answers the View with a CourseDetailsBean, and
 * getTickets, sent with a ticket id and an is_use flag, answers with a plain BaseResponse.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.CourseDetailsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface CourseDetailsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseDetails(String courseId); //获取详情

        public abstract void getTickets(String ticketId, String is_use); //使用优惠券
    }

    public interface View {
        void getCourseDetails(CourseDetailsBean courseDetailsBean);

        void getTickets(BaseResponse baseResponse);
    }
}
