/*
 * Sends the account-freezing request through NetBiz and passes the reply to the view. The
 * subscription is registered with mRxManage, which holds it for the presenter.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Closes the logged-in account. The view only hears of success; a failure shows the server message.
 */
public class AccountCancelPresenter extends AccountCancalContract.Presenter {

    @Override
    public void setUserFrozen() {
        // Passes true as RxSubscriber's second argument, as the single-action requests in these
        // presenters do.
        mRxManage.add(NetBiz.setUserFrozen()
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setUserFrozen(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Appending "" turns a null message into the text "null" before it reaches
                        // the toast.
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }
}
