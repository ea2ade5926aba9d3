/*
 * Runs two independent requests for the retake screen: one uploads a File through
 * NetBiz.setOssUpload, the other fetches the instructions. Each result goes to the matching view
 * callback. Each failure only toasts the server's message, so the view is never told of errors.
 * Neither call depends on the other, and both are added to mRxManage.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.module.course.contract.ChongXiuContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;

/**
 * Loads the retake (重修) instructions and uploads the proof image.
 */
public class ChongXiuPresenter extends ChongXiuContract.Presenter {

    @Override
    public void setOssUpload(File path) {
        // The File goes to NetBiz as given; nothing here checks that it exists or can be read. The
        // view receives the plain BaseResponse.
        mRxManage.add(NetBiz.setOssUpload(path)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setOssUpload(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /** The server keeps one instructions page for this; the id is not sent. */
    @Override
    public void getHelpsDetails(String id) {
        // Whatever id the caller passes, the same request goes out, so two calls with different
        // ids yield the same page, delivered to the view as an AccountBean.
        mRxManage.add(NetBiz.getHelpsDetails()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, true) {
                    @Override
                    protected void _onNext(AccountBean bean) {
                        mView.getHelpsDetails(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
