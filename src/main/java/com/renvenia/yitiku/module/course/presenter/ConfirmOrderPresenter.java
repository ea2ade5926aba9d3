/*
 * Drives the confirm-order screen for a course or for goods. getBuyCourse and getBuyGoods fetch
 * the PaymentBean to show. pays and getAppPayGoods fetch a WeiXinBean holding the signed pay
 * request, the kind of bean pay() takes, sends to WeChat and marks in SPUtil. Every request is
 * added to mRxManage, and every failure only toasts the server's message without calling the view.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the order to confirm (a course, or goods with chosen attrs) and asks the server for the
 * WeChat pay request of it, which pay() hands to WeChat.
 */
public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    @Override
    public void getBuyCourse(String course_id) {
        mRxManage.add(NetBiz.getBuyCourse(course_id)
                .subscribeWith(new RxSubscriber<PaymentBean>(mContext, true) {
                    @Override
                    protected void _onNext(PaymentBean data) {
                        mView.getBuyCourse(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /** Goods with the chosen attrs, no package. */
    public void getBuyGoods(String id, String attrs) {
        // pack becomes "" rather than null, so NetBiz always gets a string; ConfirmOrderPresenter2
        // sends the same "" on its own.
        getBuyGoods(id, attrs, "");
    }

    @Override
    public void getBuyGoods(String id, String attrs, String pack) {
        mRxManage.add(NetBiz.getBuyGoods(id, attrs, pack)
                .subscribeWith(new RxSubscriber<PaymentBean>(mContext, true) {
                    @Override
                    protected void _onNext(PaymentBean data) {
                        mView.getBuyGoods(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void pays(String id, String address_id) {
        // pays sends only an order id and an address id, with no attrs or type. Its result goes to
        // the view's pays, not to getAppPayGoods.
        mRxManage.add(NetBiz.pays(id, address_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.pays(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /** Goods with the chosen attrs, no package. */
    public void getAppPayGoods(String id, String attrs, String type, String address_id) {
        // Uses the same "" for pack as the short getBuyGoods.
        getAppPayGoods(id, attrs, type, address_id, "");
    }

    @Override
    public void getAppPayGoods(String id, String attrs, String type, String address_id, String pack) {
        mRxManage.add(NetBiz.getAppPayGoods(id, attrs, type, address_id, pack)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.getAppPayGoods(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * Hands the server's signed pay request to WeChat through the Open SDK. Nothing here reports
     * the order as paid: the result comes back to WXPayEntryActivity, and the server decides.
     */
    public void pay(WeiXinBean bean) {
        // A null bean, or a bean without json, stops here with a toast, so nothing reaches WeChat.
        // The fields inside json are copied as they are.
        if (bean == null || bean.json == null) {
            ToastUtil.showShort(mContext, "支付信息获取失败");
            return;
        }
        // The API is created with no app id and then registered with the appid from the server's
        // bean, the same appid that goes into the request below.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp(bean.json.appid);
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        // sendReq only starts WeChat, and its return says nothing about payment, so the marker
        // below is written before any result is known.
        api.sendReq(request);
        // What WXPayEntryActivity opens on WeChat's success: the purchase screen (KeFuActivity
        // type "3"), whose 查看订单 posts the "FINISH" this screen listens for.
        SPUtil.putString(mContext, "order_id", "APP_BUY_SUCCESS");
    }
}
