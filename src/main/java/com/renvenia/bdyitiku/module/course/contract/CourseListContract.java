/*
 * The presenter requests courses filtered by id, subject_id and course_unit_id, delivered as a
 * List of CourseBean, and subjects by id, delivered as one SubjectListBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface CourseListContract {
    interface View {
        void getCourseList(List<CourseBean> course);

        void getSubjectList(SubjectListBean subject);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseList(String id, String subject_id, String course_unit_id);

        public abstract void getSubjectList(String id);
    }
}
