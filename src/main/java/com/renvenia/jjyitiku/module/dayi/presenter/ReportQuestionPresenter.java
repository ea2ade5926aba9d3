/*
 * Runs the question posting screen's requests through NetBiz. setSquare first checks that content
 * and a subject id are present, toasting and returning without a request if either is missing. It
 * then joins picture urls and posts with showDialog true. getSquareCate also passes true and
 * setOssUpload passes false; every success goes to the matching View method and every failure is
 * toasted.
 */
package com.renvenia.jjyitiku.module.dayi.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.SubjectBean;
import com.renvenia.jjyitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class ReportQuestionPresenter extends ReportQuestionContract.Presenter {
    @Override
    public void setSquare(String mUserToken, String update, String msg, String subjectName, String subjectId, List<PicBean> pics, String content) {
        // Content is checked before the subject, so when both are empty only the content prompt
        // appears; TextUtils.isEmpty treats null the same as an empty string.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            // Returning here means no request is made, no dialog shows and the view gets no
            // setSquare callback.
            return;
        }
        if (TextUtils.isEmpty(subjectId)) {
            ToastUtil.showShort(mContext, "您还没有选择话题");
            return;
        }

        // urls starts empty, so the request carries an empty string when the loop appends nothing.
        String urls = "";
        for (int i = 0; i < pics.size() - 1; i++) {
            // The first url goes in without a separator and later ones follow a comma, matching
            // the joining in DayiDetailsPresenter.
            if (i == 0) {
                urls = pics.get(i).url;
            } else {
                urls = urls + "," + pics.get(i).url;
            }
        }
        class SquareSubscriber extends RxSubscriber<BaseResponse> {
            SquareSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setSquare(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, mMessage.toString());
            }
        }
        // The joined urls string, not the PicBean list, is what NetBiz.setSquare receives, in
        // sixth position after the subject id.
        mRxManage.add(NetBiz.setSquare(mUserToken, update, msg, subjectName, subjectId, urls, content)
                .subscribeWith(new SquareSubscriber(mContext,
                        true)).getDisposable());
    }

    @Override
    public void getSquareCate(String id) {
        class SquareCateSubscriber extends RxSubscriber<List<SubjectBean>> {
            SquareCateSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(List<SubjectBean> bean) {
                mView.getSquareCate(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.getSquareCate(id)
                .subscribeWith(new SquareCateSubscriber(mContext,
                        true)).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        class OssUploadSubscriber extends RxSubscriber<BaseResponse> {
            OssUploadSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setOssUpload(bean);
            }

            /**
             * On failure the server message is toasted; there is no callback to the view.
             */
            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new OssUploadSubscriber(mContext,
                        false)).getDisposable());


    }

}
