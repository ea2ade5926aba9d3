/*
 * Asks NetBiz for the invite details of one type and hands the bean unchanged to the view's
 * getInviteDetails. On error, only the server message is shown as a short toast and the view is
 * not called.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.renvenia.yitiku.bean.InviteDetailsBean;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.mine.contract.YaoQingContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class YaoQingPresenter extends YaoQingContract.Presenter {

    @Override
    public void getInviteDetails(String type) {
        // The subscription's disposable is added to mRxManage together with the presenter's other
        // requests.
        mRxManage.add(NetBiz.getInviteDetails(type)
                .subscribeWith(new RxSubscriber<InviteDetailsBean>(mContext, false) {
                    @Override
                    protected void _onNext(InviteDetailsBean data) {
                        mView.getInviteDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }
}
