/*
 * Presenter that requests one random item's details and a page of its users by id through NetBiz,
 * passing each successful result to the matching mView callback and showing any error message as a
 * short toast. Each subscription's Disposable is handed to mRxManage.
 */
package com.renvenia.shyitiku.module.shuati.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ShuaTi1Presenter extends ShuaTi1Contract.Presenter {


    @Override
    public void getRandomDetail(String id) {
        // The second RxSubscriber argument is false here and true in getRandomUsers; that flag is
        // the only difference in how the two requests are subscribed.
        mRxManage.add(NetBiz.getRandomDetail(id).subscribeWith(new RxSubscriber<RandomDetailsBean>(mContext, false) {


            @Override
            protected void _onNext(RandomDetailsBean o) {
                mView.getRandomDetail(o);
            }

            @Override
            protected void _onError(int code, String msg) {
                // Only msg reaches the user; the error code is ignored in both error handlers.
                ToastUtil.showShort(mContext, msg.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getRandomUsers(String id, int p) {
        // p is passed to NetBiz together with the id, unchanged.
        mRxManage.add(NetBiz.getRandomUsers(id, p).subscribeWith(new RxSubscriber<RandomUserBean>(mContext, true) {

            @Override
            protected void _onNext(RandomUserBean o) {
                mView.getRandomUsers(o);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }).getDisposable());
    }


}
