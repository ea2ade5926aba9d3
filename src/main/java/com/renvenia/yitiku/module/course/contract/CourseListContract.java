/*
 * getCourseList takes subject, sort and page as strings and returns a plain list of CourseBean.
 * getSubjectList loads a SubjectListBean for the given type. Both results reach the view through
 * the same-named methods.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface CourseListContract {

    interface View {
        void getCourseList(List<CourseBean> response);

        void getSubjectList(SubjectListBean response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseList(String subjectId, String sort, String page);

        public abstract void getSubjectList(String type);

    }
}
