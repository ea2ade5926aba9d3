/*
 * Fetches the user's QR code data and invite data in two separate requests, passing each parsed
 * bean unchanged to the view. A failed request shows its message as a short toast. Neither call
 * uses the other's result, so the view can make them in either order or together.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.UserQrCodeBean;
import com.renvenia.yitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class InviteFriendsPresenter extends InviteFriendsContract.Presenter {

    @Override
    public void getUserQrcode() {
        // Takes no arguments, so NetBiz must identify the user on its own.
        mRxManage.add(NetBiz.getUserQrcode()
                .subscribeWith(new RxSubscriber<UserQrCodeBean>(mContext, true) {
                    @Override
                    protected void _onNext(UserQrCodeBean userQrCodeBean) {
                        mView.getUserQrcode(userQrCodeBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getInvite() {
        // Independent of getUserQrcode; the InviteBean goes to the view as returned.
        mRxManage.add(NetBiz.getInvite()
                .subscribeWith(new RxSubscriber<InviteBean>(mContext, true) {
                    @Override
                    protected void _onNext(InviteBean inviteBean) {
                        mView.getInvite(inviteBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
