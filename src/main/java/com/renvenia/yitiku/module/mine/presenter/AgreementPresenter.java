/*
 * Fetches the agreement content through NetBiz and hands the whole AccountBean to the view in a
 * single call. The subscription is kept in mRxManage.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.module.mine.contract.AgreementContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the agreement texts (service agreement and privacy policy come in one AccountBean).
 */
public class AgreementPresenter extends AgreementContract.Presenter {

    @Override
    public void getAgreement() {
        // The flag is true here, as for other one-off requests, while list loads such as
        // getMyInvite pass false.
        mRxManage.add(NetBiz.getAgreement()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, true) {
                    @Override
                    protected void _onNext(AccountBean data) {
                        mView.getAgreement(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the view is never called, so it keeps whatever it showed
                        // before. A null message is shown as "null".
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }
}
