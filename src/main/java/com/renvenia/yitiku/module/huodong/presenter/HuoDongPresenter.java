/*
 * Requests one page of welfare entries through NetBiz and adds the subscription's disposable to
 * mRxManage. The decoded WelfareBean goes to the bound view's getWelfare. On failure, the error
 * message is toasted instead.
 */
package com.renvenia.yitiku.module.huodong.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.module.huodong.contract.HuoDongContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class HuoDongPresenter extends HuoDongContract.Presenter{

    public void getWelfare(String page,String page_size,String type) {
        // page, page_size and type are passed on as the caller's strings, with no parsing or range
        // check in this method.
        mRxManage.add(NetBiz.getWelfare(page,page_size,type)
                .subscribeWith(new WelfareSubscriber(mContext,true)).getDisposable());
    }

    private class WelfareSubscriber extends RxSubscriber<WelfareBean> {
        /**
         * showDialog is forwarded to RxSubscriber. getWelfare always passes true here.
         */
        WelfareSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }
        @Override
        protected void _onNext(WelfareBean bean) {
            HuoDongPresenter.this.mView.getWelfare(bean);
        }
        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(HuoDongPresenter.this.mContext, msg.toString());
        }
    }
}
