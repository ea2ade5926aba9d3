/*
 * The presenter loads course details by id into a CourseDetailsBean and sends getTickets with a
 * url and course_id, which the view receives only as a BaseResponse.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.CourseDetailsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface CourseDetailsContract {
    interface View {
        void getCourseDetails(CourseDetailsBean result);

        void getTickets(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseDetails(String id);

        public abstract void getTickets(String url, String course_id);
    }
}
