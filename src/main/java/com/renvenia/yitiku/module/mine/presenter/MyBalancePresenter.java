/*
 * Fetches the user's balance and submits a money request for the balance screen. Each call
 * subscribes to a NetBiz observable and passes the parsed result straight to the view. An error
 * only raises a toast with the server message, and the view gets no callback for it.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MoneyBan;
import com.renvenia.yitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class MyBalancePresenter extends MyBalanceContract.Presenter {
    @Override
    public void getMoney() {
        // The subscription's disposable goes into mRxManage, which every request in this presenter
        // shares.
        mRxManage.add(NetBiz
                .getMoney()
                .subscribeWith(new RxSubscriber<MoneyBan>(mContext, true) {
                    @Override
                    protected void _onNext(MoneyBan moneyBan) {
                        mView.getMoney(moneyBan);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getApplyMoney(String money) {
        // The amount goes out as the raw string the caller gives; nothing here parses or
        // range-checks it, and the view receives the whole BaseResponse to judge the outcome.
        mRxManage.add(NetBiz.getApplyMoney(money)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse base) {
                        mView.getApplyMoney(base);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
