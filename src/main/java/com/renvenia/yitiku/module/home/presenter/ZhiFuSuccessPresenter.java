/*
 * Requests the purchase-success data for a user through NetBiz.getBuySuccess and passes the
 * SuccessBean to mView, or shows the error message as a short toast; the subscription's disposable
 * is added to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.SuccessBean;
import com.renvenia.yitiku.module.home.contract.ZhiFuSuccessContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/***
 *支付成功
 *
 */

public class ZhiFuSuccessPresenter extends ZhiFuSuccessContract.Presenter {

    @Override
    public void getBuySuccess(String userId) {
        mRxManage.add(NetBiz.getBuySuccess(userId).subscribeWith(
                new RxSubscriber<SuccessBean>(mContext, true) {

                    @Override
                    protected void _onNext(SuccessBean o) {
                        mView.getBuySuccess(o);
                    }

                    // The view gets no callback when this request fails, only the toast.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
