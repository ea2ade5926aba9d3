/*
 * Requests one page of integral log records filtered by a status string and forwards the
 * IntegralBean to the view. A failed request shows the server message as a toast and does not call
 * the view.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.IntegralBean;
import com.renvenia.yitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class MyInvitationPresenter extends MyInvitationContract.Presenter {
    @Override
    public void getIntegralLogs(String status, int page) {
        // Status and page are forwarded unchecked, so the caller is responsible for a valid page
        // number.
        mRxManage.add(NetBiz.getIntegralLogs(status, page)
                .subscribeWith(new RxSubscriber<IntegralBean>(mContext, true) {
                    @Override
                    protected void _onNext(IntegralBean integralBean) {
                        mView.getIntegralLogs(integralBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
