/*
 * Handles the account-edit requests: an image code, a mobile code, checking and then setting the
 * mobile number, and changing the nickname. getMobileCode needs a key and the typed image code, so
 * the image code is loaded before it. chkUserMobile and setUserMobile both take the mobile and the
 * received message code. The presenter keeps no state between calls, so the view carries the key,
 * mobile and codes from one step to the next. Each result goes to the view method of the same
 * name, and a failure only shows the message.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ModifyPasswordPresenter extends ModifyPasswordContract.Presenter {

    @Override
    public void getImageCode() {
        // Each call fetches a new image code; the presenter keeps no earlier one.
        mRxManage.add(NetBiz.getImageCode()
                .subscribeWith(new RxSubscriber<ImageCodeBean>(mContext, false) {
                    @Override
                    protected void _onNext(ImageCodeBean data) {
                        mView.getImageCode(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void getMobileCode(String key, String mobile, String imageCode) {
        // Sends the key, the mobile and the image code in that order. They are not checked, so an
        // empty mobile still reaches the server.
        mRxManage.add(NetBiz.getMobileCode(key, mobile, imageCode)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getMobileCode(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void chkUserMobile(String mobile, String msgcode) {
        // Takes the same pair of arguments as setUserMobile: the mobile and the message code.
        mRxManage.add(NetBiz.chkUserMobile(mobile, msgcode)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.chkUserMobile(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void setUserMobile(String mobile, String msgcode) {
        // Nothing here checks that chkUserMobile succeeded first; the order of the two calls is up
        // to the view.
        mRxManage.add(NetBiz.setUserMobile(mobile, msgcode)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setUserMobile(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void setNickname(String nickname) {
        // The nickname is sent as given, with no trimming or length check.
        mRxManage.add(NetBiz.setNickname(nickname)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setNickname(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }
}
