/*
 * Links a single presenter call that loads a course's videos by id to a view that receives them as
 * a List of YearVideoBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.YearVideoBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface DirectoryContract {
    interface View {
        void getCourseVideo(List<YearVideoBean> resources);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String id);
    }
}
