/*
 * Both methods send the code unchanged through NetBiz and forward the reply to the view method of
 * the same name. Nothing is stored between the two calls, so the view has to keep the code from
 * the lookup until it is used. Each subscription is registered in mRxManage.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ActiveBean;
import com.renvenia.yitiku.module.mine.contract.JiHuoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Course activation by code: getActivateCourse looks the code up (what it unlocks, the saved
 * address), setActivateCourse uses it. A code the server refuses arrives as an error and only
 * shows its message as a toast; the view is not called.
 */
public class JiHuoPresenter extends JiHuoContract.Presenter {

    @Override
    public void setActivateCourse(String code) {
        // Nothing here checks that getActivateCourse ran first; any code given is sent.
        mRxManage.add(NetBiz.setActivateCourse(code)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setActivateCourse(response);
                    }

                    // Inside this handler, code is the error code and hides the activation code
                    // parameter; only the message is used.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message + "");
                    }
                }).getDisposable());
    }

    @Override
    public void getActivateCourse(String code) {
        mRxManage.add(NetBiz.getActivateCourse(code)
                .subscribeWith(new RxSubscriber<ActiveBean>(mContext, true) {
                    @Override
                    protected void _onNext(ActiveBean bean) {
                        mView.getActivateCourse(bean);
                    }

                    // Here too, code is the error code and hides the method's code parameter; only
                    // the message is shown.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message + "");
                    }
                }).getDisposable());
    }
}
