/*
 * Fetches the salesman's QR code data and hands the QrCodeBean to the view. On failure it only
 * shows the server message as a toast, so the view may never receive a result.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QrCodeBean;
import com.renvenia.yitiku.module.mine.contract.PromotionContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class PromotionPresenter extends PromotionContract.Presenter {
    @Override
    public void getSalesmanQrcode() {
        // The request takes no page or id from this side; each call fetches the code afresh.
        mRxManage.add(NetBiz.getSalesmanQrcode()
                .subscribeWith(new RxSubscriber<QrCodeBean>(mContext, false) {
                    @Override
                    protected void _onNext(QrCodeBean qrCodeBean) {
                        mView.getSalesmanQrcode(qrCodeBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
