/*
 * Three independent requests for phone login, each built the same way: a NetBiz call subscribed
 * with an RxSubscriber, whose disposable is added to mRxManage. A success hands the server reply
 * unchanged to the View method of the same name. So the order image code, SMS code, login is kept
 * by the view's callers, not here, and the presenter holds no state between the steps.
 */
package com.renvenia.yitiku.module.login.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.module.account.contract.LoginContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * SMS-code login: image code, SMS code, then login. Each reply goes to the View method of the same
 * name; on failure only a short toast with the server message is shown.
 */
public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void getImageCode() {
        // subscribeWith returns the subscriber itself, and its getDisposable is what mRxManage
        // collects.
        mRxManage.add(NetBiz.getImageCode()
                .subscribeWith(new RxSubscriber<ImageCodeBean>(mContext, false) {
                    @Override
                    protected void _onNext(ImageCodeBean data) {
                        mView.getImageCode(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null on; the error code is not used.
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }

    /**
     * Arguments go to the server in the order key of the image, phone, code read from the image.
     */
    @Override
    public void getMobileCode(String verifyKey, String phone, String inputVerify) {
        mRxManage.add(NetBiz.getMobileCode(verifyKey, phone, inputVerify)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        // The reply is passed on without any check here; reading what the
                        // BaseResponse says is left to the view.
                        mView.getMobileCode(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }

    /**
     * Arguments go to the server in the order phone, SMS code, WeChat user info (empty when the
     * login did not start from WeChat).
     */
    @Override
    public void mlogin(String phone, String code, String wxInfo) {
        // wxInfo is sent as given, empty or not; none of the three values is checked in this
        // class.
        mRxManage.add(NetBiz.mlogin(phone, code, wxInfo)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.mlogin(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }
}
