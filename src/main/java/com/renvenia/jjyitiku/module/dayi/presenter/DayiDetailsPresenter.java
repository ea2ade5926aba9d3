/*
 * Carries out the detail screen's three requests through NetBiz. Each method defines a local
 * RxSubscriber that forwards a successful result to the matching View callback and toasts the
 * server message on failure. The method then registers the subscription's disposable with
 * mRxManage. Only the comment post passes showDialog true; the detail load and the upload pass
 * false.
 */
package com.renvenia.jjyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.DayiReplyBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class DayiDetailsPresenter extends DayiDetailsContract.Presenter {
    @Override
    public void getSquareDetails(String id) {
        class DetailsSubscriber extends RxSubscriber<DayiReplyBean> {
            DetailsSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(DayiReplyBean bean) {
                mView.getSquareDetails(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                // Qualified with DayiDetailsPresenter.this so the toast uses the presenter's
                // context even if RxSubscriber has a field of the same name; on failure the view
                // gets no getSquareDetails callback.
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.getSquareDetails(id)
                .subscribeWith(new DetailsSubscriber(mContext,
                        false)).getDisposable());

    }

    @Override
    public void setSquareComm(String id, String content, List<PicBean> pics) {
        // The urls string starts empty, so NetBiz.setSquareComm receives an empty string when the
        // loop appends nothing.
        String urls = "";
        for (int i = 0; i < pics.size() - 1; i++) {
            // The first url is stored without a separator and each later one is appended after a
            // comma, giving a single comma-joined string for the request.
            if (i == 0) {
                urls = pics.get(i).url;
            } else {
                urls = urls + "," + pics.get(i).url;
            }
        }
        class SquareCommSubscriber extends RxSubscriber<BaseResponse> {
            SquareCommSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setSquareComm(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, mMessage.toString());
            }
        }
        // The request carries the built urls string, not the PicBean list the contract method
        // takes.
        mRxManage.add(NetBiz.setSquareComm(id, content, urls)
                .subscribeWith(new SquareCommSubscriber(mContext,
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
             * On failure the server message is toasted; the view's setOssUpload is not called.
             */
            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new OssUploadSubscriber(mContext,
                        false)).getDisposable());


    }


}
