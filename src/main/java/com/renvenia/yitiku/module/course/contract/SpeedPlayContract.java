/*
 * Declares a playback screen's presenter and view: video lists are requested by course_id, id and
 * page and delivered as a List of YearVideoBean, and course details arrive as a CourseDetailsBean.
 * Listening progress is reported through setCourseListen and answered with a BaseResponse.
 */
package com.renvenia.yitiku.module.course.contract;

import com.baijiayun.download.DownloadManager;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface SpeedPlayContract {
    interface View {
        void getCourseVideo(List<YearVideoBean> resources);

        void getCourseDetails(CourseDetailsBean result);

        void setCourseListen(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String course_id, String id, int page);

        /**
         * Same list as getCourseVideo, with each video's local download state read from the
         * download manager.
         */
        public abstract void getCourseVideo1(DownloadManager downloadManager, String course_id, String id, int page);

        public abstract void getCourseDetails(String id);

        /**
         * The start and end times are passed as strings together with the video id and course_id.
         */
        public abstract void setCourseListen(String id, String course_id, String start_time, String end_time);
    }
}
