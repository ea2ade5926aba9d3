/*
 * Makes one request per status. The caller passes a status string, NetBiz sends it as given, and
 * the returned list goes straight to the view. The subscription is kept in mRxManage.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TicketBan;
import com.renvenia.yitiku.module.mine.contract.CouponContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the user's coupons of one status ("0" unused, "1" used, "2" expired) for CouponActivity.
 * On failure a toast shows the server message and the view is not called.
 */
public class CouponPresenter extends CouponContract.Presenter {

    @Override
    public void getMyTickets(String status) {
        // The status is not checked, so a value other than "0", "1" or "2" reaches the server as
        // it is.
        mRxManage.add(NetBiz.getMyTickets(status)
                .subscribeWith(new RxSubscriber<List<TicketBan>>(mContext, true) {
                    @Override
                    protected void _onNext(List<TicketBan> list) {
                        // The list is handed over as received; an empty list is passed on like any
                        // other.
                        mView.getMyTickets(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message + "");
                    }
                }).getDisposable());
    }
}
