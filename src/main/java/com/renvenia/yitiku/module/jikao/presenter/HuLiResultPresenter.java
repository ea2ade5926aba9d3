/*
 * Loads a paper's results through NetBiz.getPaperList and forwards the HuLiResultBean unchanged to
 * the View. A failure shows the error text as a short toast instead, and the View is not called.
 */
package com.renvenia.yitiku.module.jikao.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.HuLiResultBean;
import com.renvenia.yitiku.module.jikao.contract.HuLiResultContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class HuLiResultPresenter extends HuLiResultContract.Presenter {
    class GetPaperListSubscriber extends RxSubscriber<HuLiResultBean> {

        public GetPaperListSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(HuLiResultBean t) {
            mView.getPaperList(t);
        }

        @Override
        protected void _onError(int code, String t) {
            ToastUtil.showShort(HuLiResultPresenter.this.mContext, t.toString());
        }
    }

    @Override
    public void getPaperList(String paper_id) {
        // The subscriber is created with showDialog true, and its disposable is added to mRxManage
        // with the presenter's other subscriptions.
        mRxManage.add(NetBiz.getPaperList(paper_id).subscribeWith(new GetPaperListSubscriber(mContext, true)).getDisposable());
    }
}
