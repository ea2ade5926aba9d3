/*
 * Loads an order's details and the courier tracking records for a shipment, passing each parsed
 * result to the view. The two requests are independent, and the caller supplies the tracking
 * number and company for the second. On failure only a toast appears and the view is not called.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.bean.OrderDetailsBean;
import com.renvenia.yitiku.module.mine.contract.OrderAddressContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class OrderAddressPresenter extends OrderAddressContract.Presenter {
    @Override
    public void getOrderDetail(String order_id) {
        mRxManage.add(NetBiz.getOrderDetail(order_id)
                .subscribeWith(new RxSubscriber<OrderDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(OrderDetailsBean orderdbean) {
                        mView.getOrderDetail(orderdbean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getExpress(String number, String company) {
        // Tracking records arrive as a list of OrderAddressBean and are handed over as is; an
        // empty list reaches the view like any other.
        mRxManage.add(NetBiz.getExpress(number,  company)
                .subscribeWith(new RxSubscriber<List<OrderAddressBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<OrderAddressBean> addressBeans) {
                        mView.getExpress(addressBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
