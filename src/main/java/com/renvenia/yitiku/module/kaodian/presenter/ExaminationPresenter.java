package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ExaminationPresenter extends ExaminationContract.Presenter {
    @Override
    public void getPoints(String subjectId, String typeId, int pages, String type) {
        // showDialog is true, so RxSubscriber is asked to show a dialog for this request;
        // ExaminationAPresenter sends the same request without one.
        mRxManage.add(NetBiz.getPoints(subjectId, typeId, pages, type)
                .subscribeWith(new ExaminationPointsSubscriber(mContext, true))
                .getDisposable());
    }

    private class ExaminationPointsSubscriber extends RxSubscriber<PointsBean> {
        public ExaminationPointsSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(PointsBean pointsBean) {
            mView.getPoints(pointsBean);
        }

        @Override
        protected void _onError(int code, String message) {
            // The error code is ignored; only the message is shown, and the View is not told.
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
