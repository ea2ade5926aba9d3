/*
 * Runs the three requests of a single point's screen (detail, status update and goods), each
 * through NetBiz with its own RxSubscriber subclass. Every request adds its disposable to
 * mRxManage and forwards a successful result unchanged to the matching View method. On error the
 * view is not called and a toast shows the message instead. No request here waits for another, so
 * the view must not assume one has finished before another starts.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsDetails;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ExaminationDetailsPresenter extends ExaminationDetailsContract.Presenter {
    @Override
    public void getPointsDetail(String pointId, String userId) {
        mRxManage.add(NetBiz.getPointsDetail(pointId, userId)
                .subscribeWith(new PointsDetailsSubscriber(mContext, false))
                .getDisposable());
    }

    /**
     * All three subscribers in this class share this shape: showDialog is false, _onNext hands the
     * result straight to the view, and _onError only toasts.
     */
    private class PointsDetailsSubscriber extends RxSubscriber<PointsDetails> {
        public PointsDetailsSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(PointsDetails pointsDetails) {
            mView.getPointsDetail(pointsDetails);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    @Override
    public void setPointStatus(String pointId, String status) {
        // The reply is passed whole to the view; this presenter does not inspect it or reload the
        // detail after a status change.
        mRxManage.add(NetBiz.setPointStatus(pointId, status)
                .subscribeWith(new PointStatusSubscriber(mContext, false))
                .getDisposable());
    }

    private class PointStatusSubscriber extends RxSubscriber<BaseResponse> {
        public PointStatusSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse baseResponse) {
            mView.setPointStatus(baseResponse);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    @Override
    public void getPointsGoods(String pointId, String goodsId) {
        // Both arguments are passed to NetBiz.getPointsGoods in the order received.
        mRxManage.add(NetBiz.getPointsGoods(pointId, goodsId)
                .subscribeWith(new PointsGoodsSubscriber(mContext, false))
                .getDisposable());
    }

    private class PointsGoodsSubscriber extends RxSubscriber<PointsGoodsBean> {
        public PointsGoodsSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(PointsGoodsBean pointsGoodsBean) {
            mView.getPointsGoods(pointsGoodsBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
