/*
 * One request for a course's recorded video directory, keyed by a course id string; the View
 * receives it as a List of YearVideoBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.YearVideoBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface DirectoryContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String courseId); //目录录播视频
    }

    public interface View {
        void getCourseVideo(List<YearVideoBean> videoList);
    }
}
