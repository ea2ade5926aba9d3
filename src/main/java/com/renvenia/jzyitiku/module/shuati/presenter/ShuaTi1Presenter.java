/*
 * Requests a random item's detail, or a page of its participants, through NetBiz and passes each
 * parsed bean to the view method of the same name. On failure it shows the server message as a
 * short toast. Each subscription's disposable goes into mRxManage.
 */
package com.renvenia.jzyitiku.module.shuati.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jzyitiku.bean.RandomDetailsBean;
import com.renvenia.jzyitiku.bean.RandomUserBean;
import com.renvenia.jzyitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.jzyitiku.network.NetBiz;
import com.renvenia.jzyitiku.network.RxSubscriber;

public class ShuaTi1Presenter extends ShuaTi1Contract.Presenter {
    @Override
    public void getRandomDetail(String random_id) {
        mRxManage.add(NetBiz.getRandomDetail(random_id)
                .subscribeWith(new RxSubscriber<RandomDetailsBean>(mContext, false) {
                    @Override
                    protected void _onNext(RandomDetailsBean bean) {
                        mView.getRandomDetail(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getRandomUsers(String random_id, int page) {
        mRxManage.add(NetBiz.getRandomUsers(random_id, page)
                .subscribeWith(new RxSubscriber<RandomUserBean>(mContext, true) {
                    @Override
                    protected void _onNext(RandomUserBean bean) {
                        // The page number goes straight to NetBiz, and the view receives each page
                        // as its own RandomUserBean.
                        mView.getRandomUsers(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
