/*
 * getMyCourse takes a type, course id and status and returns a MyOrderBean. getFreeCourse returns
 * a list of its DataBean entries for a course id. getMyColumn loads ColumnListBean items and takes
 * no parameters.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MyCourseContract {

    interface View {
        void getMyCourse(MyOrderBean response);

        void getFreeCourse(List<MyOrderBean.DataBean> response);

        void getMyColumn(List<ColumnListBean> response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getMyCourse(int type, String course_id, int status);

        public abstract void getFreeCourse(String course_id);

        public abstract void getMyColumn();
    }
}
