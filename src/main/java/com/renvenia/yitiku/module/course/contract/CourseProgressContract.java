/*
 * The presenter loads one package's detail for a package id and status, and hands the
 * CourseProgressBean to the view's getPackageDetail.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CourseProgressContract {
    interface View {
        void getPackageDetail(CourseProgressBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPackageDetail(String packageId, String status);

    }
}
