/*
 * Requests the record for an id through NetBiz and adds the subscription's disposable to
 * mRxManage. It forwards the resulting WelfareBean to the bound view. On failure, the message from
 * the error callback is shown as a short toast and the view is not called.
 */
package com.renvenia.yitiku.module.huodong.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.module.huodong.contract.DuiHuanContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class DuiHuanPresenter extends DuiHuanContract.Presenter{

    public void getYtkGoodsRecord(int id) {
        mRxManage.add(NetBiz.getYtkGoodsRecord(id)
                .subscribeWith(new YtkGoodsRecordSubscriber(mContext,true)).getDisposable());
    }

    private class YtkGoodsRecordSubscriber extends RxSubscriber<WelfareBean> {
        /**
         * Passes showDialog straight to RxSubscriber. This presenter builds it with true, unlike
         * the invite presenter, which uses false.
         */
        YtkGoodsRecordSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }
        @Override
        protected void _onNext(WelfareBean bean) {
            // The receiver is the view given to the presenter (through setVM in the activities
            // shown). The bean is passed on as is, with no checks.
            DuiHuanPresenter.this.mView.getYtkGoodsRecord(bean);
        }
        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(DuiHuanPresenter.this.mContext, msg.toString());
        }
    }
}
