/*
 * Implements the details contract with three NetBiz requests. Each is wrapped in an RxSubscriber
 * whose success handler passes the bean or response to mView and whose error handler toasts the
 * server message. Each subscription's disposable is registered with mRxManage. Only the upload
 * path also answers the view on failure, with an empty BaseResponse.
 */
package com.renvenia.yitiku.module.dayi.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class DayiDetailsPresenter extends DayiDetailsContract.Presenter {

    @Override
    public void getSquareDetails(String id) {
        RxSubscriber<DayiReplyBean> subscriber = new RxSubscriber<DayiReplyBean>(mContext, false) {

            @Override
            protected void _onNext(DayiReplyBean replyBean) {
                mView.getSquareDetails(replyBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // toString() is called on message, so the error message must be non-null.
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        mRxManage.add(NetBiz.getSquareDetails(id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setSquareComm(String id, String content, List<PicBean> image) {

        String uploadUrl = "";

        // image must be non-null. Urls are joined with commas, and the first entry starts the
        // string with no leading comma. With an empty list the bound is -1, so the loop does not
        // run and uploadUrl keeps its initial value.
        for (int i = 0; i < image.size() - 1; i++) {
            if (i == 0) {
                uploadUrl = image.get(0).url;
            } else {
                uploadUrl = uploadUrl + "," + image.get(i).url;
            }
        }

        // This subscriber is built with true, while the detail fetch and the upload use false.
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setSquareComm(res);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        // NetBiz receives the joined url string, not the PicBean list.
        mRxManage.add(NetBiz.setSquareComm(id, content, uploadUrl).subscribeWith(subscriber).getDisposable());
    }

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


}
