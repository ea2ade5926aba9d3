/*
 * Pages through two income histories, rebates and withdrawals, both parsed as RebateBean and
 * delivered to separate view callbacks. The caller owns the page number; this presenter passes it
 * through and keeps no state of its own. On failure only a toast appears, so a view that pages on
 * these results gets no signal to end a loading state.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.RebateBean;
import com.renvenia.yitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class MyIncomePresenter extends MyIncomeContract.Presenter {
    @Override
    public void getRebate(int page) {
        mRxManage.add(NetBiz.getRebate(page)
                .subscribeWith(new RxSubscriber<RebateBean>(mContext, true) {
                    @Override
                    protected void _onNext(RebateBean rebateBean) {
                        mView.getRebate(rebateBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getWithdrawal(int page) {
        // Reuses RebateBean for withdrawal records; only the view callback differs from getRebate.
        mRxManage.add(NetBiz.getWithdrawal(page)
                .subscribeWith(new RxSubscriber<RebateBean>(mContext, true) {
                    @Override
                    protected void _onNext(RebateBean rebateBean) {
                        mView.getWithdrawal(rebateBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
