/*
 * Loads a package's detail for a package id and status, bounded by start and end times. The
 * CourseProgressBean returns through getPackageDetail1.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface CourseProgressContract1 {

    interface View {
        void getPackageDetail1(CourseProgressBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPackageDetail1(String packageId, String status, String start_time, String end_time);

    }
}
