/*
 * Loads one page of the user's invitations through NetBiz.getMyInvite and hands the InvitationBean
 * to the view. The subscription is kept in mRxManage.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.renvenia.yitiku.bean.InvitationBean;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.mine.contract.InvitationContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class InvitationPresenter extends InvitationContract.Presenter {

    @Override
    public void getMyInvite(int page) {
        // The page number goes to NetBiz unchanged; counting pages is left to the caller.
        mRxManage.add(NetBiz.getMyInvite(page)
                .subscribeWith(new RxSubscriber<InvitationBean>(mContext, false) {
                    @Override
                    protected void _onNext(InvitationBean data) {
                        mView.getMyInvite(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Unlike most of these presenters, nothing is appended to the message, so
                        // a null message reaches the toast as null.
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }
}
