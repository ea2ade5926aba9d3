/*
 * Backs the video download screen under SpeedPlayContract: it records listening progress, loads
 * course details and builds a downloadable video list. getCourseVideo1 fetches the course's videos
 * and copies each year group, keeping only the videos that can be downloaded. It then stamps each
 * kept video with its task status from the given DownloadManager and passes the copies to the
 * view. Failed requests show a toast.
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

public class DownLoadVideoPresenter extends SpeedPlayContract.Presenter {

    @Override
    public void getCourseVideo(String course_id, String sid, int num) {

    }

    @Override
    public void setCourseListen(String course_id, String listen_id, String type, String uid) {
        // The four values are passed unchanged, and the raw BaseResponse goes to the view.
        mRxManage.add(NetBiz.setCourseListen(course_id, listen_id, type, uid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setCourseListen(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseDetails(String course_id) {
        // The parsed CourseDetailsBean is handed to the view without changes.
        mRxManage.add(NetBiz.getCourseDetails(course_id)
                .subscribeWith(new RxSubscriber<CourseDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseDetailsBean courseDetailsBean) {
                        mView.getCourseDetails(courseDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseVideo1(DownloadManager manager, String course_id, String sid, int num) {
        mRxManage.add(NetBiz.getCourseVideo(course_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> yearVideoBeans) {
                        // The server list is not edited; each year group is rebuilt as a new bean
                        // that keeps last_years, video_id and years and gets only the videos that
                        // pass the filter. The add below needs the new bean's video list to exist
                        // once it is constructed.
                        List<YearVideoBean> yearVideoBeans1 = new ArrayList<>();
                        for (int i = 0; i < yearVideoBeans.size(); i++) {
                            YearVideoBean yearVideoBean = new YearVideoBean();
                            yearVideoBean.last_years = yearVideoBeans.get(i).last_years;
                            yearVideoBean.video_id = yearVideoBeans.get(i).video_id;
                            yearVideoBean.years = yearVideoBeans.get(i).years;

                            for (int j = 0; j < yearVideoBeans.get(i).video.size(); j++) {

                                // A video is kept only if its type is "0" and both bjy_vid and
                                // bjy_token are non-empty; for example, a type "0" video with an
                                // empty token is dropped. type must be non-null. A group with no
                                // matching videos is still added, with an empty list.
                                if (yearVideoBeans.get(i).video.get(j).type.equals("0") && !TextUtils.isEmpty(yearVideoBeans.get(i).video.get(j).bjy_vid)
                                        && !TextUtils.isEmpty(yearVideoBeans.get(i).video.get(j).bjy_token)) {
                                    yearVideoBean.video.add(yearVideoBeans.get(i).video.get(j));
                                }
                            }

                            yearVideoBeans1.add(yearVideoBean);
                        }

                        // The emptiness check repeats the filter above, so every kept video
                        // reaches the lookup. bjy_vid must parse as a long, or Long.parseLong
                        // throws NumberFormatException and the list never reaches the view.
                        for (int i = 0; i < yearVideoBeans1.size(); i++) {
                            for (int j = 0; j < yearVideoBeans1.get(i).video.size(); j++) {
                                if (!TextUtils.isEmpty(yearVideoBeans1.get(i).video.get(j).bjy_vid)) {
                                    // When a task exists, its status type is logged and copied
                                    // into downStatus. Videos with no task keep whatever
                                    // downStatus the bean held, and the same lookup runs up to
                                    // three times per video.
                                    if (null != manager.getTaskByVideoId(Long.parseLong(yearVideoBeans1.get(i).video.get(j).bjy_vid))) {
                                        Log.e("修心养身", "=============下载状态===" + manager.getTaskByVideoId(Long.parseLong(yearVideoBeans1.get(i).video.get(j).bjy_vid)).getTaskStatus().getType());
                                        yearVideoBeans1.get(i).video.get(j).downStatus = manager.getTaskByVideoId(Long.parseLong(yearVideoBeans1.get(i).video.get(j).bjy_vid)).getTaskStatus().getType();
                                    }
                                }
                            }
                        }
                        mView.getCourseVideo(yearVideoBeans1);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
