/*
 * Makes three independent requests, each keyed by estimate_id, and each passes its bean to the
 * view method of the same name. None waits on another's result, so the view decides the order. On
 * failure each one only toasts the message and ignores the code, so the view gets no callback. All
 * subscriptions are registered in mRxManage.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenResultBean;
import com.renvenia.yitiku.bean.ShareGuFenBean;
import com.renvenia.yitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads a finished estimate's result, clears it for a retry, and fetches its share data.
 */
public class AssesmentResultPresenter extends AssesmentResultContract.Presenter {

    @Override
    public void getUsersResult(String estimate_id) {
        // The result bean is passed to the view unchanged.
        mRxManage.add(NetBiz.getUsersResult(estimate_id)
                .subscribeWith(new RxSubscriber<GuFenResultBean>(mContext, true) {
                    @Override
                    protected void _onNext(GuFenResultBean data) {
                        mView.getUsersResult(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void setClearEstimate(String estimate_id) {
        // Clears the estimate for a retry; the view receives the returned ClearEsimateBean.
        mRxManage.add(NetBiz.setClearEstimate(estimate_id)
                .subscribeWith(new RxSubscriber<ClearEsimateBean>(mContext, true) {
                    @Override
                    protected void _onNext(ClearEsimateBean data) {
                        mView.setClearEstimate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The view is not told that the clear failed, so any state it changed
                        // before calling stays as it was.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getEstimateShare(String estimate_id) {
        // Fetches the share data for the estimate and passes it to the view unchanged.
        mRxManage.add(NetBiz.getEstimateShare(estimate_id)
                .subscribeWith(new RxSubscriber<ShareGuFenBean>(mContext, true) {
                    @Override
                    protected void _onNext(ShareGuFenBean data) {
                        mView.getEstimateShare(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
