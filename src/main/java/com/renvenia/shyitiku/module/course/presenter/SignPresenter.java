/*
 * Sends the sign-in, share and integral-task requests through NetBiz and passes each successful
 * reply to the view method of the same name. Any failure shows the server message in a short
 * toast. Each subscription's disposable is added to mRxManage. Only the sign-in request passes
 * true as the second RxSubscriber argument; the other two pass false.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.module.course.contract.SignContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class SignPresenter extends SignContract.Presenter {
    @Override
    public void getIntegralTask() {
        // The task data goes to the view unchanged; the presenter keeps no copy, so each call
        // fetches it again.
        mRxManage.add(NetBiz.getIntegralTask().subscribeWith(new RxSubscriber<IntegralTaskBean>(mContext, false) {
            @Override
            protected void _onNext(IntegralTaskBean data) {
                mView.getIntegralTask(data);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }).getDisposable());
    }


    @Override
    public void setSign(String type) {
        // The type string is forwarded to NetBiz as given; this presenter does not check or map
        // it.
        mRxManage.add(NetBiz.setSign(type).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setSign(data);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }).getDisposable());
    }

    @Override
    public void setShare(String type) {
        // Same flow as setSign, but with false as the subscriber flag and the reply routed to
        // mView.setShare.
        mRxManage.add(NetBiz.setShare(type).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setShare(data);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }).getDisposable());
    }
}
