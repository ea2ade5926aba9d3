/*
 * Backs a course player view: it loads course details, records listening intervals, and builds the
 * per-year video list with local download state. getCourseVideo1 fetches every year's videos for a
 * course and keeps only entries of type "0", placing them in new YearVideoBean objects. It then
 * looks up each video's bjy_vid in the given DownloadManager and copies the task status type into
 * downStatus. The finished list goes to mView.getCourseVideo. Each network call registers its
 * disposable with mRxManage and toasts its errors.
 */
package com.renvenia.yitiku.module.course.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.download.DownloadManager;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SpeedPlayPresenter extends SpeedPlayContract.Presenter {
    @Override
    public void setCourseListen(String course_id, String course_video_id, String begin_at, String end_at) {
        // The four strings are passed on unchanged. The response goes straight to
        // mView.setCourseListen, with no check of its content.
        mRxManage.add(NetBiz.setCourseListen(course_id, course_video_id, begin_at, end_at)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse numberBean) {
                        mView.setCourseListen(numberBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseDetails(String id) {
        mRxManage.add(NetBiz.getCourseDetails(id)
                .subscribeWith(new RxSubscriber<CourseDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseDetailsBean bean) {
                        mView.getCourseDetails(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseVideo(String course_id, String course_video_id, int sectType) {

    }


    @Override
    public void getCourseVideo1(final DownloadManager downloadManager, String course_id, String course_video_id, int sectType) {
        // Only course_id reaches the request. downloadManager is captured and read later inside
        // _onNext, so it must still be usable when the network response arrives.
        mRxManage.add(NetBiz.getCourseVideo(course_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> list) {
                        // Keep only videos of type "0"
                        List<YearVideoBean> data = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // A new bean is built for each year rather than filtering list in
                            // place, and bean.video.add relies on a new YearVideoBean already
                            // holding a list. A year whose videos are all filtered out is still
                            // added with an empty video list. For example, a year with only types
                            // "1" and "2" becomes one entry with no videos.
                            YearVideoBean bean = new YearVideoBean();
                            bean.last_years = list.get(i).last_years;
                            bean.video_id = list.get(i).video_id;
                            bean.years = list.get(i).years;
                            for (int j = 0; j < list.get(i).video.size(); j++) {
                                // For example, a year with videos of type "0", "1" and "0" keeps
                                // the first and third, in their original order.
                                if ( list.get(i).video.get(j).type.equals("0")) {
                                    bean.video.add(list.get(i).video.get(j));
                                }
                            }
                            data.add(bean);
                        }

                        // Attach the local download status of each video
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < data.get(i).video.size(); j++) {
                                // Empty or null ids are skipped. A non-empty bjy_vid must be a
                                // decimal long, or Long.parseLong throws NumberFormatException
                                // inside _onNext.
                                if (!TextUtils.isEmpty(data.get(i).video.get(j).bjy_vid)) {
                                    // Videos with no download task keep their existing downStatus.
                                    // Only a task that is found overwrites it, with
                                    // getTaskStatus().getType(). The same lookup is repeated for
                                    // the log line and for the assignment.
                                    if(downloadManager.getTaskByVideoId(Long.parseLong(data.get(i).video.get(j).bjy_vid)) != null){
                                        Log.e("修心养身","=============下载状态==="+downloadManager.getTaskByVideoId(Long.parseLong(data.get(i).video.get(j).bjy_vid)).getTaskStatus().getType());
                                        data.get(i).video.get(j).downStatus = downloadManager.getTaskByVideoId(Long.parseLong(data.get(i).video.get(j).bjy_vid)).getTaskStatus().getType();
                                    }
                                }
                            }
                        }

                        mView.getCourseVideo(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
