/*
 * Backs the record list screen with two independent requests registered in mRxManage.
 * getRecordsList loads the records for an estimate, and setClearEstimate clears an estimate. Each
 * result reaches the view method of the same name; a failure only toasts and does not call the
 * view.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenRecordBean;
import com.renvenia.yitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Lists the estimate records and clears one estimate for a new try.
 */
public class GuFenRecordPresenter extends GuFenRecordContract.Presenter {

    @Override
    public void getRecordsList(String estimateId) {
        // The record list for estimateId reaches the view unchanged.
        mRxManage.add(NetBiz.getRecordsList(estimateId)
                .subscribeWith(new RxSubscriber<List<GuFenRecordBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<GuFenRecordBean> data) {
                        mView.getRecordsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void setClearEstimate(String id) {
        // This is the same clear request as AssesmentResultPresenter.setClearEstimate. The view
        // receives the ClearEsimateBean.
        mRxManage.add(NetBiz.setClearEstimate(id)
                .subscribeWith(new RxSubscriber<ClearEsimateBean>(mContext, true) {
                    @Override
                    protected void _onNext(ClearEsimateBean data) {
                        mView.setClearEstimate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
