/*
 * getSubjectList loads the subjects of a category, and getCourseList filters courses by category,
 * subject and year, all passed as strings. Subjects arrive wrapped in a SubjectListBean, while
 * courses arrive as a plain List of CourseBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface CourseListContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSubjectList(String category_id); //科目列表

        public abstract void getCourseList(String category_id,String subject_id,String year); //课程列表
    }

    public interface View {

        void getSubjectList(SubjectListBean subjectList);

        void getCourseList(List<CourseBean> courseList);
    }
}
