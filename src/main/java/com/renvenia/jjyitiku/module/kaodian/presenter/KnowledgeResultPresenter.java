/*
 * Requests the report for one point id through NetBiz.getPointsReport and hands the
 * PointsReportBean to the view; an error produces only a short toast of the message.
 */
package com.renvenia.jjyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PointsReportBean;
import com.renvenia.jjyitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class KnowledgeResultPresenter extends KnowledgeResultContract.Presenter {
    @Override
    public void getPointsReport(String id) {
        RxSubscriber<PointsReportBean> subscriber =
                new RxSubscriber<PointsReportBean>(mContext, false) {

                    @Override
                    protected void _onNext(PointsReportBean bean) {
                        mView.getPointsReport(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        // The disposable goes to mRxManage, like in the other point presenters; each call adds one
        // more subscription.
        mRxManage.add(NetBiz.getPointsReport(id).subscribeWith(subscriber).getDisposable());
    }

}
