/*
 * Requests a PointsReportBean for one id through NetBiz.getPointsReport and forwards it to the
 * view; an error only produces a short toast and no view callback.
 */
package com.renvenia.bdyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.PointsReportBean;
import com.renvenia.bdyitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class KnowledgeResultPresenter extends KnowledgeResultContract.Presenter {
    @Override
    public void getPointsReport(String id) {
        RxSubscriber<PointsReportBean> subscriber = new RxSubscriber<PointsReportBean>(mContext, false) {
            @Override
            protected void _onNext(PointsReportBean response) {
                // The report reaches the view unchanged, and only on success.
                mView.getPointsReport(response);
            }
            @Override
            protected void _onError(int code, String message) {
                // The view is not told of failure.
                ToastUtil.showShort(mContext, message.toString());
            }
        };
        // The disposable joins mRxManage with the presenter's other subscriptions.
        mRxManage.add(NetBiz.getPointsReport(id).subscribeWith(subscriber).getDisposable());
    }
}
