/*
 * Drives the report screen: it loads categories by keyword, uploads a picture file, and submits
 * the report. setSquare checks the content and then the category before any request, joins the
 * picture urls into one string, and posts everything through NetBiz. Each request passes its
 * result to mView and registers its disposable with mRxManage. A failed upload also answers the
 * view with an empty BaseResponse.
 */
package com.renvenia.yitiku.module.dayi.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class ReportQuestionPresenter extends ReportQuestionContract.Presenter {


    @Override
    public void setOssUpload(File file) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setOssUpload(res);
            }

            // On failure the server message is toasted and the view is answered with no url, so it
            // knows this upload has ended.
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
                mView.setOssUpload(new BaseResponse());
            }

        };
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getSquareCate(String keywords) {
        // The category lookup is built with true, while the upload is built with false.
        RxSubscriber<List<SubjectBean>> subscriber = new RxSubscriber<List<SubjectBean>>(mContext, true) {

            @Override
            protected void _onNext(List<SubjectBean> subjects) {
                mView.getSquareCate(subjects);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        mRxManage.add(NetBiz.getSquareCate(keywords).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setSquare(String question_id, String subject_id, String reply_id, String reason, String cate_id, List<PicBean> image, String content) {
        // Content is checked before the category, so when both are missing only the content hint
        // shows. Either miss returns before any request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        if (TextUtils.isEmpty(cate_id)) {
            ToastUtil.showShort(mContext, "您还没有选择话题");
            return;
        }
        String uploadUrl = "";

        // image must be non-null. Urls are joined with commas after the first entry. With an empty
        // list the bound is -1, so uploadUrl keeps its initial value.
        for (int i = 0; i < image.size() - 1; i++) {
            if (i == 0) {
                uploadUrl = image.get(0).url;
            } else {
                uploadUrl = uploadUrl + "," + image.get(i).url;
            }
        }

        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setSquare(res);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        // The joined url string is sent in place of the list, between cate_id and content.
        mRxManage.add(NetBiz.setSquare(question_id, subject_id, reply_id, reason,
                cate_id, uploadUrl, content).subscribeWith(subscriber).getDisposable());
    }

}
