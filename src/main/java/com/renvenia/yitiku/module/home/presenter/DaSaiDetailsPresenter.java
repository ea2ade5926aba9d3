/*
 * Loads detail data for an account through NetBiz.getThousandDetail and hands the DaSaiBean to the
 * view, showing the message as a toast on error. The disposable is kept in mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.DaSaiBean;
import com.renvenia.yitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class DaSaiDetailsPresenter extends DaSaiDetailsContract.Presenter {
    @Override
    public void getThousandDetail(String account) {
        mRxManage.add(NetBiz.getThousandDetail(account)
                .subscribeWith(new RxSubscriber<DaSaiBean>(mContext, true) {
                    @Override
                    protected void _onNext(DaSaiBean daSaiBean) {
                        // A null bean is dropped silently: the view gets no callback and no toast
                        // is shown.
                        if (daSaiBean != null)
                            mView.getThousandDetail(daSaiBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }
}
