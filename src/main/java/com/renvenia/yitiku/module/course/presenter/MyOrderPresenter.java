/*
 * Loads and manages course orders: a paged order list filtered by type, cancelling an order,
 * fetching payment parameters for an order, and launching WeChat Pay with them. The three network
 * methods follow one pattern. Each sends a NetBiz request, passes the result to the matching mView
 * method or toasts the error, and keeps the disposable in mRxManage. pay is separate and
 * synchronous: it takes a WeiXinBean of the same type nowpays delivers and hands its fields to the
 * WeChat SDK.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.course.contract.MyOrderContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyOrderPresenter extends MyOrderContract.Presenter {

    @Override
    public void getOrders(int page, String type) {
        mRxManage.add(NetBiz.getOrders(page, type)
                .subscribeWith(new RxSubscriber<MyOrderBean>(mContext, true) {
                    @Override
                    protected void _onNext(MyOrderBean myOrderBean) {
                        mView.getOrders(myOrderBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getPayCancel(String orderId) {
        mRxManage.add(NetBiz.getPayCancel(orderId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.getPayCancel(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * The WeiXinBean returned here carries the prepay fields that pay copies into a PayReq. This
     * method only forwards the bean to the view and does not start payment itself.
     */
    @Override
    public void nowpays(String orderId) {
        mRxManage.add(NetBiz.nowpays(orderId)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.nowpays(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    public void pay(WeiXinBean bean) {
        // The WXAPI is created with a null app id, so the registerApp call below must supply the
        // id from the server response before sendReq is called.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);

        api.registerApp(bean.json.appid);

        // Every field is copied verbatim from bean.json. WeChat checks sign against the other
        // values, so changing any of them here would make the request fail verification.
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;

        api.sendReq(request);
        // This runs right after sendReq returns, before any payment result can arrive. The stored
        // value is the fixed string shown, not orderId or the prepay id.
        SPUtil.putString(mContext,"order_id","APP_BUY_IN_ORDER");
    }
}
