/*
 * Sends one request with a token and a section id to clear that section's answers. It keeps the
 * disposable in mRxManage, passes the BaseResponse to the view's clearDoexam and toasts the
 * message on failure, without calling the view.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.ModuleExamContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Clears the answer record of one chapter section before it is redone; the reply goes to the view,
 * errors are shown as a toast.
 */
public class ModuleExamPresenter extends ModuleExamContract.Presenter {

    @Override
    public void clearDoexam(String token, String id) {
        // The view receives the response only on success; any refresh after clearing is up to the
        // view.
        mRxManage.add(NetBiz.clearDoexam(token, id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.clearDoexam(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
