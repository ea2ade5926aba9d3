/*
 * Loads a page of points from NetBiz and passes each result to the view unchanged. _onError only
 * shows a short toast with the message, so the view gets no callback on failure. The request's
 * disposable is added to mRxManage from the base presenter, and the inner subscriber reaches mView
 * and mContext through the enclosing presenter instance.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ExaminationAPresenter extends ExaminationAContract.Presenter {
    /** One page of a subject's points, no keyword. */
    public void getPoints(String column_id, String subject_id, int page) {
        // Positional forwarding: column_id becomes subjectId and subject_id becomes typeId in the
        // four-argument request.
        getPoints(column_id, subject_id, page, "");
    }

    @Override
    public void getPoints(String subjectId, String typeId, int pages, String type) {
        // Constructed with showDialog false, unlike ExaminationPresenter, which passes true for
        // the same request.
        mRxManage.add(NetBiz.getPoints(subjectId, typeId, pages, type)
                .subscribeWith(new ExaminationAPointsSubscriber(mContext, false))
                .getDisposable());
    }

    private class ExaminationAPointsSubscriber extends RxSubscriber<PointsBean> {
        public ExaminationAPointsSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(PointsBean pointsBean) {
            mView.getPoints(pointsBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
