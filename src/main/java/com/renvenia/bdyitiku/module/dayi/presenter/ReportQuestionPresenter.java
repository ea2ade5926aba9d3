/*
 * Implements question posting: picture upload, category lookup by parent id, and submission of the
 * question. setSquare checks content first and subject_code second, and toasts and returns before
 * any request when either is empty. It then builds a comma-separated picture string and sends
 * every field through NetBiz.setSquare. Each request uses a local RxSubscriber that forwards
 * success to the same-named view method and toasts failures, with the disposable handed to
 * mRxManage.
 */
package com.renvenia.bdyitiku.module.dayi.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.bean.SubjectBean;
import com.renvenia.bdyitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class ReportQuestionPresenter extends ReportQuestionContract.Presenter {
    @Override
    public void setOssUpload(File file) {
        class OssUploadSubscriber extends RxSubscriber<BaseResponse> {
            public OssUploadSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(BaseResponse uploadPicBean) {
                mView.setOssUpload(uploadPicBean);
            }

            /**
             * On failure the server message is toasted; the view hears only of successful uploads.
             */
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new OssUploadSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSquareCate(String parend_id) {
        // The category list arrives as List<SubjectBean> and goes to the view unchanged.
        class SquareCateSubscriber extends RxSubscriber<List<SubjectBean>> {
            public SquareCateSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(List<SubjectBean> nodeBeans) {
                mView.getSquareCate(nodeBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // Created with true as the subscriber's second argument, unlike the upload.
        mRxManage.add(NetBiz.getSquareCate(parend_id)
                .subscribeWith(new SquareCateSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void setSquare(String type_name, String grade_code, String stage_code,
                          String class_code, String subject_code, List<PicBean> picList, String content) {
        // TextUtils.isEmpty treats null and "" alike, so a null content is rejected here. Because
        // content is checked first, when both fields are empty only the content message appears.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        if (TextUtils.isEmpty(subject_code)) {
            ToastUtil.showShort(mContext, "您还没有选择话题");
            return;
        }

        // picList must be non-null because size() is read; the pictures travel only as the joined
        // string pic.
        String pic = "";
        for (int i = 0; i < picList.size() - 1; i++) {
            if (i == 0) {
                pic = picList.get(i).url;
            } else {
                pic = pic + "," + picList.get(i).url;
            }
        }
        class SetSquareSubscriber extends RxSubscriber<BaseResponse> {
            public SetSquareSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(BaseResponse mPublicBean) {
                mView.setSquare(mPublicBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // Arguments go to NetBiz.setSquare in declaration order, with pic taking the place of the
        // list.
        mRxManage.add(NetBiz.setSquare(type_name, grade_code, stage_code, class_code, subject_code, pic, content)
                .subscribeWith(new SetSquareSubscriber(mContext, true)).getDisposable());

    }
}
