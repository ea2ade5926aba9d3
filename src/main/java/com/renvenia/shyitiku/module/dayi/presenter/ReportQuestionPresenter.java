/*
 * Handles the question-posting screen: uploading one picture, loading topic categories, and
 * submitting the question. setSquare checks its text inputs before any network call, joins the
 * picture URLs into one string, and forwards the NetBiz response to the view. Every request is
 * held in mRxManage, and failures are shown as toasts.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class ReportQuestionPresenter extends ReportQuestionContract.Presenter {
    @Override
    public void setOssUpload(File pic) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setOssUpload(data);
            }

            // On failure only a toast is shown, and the view is not told that this upload ended.
            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, message);
            }
        };
        mRxManage.add(NetBiz.setOssUpload(pic)
                .subscribeWith(subscriber)
                .getDisposable());
    }

    @Override
    public void getSquareCate(String subjectId) {
        // The category list is passed to the view exactly as it was received.
        RxSubscriber<List<SubjectBean>> subscriber = new RxSubscriber<List< SubjectBean>>(mContext, true) {
            @Override
            protected void _onNext(List<SubjectBean> data) {
                ((ReportQuestionContract.View)mView).getSquareCate(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSquareCate(subjectId)
                .subscribeWith(subscriber)
                .getDisposable());
    }

    @Override
    public void setSquare(String subjectId, String coursId, String bigTypeId, String typeId, String cateId, List<PicBean> pics, String content) {
        // The content is checked before the topic, so when both are empty only the content prompt
        // appears. Either check returns before any string is built or any request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        if (TextUtils.isEmpty(cateId)) {
            ToastUtil.showShort(mContext, "您还没有选择话题");
            return;
        }
        String imgUrl="";
        // The joining matches the detail presenter's: entries a, b, c become "a,b" because the
        // loop ends before the last index. A single entry or an empty list leaves imgUrl empty.
        for(int i=0;i<pics.size()-1;i++){
            if(i==0){
                imgUrl=pics.get(i).url;
            }else {
                imgUrl=imgUrl+","+pics.get(i).url;
            }
        }

        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setSquare(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(ReportQuestionPresenter.this.mContext, message.toString());
            }
        };
        // The ids and content are sent as given. Only cateId and content were checked, so the
        // other ids may be empty.
        mRxManage.add(NetBiz.setSquare(subjectId, coursId,bigTypeId,  typeId,  cateId, imgUrl, content)
                .subscribeWith(subscriber)
                .getDisposable());
    }
}
