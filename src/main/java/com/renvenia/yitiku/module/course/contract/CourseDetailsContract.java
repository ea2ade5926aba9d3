/*
 * The presenter loads a course by id into a CourseDetailsBean and requests tickets for a course id
 * and ticket type. The plain BaseResponse for tickets comes back through getTickets.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CourseDetailsContract {

    interface View {

        void getCourseDetails(CourseDetailsBean response);

        void getTickets(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseDetails(String course_id);

        public abstract void getTickets(String course_id, String ticket_type);
    }
}
