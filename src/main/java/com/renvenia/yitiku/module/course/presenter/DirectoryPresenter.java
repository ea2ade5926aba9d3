/*
 * Backs a course directory screen. It makes network calls for course videos, AI history, a model
 * text request, a file upload and a video play token, and forwards each result to the matching
 * view method. xiaZai opens the download screen for a course: it first checks the buy and trial
 * flags, and on a mobile data connection it asks for confirmation before starting
 * DownLoadVideoActivity. Most requests show their error message as a toast, while the upload and
 * play-token requests send nothing to the view on failure.
 */
package com.renvenia.yitiku.module.course.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.module.course.DownLoadVideoActivity;
import com.renvenia.yitiku.module.course.contract.DirectoryContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.util.DialogUtil;

import java.io.File;
import java.util.List;

public class DirectoryPresenter extends DirectoryContract.Presenter {
    @Override
    public void getCourseVideo(String course_id) {
        mRxManage.add(NetBiz.getCourseVideo(course_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> yearVideoBeans) {
                        // An empty video list returns early, so the view's getCourseVideo is not
                        // called and keeps what it showed before.
                        if (yearVideoBeans.isEmpty()) {
                            return;
                        }
                        mView.getCourseVideo(yearVideoBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * The intent carries course_id, year (taken from sid) and current (pos) as extras. It is built
     * up front so both the dialog's confirm button and the direct path start the same intent.
     */
    public void xiaZai(String cid, String sid, String buy_flag, String try_flag, int pos) {
        Intent downLoadVideoActivity = new Intent(mContext, DownLoadVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("course_id", cid);
        bundle.putString("year", sid);
        bundle.putInt("current", pos);
        downLoadVideoActivity.putExtras(bundle);
        // Downloading goes ahead when either flag equals "0". For example, buy_flag "1" with
        // try_flag "0" proceeds, while "1" and "1" shows the purchase toast. buy_flag must be
        // non-null, and try_flag is only checked when buy_flag is not "0".
        if (buy_flag.equals("0") || try_flag.equals("0")) {
            // On a mobile connection, a two-button dialog shows the app_net_xz_tishi text: the
            // first button starts the download activity and the second opens Wi-Fi settings. On
            // any other connection state the activity starts straight away.
            if (NetWorkUtils.isPhoneNetConnected(mContext)) {
                DialogUtil.create2BtnInfoDialog1(mContext, false, "", mContext.getResources().getString(R.string.app_net_xz_tishi), "继续下载", "去设置", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mContext.startActivity(downLoadVideoActivity);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // This branch only opens the system Wi-Fi settings; the download activity
                        // is not started from here.
                        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        mContext.startActivity(wifiSettingsIntent);
                    }
                });
            } else {
                mContext.startActivity(downLoadVideoActivity);
            }
        } else {
            ToastUtil.showShort(mContext, "您需要购买后才可以下载");
        }
    }

    @Override
    public void getAiHistory(String course_id, String id) {
        // The history list goes to the view as returned, including when it is empty.
        mRxManage.add(NetBiz.getAiHistory(course_id, id)
                .subscribeWith(new RxSubscriber<List<AiHistoryBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<AiHistoryBean> aiHistoryBeans) {
                        mView.getAiHistory(aiHistoryBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * 大模型
     *
     * @param text          文本
     * @param subject_id    科目id
     * @param course_id     课程id
     * @param ai_history_id 历史记录id
     * @param type          模式
     */
    @Override
    public void aiDoubaoText(String text, String subject_id, String course_id, String ai_history_id, String type) {
        // The reply is a single AiHistoryBean, passed unchanged to the view's aiDoubaoText.
        mRxManage.add(NetBiz.aiDoubaoText(text, subject_id, course_id, ai_history_id, type)
                .subscribeWith(new RxSubscriber<AiHistoryBean>(mContext, true) {
                    @Override
                    protected void _onNext(AiHistoryBean aiHistoryBeans) {
                        mView.aiDoubaoText(aiHistoryBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * 文件上传
     */
    @Override
    public void setOssUpload(File filePath) {
        // The view gets the raw BaseResponse and must pull out whatever it needs. A failure
        // produces neither a toast nor a view callback.
        mRxManage.add(NetBiz.setOssUpload(filePath)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setOssUpload(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                    }
                }).getDisposable());
    }

    @Override
    public void getVideoPlayToken(String vid) {
        // Like the upload call, only a successful response reaches the view, as a raw
        // BaseResponse; a failure shows nothing.
        mRxManage.add(NetBiz.getVideoPlayToken(vid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.getVideoPlayToken(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                    }
                }).getDisposable());
    }
}
