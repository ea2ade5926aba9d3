/*
 * Loads a column's subject list and pages of points, both via NetBiz and both with showDialog set
 * to true. In this package, only LinKaoDetailsPresenter also passes true. Results go straight to
 * the matching View method, while errors only raise a toast.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ExaminationPresenter extends ExaminationContract.Presenter {
    @Override
    public void getPoints(String subjectId, String typeId, int pages, String type) {
        mRxManage.add(NetBiz.getPoints(subjectId, typeId, pages, type)
                .subscribeWith(new ExaminationPointsSubscriber(mContext, true))
                .getDisposable());
    }

    /** The column's subjects, which ExaminationActivity shows as tabs. */
    public void getSubjectList(String column_id) {
        mRxManage.add(NetBiz.getSubjectList(column_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean bean) {
                        mView.getSubjectList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * Behaves like ExaminationAPresenter's subscriber, but getPoints constructs it with showDialog
     * true.
     */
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
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
