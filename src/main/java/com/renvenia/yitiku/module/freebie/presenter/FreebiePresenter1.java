/*
 * Fetches the goods and package lists for a column through NetBiz. Each result goes to the view
 * method of the same name, and any error message is shown as a short toast. Every subscription's
 * disposable is added to mRxManage, which comes from the base presenter, so its disposal is
 * managed there.
 */
package com.renvenia.yitiku.module.freebie.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class FreebiePresenter1 extends FreebieContract1.Presenter{

    @Override
    public void getPutGoods(String column_id) {
        // mView and mContext must already be set by the base presenter, because both the result
        // and the error paths use them.
        mRxManage.add(NetBiz.getPutGoods(column_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<PutGoodsBean> lists) {
                        mView.getPutGoods(lists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The error code is ignored, and only the message reaches the user.
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getPutPackage(String column_id) {
        // Has the same flow as getPutGoods, but against the package endpoint and the view's
        // getPutPackage.
        mRxManage.add(NetBiz.getPutPackage(column_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<PutGoodsBean> lists) {
                        mView.getPutPackage(lists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }
}
