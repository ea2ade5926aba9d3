/*
 * Requests the log entries for an id through NetBiz and adds the subscription's disposable to
 * mRxManage. It hands the resulting WelfareBean to the bound view. On failure, the error message
 * is shown as a short toast and the view callback is skipped.
 */
package com.renvenia.yitiku.module.huodong.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.module.huodong.contract.HuoDongInviteContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class HuoDongInvitePresenter extends HuoDongInviteContract.Presenter{

    public void getYtkGoodsLogs(int id) {
        mRxManage.add(NetBiz.getYtkGoodsLogs(id)
                .subscribeWith(new YtkGoodsLogsSubscriber(mContext,false)).getDisposable());
    }

    private class YtkGoodsLogsSubscriber extends RxSubscriber<WelfareBean> {
        /**
         * showDialog goes to RxSubscriber unchanged. getYtkGoodsLogs always creates this
         * subscriber with false, while the other two presenters pass true.
         */
        YtkGoodsLogsSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }
        @Override
        protected void _onNext(WelfareBean bean) {
            // The WelfareBean goes to the view as received. Any list inside it is read by the
            // view, not here.
            HuoDongInvitePresenter.this.mView.getYtkGoodsLogs(bean);
        }
        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(HuoDongInvitePresenter.this.mContext, msg.toString());
        }
    }
}
