/*
 * Fetches random users and random details through NetBiz and hands each result to the matching
 * view callback. Each request's disposable is added to mRxManage, and either failure only shows a
 * short toast with the error text.
 */
package com.renvenia.yitiku.module.shuati.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.RandomDetailsBean;
import com.renvenia.yitiku.bean.RandomUserBean;
import com.renvenia.yitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ShuaTi1Presenter extends ShuaTi1Contract.Presenter {

    @Override
    public void getRandomUsers(String id,int page) {
        // true asks the subscriber to show its loading dialog while a user page loads; the detail
        // request below passes false.
        mRxManage.add(NetBiz.getRandomUsers(id,page).subscribeWith(new RandomUsersSubscriber(mContext,true)).getDisposable());
    }

    @Override
    public void getRandomDetail(String id) {
        mRxManage.add(NetBiz.getRandomDetail(id).subscribeWith(new RandomDetailSubscriber(mContext,false)).getDisposable());
    }

    /**
     * Forwards a successful RandomUserBean unchanged to mView.getRandomUsers; nothing is kept
     * between pages.
     */
    private class RandomUsersSubscriber extends RxSubscriber<RandomUserBean> {

        public RandomUsersSubscriber(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        protected void _onNext(RandomUserBean randomUserBean) {
            mView.getRandomUsers(randomUserBean);
        }

        @Override
        protected void _onError(int code, String errorMsg) {
            ToastUtil.showShort(mContext, errorMsg.toString());
        }
    }

    /**
     * Same pattern for details, forwarding to mView.getRandomDetail.
     */
    private class RandomDetailSubscriber extends RxSubscriber<RandomDetailsBean> {

        public RandomDetailSubscriber(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        protected void _onNext(RandomDetailsBean randomDetailsBean) {
            mView.getRandomDetail(randomDetailsBean);
        }

        @Override
        protected void _onError(int code, String errorMsg) {
            ToastUtil.showShort(mContext, errorMsg.toString());
        }
    }
}
