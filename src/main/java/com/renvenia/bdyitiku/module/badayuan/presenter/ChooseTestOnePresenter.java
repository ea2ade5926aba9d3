/*
 * Requests the app column list from NetBiz and passes the result to the bound view's getAppColumn.
 * A failure only shows a short toast.
 */
package com.renvenia.bdyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.AppColumnBean;
import com.renvenia.bdyitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestOnePresenter extends ChooseTestOneContract.Presenter {
    @Override
    public void getAppColumn() {

        // The disposable is handed to mRxManage, which holds this presenter's subscriptions.
        mRxManage.add(NetBiz.getAppColumn().subscribeWith(new RxSubscriber<List<AppColumnBean>>(mContext, true) {
            @Override
            protected void _onNext(List<AppColumnBean> bean) {
                mView.getAppColumn(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                // On error the view is not called, so it keeps whatever it showed before.
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
