/*
 * Fetches a column's goods through NetBiz and passes the list to the bound view. On failure it
 * shows the error message as a short toast.
 */
package com.renvenia.jjyitiku.module.freebie.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.util.List;

public class FreebiePresenter1 extends FreebieContract1.Presenter {
    //获取放货列表
    @Override
    public void getPutGoods(String columnId) {
        // The subscription's disposable is added to mRxManage, which collects this presenter's
        // subscriptions. Success hands the list to mView unchanged, which is FreebieFragment's
        // getPutGoods.
        mRxManage.add(NetBiz.getPutGoods(columnId).subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext,false) {
            @Override
            protected void _onNext(List<PutGoodsBean> bean) {
                mView.getPutGoods(bean);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext,msg.toString());
            }
        }.getDisposable()));
    }

}
