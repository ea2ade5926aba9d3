/*
 * Requests one page of the salesman's invitations and reports back through the view's
 * getSalesmanInvite. Unlike the other presenters in this package, an error both shows a toast and
 * calls the view with null. That null lets the activity stop its refresh spinner or mark load-more
 * as failed.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.module.mine.contract.MyInviteContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class MyInvitePresenter extends MyInviteContract.Presenter {
    @Override
    public void getSalesmanInvite(int page) {
        mRxManage.add(NetBiz.getSalesmanInvite(page)
                .subscribeWith(new RxSubscriber<InvitationBean>(mContext, false) {
                    @Override
                    protected void _onNext(InvitationBean invitationBean) {
                        mView.getSalesmanInvite(invitationBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        mView.getSalesmanInvite(null);
                    }
                })
                .getDisposable());
    }
}
