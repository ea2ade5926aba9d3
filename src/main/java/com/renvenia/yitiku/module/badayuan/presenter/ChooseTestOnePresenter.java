/*
 * Requests the app column list through NetBiz and passes the result to the bound view. On failure
 * it shows the error message as a short toast.
 */
package com.renvenia.yitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AppColumnBean;
import com.renvenia.yitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestOnePresenter extends ChooseTestOneContract.Presenter {


    @Override
    public void getAppColumn() {
        // The request's disposable is added to mRxManage, so this call belongs to the presenter's
        // managed subscriptions. mView must already be set when the result arrives.
        mRxManage.add(NetBiz.getAppColumn().subscribeWith(new RxSubscriber<List<AppColumnBean>>(mContext, true) {
            @Override
            protected void _onNext(List<AppColumnBean> beanList) {
                mView.getAppColumn(beanList);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
