/*
 * Requests upgrade information for an account through NetBiz.getUpgrade and passes the resulting
 * WeiXinBean to the view. Any error message is shown as a short toast. The subscription's
 * disposable is handed to mRxManage, so the request is tracked with the presenter's other work.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.home.contract.CommonWebContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class CommonWebPresenter extends CommonWebContract.Presenter {
    @Override
    public void getUpgrade(String account) {
        mRxManage.add(NetBiz.getUpgrade(account)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.getUpgrade(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }
}
