/*
 * Playback contract that joins course details, a paged video list for one catalog, and a listen
 * report. Videos reach the View as a List of YearVideoBean, as in DirectoryContract, and the
 * report answers with a BaseResponse.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.CourseDetailsBean;
import com.renvenia.jjyitiku.bean.YearVideoBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface SpeedPlayContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseDetails(String courseId); //获取详情

        public abstract void getCourseVideo(String courseId,String catalog_id, int page); //录播视频

        /**
         * Unlike getCourseVideo, this call also takes the video id and a time string, and its
         * catalog id comes after the video id.
         */
        public abstract void setCourseListen(String courseId,String videoId , String catalogId, String timeStr); //录播视频监听
    }

    public interface View {
        void getCourseDetails(CourseDetailsBean courseDetailsBean);

        void getCourseVideo(List<YearVideoBean> videoList);

        void setCourseListen(BaseResponse baseResponse);
    }
}
