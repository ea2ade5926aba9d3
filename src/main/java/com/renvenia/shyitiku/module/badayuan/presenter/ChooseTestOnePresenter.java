/*
 * Requests the app column list through NetBiz and hands the result to the view's getAppColumn. On
 * failure, the message passed to _onError is shown as a short toast. mView and mContext must
 * already be set before getAppColumn runs, because both the callbacks and the subscriber use them.
 */
package com.renvenia.shyitiku.module.badayuan.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestOnePresenter extends ChooseTestOneContract.Presenter {
    @Override
    public void getAppColumn() {
        // A local class, so both callbacks reach the presenter's mView and mContext without extra
        // fields.
        class AppColumnSubscriber extends RxSubscriber<List<AppColumnBean>> {
            AppColumnSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }
            @Override
            protected void _onNext(List<AppColumnBean> bean) {
                mView.getAppColumn(bean);
            }
            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(ChooseTestOnePresenter.this.mContext, message.toString());
            }
        }
        // The subscriber is built with showDialog set to true, and its disposable is kept in
        // mRxManage rather than dropped.
        mRxManage.add(NetBiz.getAppColumn()
                .subscribeWith(new AppColumnSubscriber(mContext, true)).getDisposable());

    }
}
