/*
 * Implements the three point-detail requests with one shared pattern: build an RxSubscriber whose
 * _onNext forwards the response to the matching mView method and whose _onError shows the message
 * as a short toast, then subscribe it to the NetBiz call and register its disposable with
 * mRxManage. The calls are independent, share no state besides mView, mContext and mRxManage, and
 * may be issued in any order.
 */
package com.renvenia.jjyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PointsDetails;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class ExaminationDetailsPresenter extends ExaminationDetailsContract.Presenter {
    /**
     * The parameters are named provivinceId and name here but arrive in contract order, so they
     * carry the point id and subject id straight to NetBiz.getPointsDetail.
     */
    @Override
    public void getPointsDetail(String provivinceId, String name) {
        RxSubscriber<PointsDetails> subscriber =
                new RxSubscriber<PointsDetails>(mContext, false) {

                    @Override
                    protected void _onNext(PointsDetails bean) {
                        mView.getPointsDetail(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        mRxManage.add(NetBiz.getPointsDetail(provivinceId,name).subscribeWith(subscriber).getDisposable());
    }

    /**
     * Same positional mapping: the first argument is the point id and the second the status string
     * sent to NetBiz.setPointStatus; the view receives the bare BaseResponse.
     */
    @Override
    public void setPointStatus(String provivinceId, String name) {
        RxSubscriber<BaseResponse> subscriber =
                new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setPointStatus(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        mRxManage.add(NetBiz.setPointStatus(provivinceId,name).subscribeWith(subscriber).getDisposable());
    }

    /**
     * The second argument is the contract's isMore value, forwarded as is to
     * NetBiz.getPointsGoods.
     */
    @Override
    public void getPointsGoods(String provivinceId, String name) {
        RxSubscriber<PointsGoodsBean> subscriber =
                new RxSubscriber<PointsGoodsBean>(mContext, false) {

                    @Override
                    protected void _onNext(PointsGoodsBean bean) {
                        mView.getPointsGoods(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        mRxManage.add(NetBiz.getPointsGoods(provivinceId,name).subscribeWith(subscriber).getDisposable());
    }

}
