/*
 * Wraps two NetBiz calls keyed by an id: fetching a list of PointListBean and deleting points.
 * Each call creates its own subscriber, hands a successful result straight to the matching View
 * method and only toasts the message on failure. The delete result is forwarded raw, and this
 * presenter does not reload the list afterwards.
 */
package com.renvenia.bdyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.PointListBean;
import com.renvenia.bdyitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

import java.util.List;

public class KnowledgePresenter extends KnowledgeContract.Presenter {
    @Override
    public void getPointsList(String id) {
        RxSubscriber<List<PointListBean>> subscriber = new RxSubscriber<List<PointListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<PointListBean> response) {
                // The list goes to the view as received, so an empty list is delivered as empty.
                mView.getPointsList(response);
            }

            @Override
            protected void _onError(int code, String message) {
                // The view gets no callback when the list request fails.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // The subscription's disposable is kept in mRxManage.
        mRxManage.add(NetBiz.getPointsList(id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void delPointsList(String id) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse response) {
                // Only the raw response is passed on.
                mView.delPointsList(response);
            }

            @Override
            protected void _onError(int code, String message) {
                // A failed delete shows the toast and nothing else.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // The id is passed unchanged to NetBiz.delPointsList.
        mRxManage.add(NetBiz.delPointsList(id).subscribeWith(subscriber).getDisposable());
    }
}
