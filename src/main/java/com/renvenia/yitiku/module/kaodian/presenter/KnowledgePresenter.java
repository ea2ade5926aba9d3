/*
 * Loads an account's point list and deletes single points, each through NetBiz with a dedicated
 * subscriber whose disposable is kept in mRxManage. Both results go to the view unchanged,
 * including the delete's BaseResponse. This presenter does not reload the list after a deletion,
 * so the view must call getPointsList again if it needs fresh data. Errors from either request
 * only show a toast.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointListBean;
import com.renvenia.yitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class KnowledgePresenter extends KnowledgeContract.Presenter {
    @Override
    public void getPointsList(String accountId) {
        mRxManage.add(NetBiz.getPointsList(accountId)
                .subscribeWith(new PointsListSubscriber(mContext, false))
                .getDisposable());
    }

    /**
     * Typed on a List, so the view receives the whole list in one callback, passed as is with no
     * null or empty check.
     */
    private class PointsListSubscriber extends RxSubscriber<List<PointListBean>> {
        public PointsListSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(List<PointListBean> pointListBeans) {
            mView.getPointsList(pointListBeans);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    @Override
    public void delPointsList(String point_id) {
        mRxManage.add(NetBiz.delPointsList(point_id)
                .subscribeWith(new DelPointsListSubscriber(mContext, false))
                .getDisposable());
    }

    /**
     * 删除请求订阅Subscriber
     */
    private class DelPointsListSubscriber extends RxSubscriber<BaseResponse> {
        public DelPointsListSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse o) {
            mView.delPointsList(o);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
