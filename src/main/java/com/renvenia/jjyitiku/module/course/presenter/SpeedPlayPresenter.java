/*
 * Sends this course screen's listen, detail and video requests through NetBiz, adds each
 * subscription to mRxManage and passes each result to mView. Every request error is shown as a
 * short toast. For the video list it fills in each video's downStatus in two passes. The first
 * pass uses the DownloadInfo records stored for the course, year and current account. The second
 * uses the download manager's live operators, so a live status overwrites a stored one for the
 * same video. xiaZai checks the paid and free flags before opening the download screen and, on a
 * phone network, asks the user first.
 */
package com.renvenia.jjyitiku.module.course.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.CourseDetailsBean;
import com.renvenia.jjyitiku.bean.YearVideoBean;
import com.renvenia.jjyitiku.box.DownloadInfo;
import com.renvenia.jjyitiku.box.data.DataSet;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.DownLoadVideoActivity;
import com.renvenia.jjyitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedPlayPresenter extends SpeedPlayContract.Presenter {

    /**
     * Holds the "&"-split fields of whichever title or file name is being compared; it is
     * overwritten on every iteration and carries nothing between calls.
     */
    private String[] strArray = null;
    /**
     * Stored download records for the requested course, year and account, replaced on every video
     * response.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Override
    public void setCourseListen(String course_id, String tid, String status, String isFree) {
        // Passes false as showDialog, unlike the details and video requests, which pass true.
        mRxManage.add(NetBiz.setCourseListen(course_id, tid, status, isFree).subscribeWith(new CourseListenSubscriber(mContext, false)).getDisposable());
    }


    @Override
    public void getCourseDetails(String course_id) {
        mRxManage.add(NetBiz.getCourseDetails(course_id).subscribeWith(new CourseDetailsSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getCourseVideo(String course_id, String year, int future) {
        mRxManage.add(NetBiz.getCourseVideo(course_id).subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
            @Override
            protected void _onNext(List<YearVideoBean> bean) {

                // Queried on every response, so records saved since the last call are included.
                downloadInfos = DataSet.getDownloadInfosByCourseAndYear(course_id, year, AccountManager.getInstance().getAccount(mContext).id);

                if (!bean.isEmpty() || bean != null) {
                    for (int i = 0; i < bean.size(); i++) {

                        for (int j = 0; j < downloadInfos.size(); j++) {
                            // Field 4 of the "&"-separated title is matched against each video id.
                            // For example, a title a&b&c&d&v9 gives video v9 this record's status.
                            // A title with fewer than five fields throws
                            // ArrayIndexOutOfBoundsException.
                            strArray = downloadInfos.get(j).getTitle().split("&");
                            for (int k = 0; k < bean.get(i).video.size(); k++) {
                                if (strArray[4].equals(bean.get(i).video.get(k).id)) {
                                    bean.get(i).video.get(k).downStatus = downloadInfos.get(j).getStatus();
                                }
                            }
                        }

                        // This pass runs after the stored records, so an operator's status wins
                        // for the same video. It only uses operators whose file name fields 0, 2
                        // and 7, joined with no separator, equal course id + year + account id.
                        // For example, course 12, year 3 and account 5 must give "1235".
                        for (int k = 0; k < VodDownloadManager.getInstance().getDownloadOperators().size(); k++) {
                            if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()) {
                                strArray = VodDownloadManager.getInstance().getDownloadOperators().get(k).getVodDownloadBean().getFileName().split("&");
                                if ((strArray[0] + strArray[2] + strArray[7]).equals(course_id + year + AccountManager.getInstance().getAccount(mContext).id)) {
                                    for (int n = 0; n < bean.get(i).video.size(); n++) {
                                        if (strArray[4].equals(bean.get(i).video.get(n).id)) {
                                            bean.get(i).video.get(n).downStatus = VodDownloadManager.getInstance().getDownloadOperators().get(k).getStatus();
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // The view gets the same list, with downStatus set only where a record or
                    // operator matched.
                    mView.getCourseVideo(bean);
                }
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }).getDisposable());
    }

    /**
     * Hands the listen response to the view unchanged.
     */
    class CourseListenSubscriber extends RxSubscriber<BaseResponse> {

        public CourseListenSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse result) {
            mView.setCourseListen(result);
        }

        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(mContext, msg.toString());
        }
    }


    /**
     * Hands the course details to the view unchanged.
     */
    class CourseDetailsSubscriber extends RxSubscriber<CourseDetailsBean> {

        public CourseDetailsSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(CourseDetailsBean result) {
            mView.getCourseDetails(result);
        }

        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(mContext, msg.toString());
        }
    }

    /**
     * Builds one intent carrying course_id and tid, shared by the dialog path and the direct path;
     * status and isFree only gate the call and are not passed on.
     */
    public void xiaZai(String course_id, String tid, String status, String isFree) {
        Intent intent = new Intent(mContext, DownLoadVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        bundle.putString("tid", tid);
        intent.putExtras(bundle);

        // Blocks only when status is not "0" and isFree is "0"; every other combination may
        // download. status and isFree must be non-null, or equals throws.
        if (!status.equals("0") && isFree.equals("0")) {//收费
            ToastUtil.showShort(mContext, "您需要购买后才可以下载");
        } else {
            //判断是否使用移动网络
            if (NetWorkUtils.isPhoneNetConnected(mContext)) {
                // When NetWorkUtils reports a phone connection, the first button opens the
                // download screen anyway and the second opens the system Wi-Fi settings instead.
                // Otherwise the screen opens at once.
                DialogUtil.create2BtnInfoDialog1(mContext, false, "", mContext.getResources().getString(R.string.app_net_gk_tishi), "继续下载", "去设置", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mContext.startActivity(intent);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        mContext.startActivity(intent);
                    }
                });

            } else
                mContext.startActivity(intent);

        }
    }

}
