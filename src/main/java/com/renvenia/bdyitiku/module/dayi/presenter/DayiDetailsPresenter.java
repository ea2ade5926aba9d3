/*
 * Serves the detail screen by making one NetBiz call per request and subscribing a local
 * RxSubscriber, whose disposable goes to mRxManage. On success the response goes to mView's
 * matching method. On failure the server message is only toasted, so the view is never told of
 * errors. Comment posting builds a comma-separated picture string before sending and passes true
 * as the subscriber's second argument, while the two fetches pass false.
 */
package com.renvenia.bdyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.DayiReplyBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class DayiDetailsPresenter extends DayiDetailsContract.Presenter {

    @Override
    public void getSquareDetails(String id) {
        // Declared locally so it can reach the presenter's mView and mContext; a new instance is
        // created for each call.
        class SquareDetailsSubscriber extends RxSubscriber<DayiReplyBean> {
            public SquareDetailsSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(DayiReplyBean replyBean) {
                mView.getSquareDetails(replyBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // Calling toString() on message requires it to be non-null.
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // The disposable is handed to mRxManage together with this presenter's other
        // subscriptions.
        mRxManage.add(NetBiz.getSquareDetails(id)
                .subscribeWith(new SquareDetailsSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void setSquareComm(String square_id, String content, List<PicBean> picList) {
        // picList must be non-null because its size() is read; the pictures reach NetBiz only as
        // the single string pic, which stays empty when the loop adds nothing.
        String pic = "";
        for (int i = 0; i < picList.size() - 1; i++) {
            if (i == 0) {
                pic = picList.get(i).url;
            } else {
                pic = pic + "," + picList.get(i).url;
            }
        }
        class SetSquareCommSubscriber extends RxSubscriber<BaseResponse> {
            public SetSquareCommSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setSquareComm(res);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // Passes true as the subscriber's second argument, as the submit in
        // ReportQuestionPresenter does, while the fetches here pass false.
        mRxManage.add(NetBiz.setSquareComm(square_id, content, pic)
                .subscribeWith(new SetSquareCommSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        class SetOssUploadSubscriber extends RxSubscriber<BaseResponse> {
            public SetOssUploadSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setOssUpload(res);
            }

            /**
             * On failure the server message is toasted; the view must not wait on setOssUpload to
             * learn of one.
             */
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new SetOssUploadSubscriber(mContext, false)).getDisposable());
    }

}
