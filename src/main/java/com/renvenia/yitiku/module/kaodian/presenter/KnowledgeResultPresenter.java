/*
 * Fetches one report by id through NetBiz and hands the PointsReportBean to the view. The
 * disposable is added to mRxManage, showDialog is false, and an error only toasts the message.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsReportBean;
import com.renvenia.yitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class KnowledgeResultPresenter extends KnowledgeResultContract.Presenter {
    @Override
    public void getPointsReport(String reportId) {
        mRxManage.add(NetBiz.getPointsReport(reportId)
                .subscribeWith(new PointsReportSubscriber(mContext, false))
                .getDisposable());
    }

    /**
     * Holds no state of its own; each getPointsReport call creates a fresh instance.
     */
    private class PointsReportSubscriber extends RxSubscriber<PointsReportBean> {
        public PointsReportSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(PointsReportBean pointsReportBean) {
            mView.getPointsReport(pointsReportBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
