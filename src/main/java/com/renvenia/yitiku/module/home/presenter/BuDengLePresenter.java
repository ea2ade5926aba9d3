/*
 * One request per call: the decoded list reaches the view as it came, and a failure leaves the
 * view uncalled and only shows the message.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.renvenia.yitiku.bean.BudengleBean;
import java.util.List;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.BuDengLeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the gift goods of a column; the list goes to the view, errors are shown as a toast.
 */
public class BuDengLePresenter extends BuDengLeContract.Presenter {

    @Override
    public void getYtkGoods(String uid) {
        // The disposable is kept in mRxManage with the presenter's other subscriptions.
        mRxManage.add(NetBiz.getYtkGoods(uid).subscribeWith(new RxSubscriber<List<BudengleBean>>(mContext, true) {
            @Override
            protected void _onNext(List<BudengleBean> t) {
                mView.getYtkGoods(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // No view callback follows a failure, so the view must not wait on one.
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
