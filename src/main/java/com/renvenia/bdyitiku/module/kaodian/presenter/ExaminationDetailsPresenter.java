/*
 * Sends three independent requests through NetBiz for a knowledge point: its detail, a status
 * update and its goods list. Each builds its own RxSubscriber, forwards a successful result to the
 * matching View callback and toasts the error message otherwise. The calls share no state beyond
 * mView, mContext and mRxManage, so they can be made in any order and may complete in any order.
 */
package com.renvenia.bdyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.PointsDetails;
import com.renvenia.bdyitiku.bean.PointsGoodsBean;
import com.renvenia.bdyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class ExaminationDetailsPresenter extends ExaminationDetailsContract.Presenter {
    @Override
    public void getPointsDetail(String id,String name) {
        RxSubscriber<PointsDetails> subscriber = new RxSubscriber<PointsDetails>(mContext, false) {
            @Override
            protected void _onNext(PointsDetails response) {
                // The detail response is forwarded as is, and the view decides how to render it.
                mView.getPointsDetail(response);
            }
            @Override
            protected void _onError(int code, String message) {
                // Failure shows the message only; View.getPointsDetail is not called.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // Both string arguments are passed to NetBiz in the order received, and the disposable
        // joins mRxManage.
        mRxManage.add(NetBiz.getPointsDetail(id,name).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setPointStatus(String id,String name) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse response) {
                // The view receives the bare BaseResponse and must read any outcome from it.
                mView.setPointStatus(response);
            }
            @Override
            protected void _onError(int code, String message) {
                // A failed status update leaves the view uninformed apart from the toast.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // The same pattern applies: the arguments go straight to NetBiz.setPointStatus and the
        // subscription is kept in mRxManage.
        mRxManage.add(NetBiz.setPointStatus(id,name).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getPointsGoods(String id,String name) {
        RxSubscriber<PointsGoodsBean> subscriber = new RxSubscriber<PointsGoodsBean>(mContext, false) {
            @Override
            protected void _onNext(PointsGoodsBean response) {
                // The goods list reaches the view only here, on success.
                mView.getPointsGoods(response);
            }
            @Override
            protected void _onError(int code, String message) {
                // On error no empty list is delivered, so a previously shown list stays on screen.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // Both ids are forwarded unchanged to NetBiz.getPointsGoods.
        mRxManage.add(NetBiz.getPointsGoods(id,name).subscribeWith(subscriber).getDisposable());
    }
}
