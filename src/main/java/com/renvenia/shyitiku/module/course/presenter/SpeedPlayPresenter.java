/*
 * Forwards course-listen and course-detail requests to the view, and gives the video list a
 * download status for each video before showing it. That status comes from two sources: download
 * records stored in DataSet for this course, year and account, and the download operators
 * VodDownloadManager currently holds. Both are matched to videos by splitting a title or file name
 * on "&" and comparing its fifth field with the video id. xiaZai decides whether the download
 * screen opens at once, after a mobile-data prompt, or not at all.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.DownLoadVideoActivity;
import com.renvenia.shyitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedPlayPresenter extends SpeedPlayContract.Presenter {
    /**
     * Holds the fields of the title or file name most recently split in getCourseVideo; it is
     * overwritten on every match attempt.
     */
    private String[] strArray = null;
    /**
     * Reloaded from DataSet on each video reply, so it reflects stored downloads at reply time
     * rather than at construction.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    public SpeedPlayPresenter() {
    }


    @Override
    public void setCourseListen(String course_id, String tid, String year, String time) {
        // The four values go to NetBiz as given and the reply goes straight to the view; errors
        // only toast.
        mRxManage.add(NetBiz.setCourseListen(course_id, tid, year, time).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setCourseListen(data);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }).getDisposable());
    }


    @Override
    public void getCourseDetails(String course_id) {
        mRxManage.add(NetBiz.getCourseDetails(course_id).subscribeWith(new RxSubscriber<CourseDetailsBean>(mContext, true) {
            @Override
            protected void _onNext(CourseDetailsBean data) {
                mView.getCourseDetails(data);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getCourseVideo(String course_id, String year, int type) {
        mRxManage.add(NetBiz.getCourseVideo(course_id).subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
            @Override
            protected void _onNext(List<YearVideoBean> data) {
                // Stored records are read only for the given course, year and current account id,
                // so other users' downloads never mark these videos.
                downloadInfos = DataSet.getDownloadInfosByCourseAndYear(course_id, year, AccountManager.getInstance().getAccount(mContext).id);
                if (data != null) {
                    for (int i = 0; i <data.size(); i++) {
                        for (int j = 0; j < downloadInfos.size(); j++) {
                            // Fields are split on "&" and field index 4 is taken as the video id;
                            // for a title "a&b&c&d&v7&…" a video whose id is "v7" receives that
                            // record's status.
                            strArray = downloadInfos.get(j).getTitle().split("&");
                            for (int k = 0; k < data.get(i).video.size(); k++) {
                                // All groups and all videos are scanned for each record, so if two
                                // records carry the same id the later one in the list wins.
                                if (strArray[4].equals(data.get(i).video.get(k).id)) {//已下载或者未下载完成的
                                    data.get(i).video.get(k).downStatus= downloadInfos.get(j).getStatus();
                                }
                            }
                        }
                        // Active operators are checked after the stored records, so a live
                        // download's status overwrites the stored status for the same video.
                        for (int j = 0; j <VodDownloadManager.getInstance().getDownloadOperators().size(); j++) {//正在下载的
                            if (VodDownloadManager.getInstance().getDownloadOperators() != null && VodDownloadManager.getInstance().getDownloadOperators().size() > 0) {
                                strArray = VodDownloadManager.getInstance().getDownloadOperators().get(j).getVodDownloadBean().getFileName().split("&");
                                // Fields 0, 2 and 7 are concatenated and compared with course_id +
                                // year + account id in one string, so only operators for this
                                // course, year and user are applied.
                                if ((strArray[0]+strArray[2]+strArray[7]).equals(course_id+year+AccountManager.getInstance().getAccount(mContext).id)) {
                                    for (int k = 0; k < data.get(i).video.size(); k++) {
                                        if (strArray[4].equals(data.get(i).video.get(k).id)) {//已下载或者未下载完成的
                                            data.get(i).video.get(k).downStatus= VodDownloadManager.getInstance().getDownloadOperators().get(j).getStatus();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The view is updated only when the reply list is non-null; a null list
                    // produces no callback and no toast.
                    mView.getCourseVideo(data);
                }
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * The year argument is stored under the "course_id" key and title under "tid";
     * DownLoadVideoActivity reads them under those keys.
     */
    public void xiaZai(String year, String title, String url, String status) {
        Intent intent = new Intent(mContext, DownLoadVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("course_id", year);
        bundle.putString("tid", title);
        intent.putExtras(bundle);
        // A url other than "0" together with status "0" blocks the download with a
        // purchase-required toast; every other combination proceeds to the network check.
        if (!url.equals("0") && status.equals("0")) {
            ToastUtil.showShort(mContext, "您需要购买后才可以下载");
        } else {
            // On a mobile-data connection the user must confirm: the first button starts the
            // download screen with the prepared intent, the second opens Wi-Fi settings instead.
            if (NetWorkUtils.isPhoneNetConnected(mContext)) {
                DialogUtil.create2BtnInfoDialog1(mContext, false, "", mContext.getResources()
                        .getString(R.string.app_net_gk_tishi), "继续下载", "去设置", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mContext.startActivity(intent);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // A separate intent is built here, so the outer download intent is not
                        // launched from this button.
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Without a mobile-data connection the download screen opens with no prompt.
                mContext.startActivity(intent);
            }
        }
    }
}
