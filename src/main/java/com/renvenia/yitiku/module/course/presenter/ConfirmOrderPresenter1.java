/*
 * Serves the option-picking order screen: getGoodsDetails loads the goods, and getPayPrice asks
 * the server to price the current selection. The two requests are independent, and each reply goes
 * to its own view callback. Failures only toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.PayPriceBean;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the goods to order and the price of the chosen options (ids joined by commas).
 */
public class ConfirmOrderPresenter1 extends ConfirmOrderContract1.Presenter {

    @Override
    public void getGoodsDetails(String id) {
        mRxManage.add(NetBiz.getGoodsDetails(id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsDetailsBean data) {
                        mView.getGoodsDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getPayPrice(String ids) {
        // Pricing passes false to the subscriber, where the details load passes true. For example,
        // choosing options 3 and 7 sends "3,7". Nothing here cancels an earlier pricing request
        // when a new one starts.
        mRxManage.add(NetBiz.getPayPrice(ids)
                .subscribeWith(new RxSubscriber<PayPriceBean>(mContext, false) {
                    @Override
                    protected void _onNext(PayPriceBean data) {
                        mView.getPayPrice(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
