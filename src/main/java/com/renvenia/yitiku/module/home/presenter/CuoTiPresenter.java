/*
 * Fetches the intensive-error list for an account through NetBiz.getIntensiveErrors and forwards
 * it to the view, showing failures only as a short toast with the server message. The subscription
 * is registered with mRxManage in the same way as the other presenters' requests.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.module.home.contract.CuoTiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class CuoTiPresenter extends CuoTiContract.Presenter {
    @Override
    public void getIntensiveErrors(String account) {
        mRxManage.add(NetBiz.getIntensiveErrors(account)
                .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<IntensiveBean> intensiveBean) {
                        // The list goes through without filtering, so an empty list reaches the
                        // view as it is.
                        mView.getIntensiveErrors(intensiveBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }
}
