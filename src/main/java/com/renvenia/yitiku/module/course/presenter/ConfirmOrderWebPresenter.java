/*
 * Serves the column order screen. getTenAndOne loads the PaymentBean for a choice of column_id,
 * subject_ids and isPaper. getAppTenAndOne sends the same three values plus an address_id to get
 * the signed WeChat request, and pay() hands that request on. All requests go through mRxManage,
 * and failures only toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderWebContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Loads the column order to confirm (column_id, subject_ids, isPaper) and asks the server for its
 * WeChat pay request, which pay() hands to WeChat.
 */
public class ConfirmOrderWebPresenter extends ConfirmOrderWebContract.Presenter {

    @Override
    public void getTenAndOne(String column_id, String subject_ids, String isPaper) {
        mRxManage.add(NetBiz.getTenAndOne(column_id, subject_ids, isPaper)
                .subscribeWith(new RxSubscriber<PaymentBean>(mContext, true) {
                    @Override
                    protected void _onNext(PaymentBean data) {
                        mView.getTenAndOne(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getAppTenAndOne(String column_id, String subject_ids, String isPaper, String address_id) {
        // Nothing here remembers the values given to getTenAndOne, so the caller passes column_id,
        // subject_ids and isPaper again along with address_id.
        mRxManage.add(NetBiz.getAppTenAndOne(column_id, subject_ids, isPaper, address_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.getAppTenAndOne(data);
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
        // Stops with a toast when bean or bean.json is null; the json fields themselves are sent
        // as they are.
        if (bean == null || bean.json == null) {
            ToastUtil.showShort(mContext, "支付信息获取失败");
            return;
        }
        // No app id at creation; registerApp then uses the server's appid, and the same appid goes
        // into the request.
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
        // sendReq only starts WeChat here. The marker below is stored right away, before the
        // payment outcome exists.
        api.sendReq(request);
        // What WXPayEntryActivity opens on WeChat's success: the purchase screen (KeFuActivity
        // type "3"), whose 查看订单 posts the "FINISH" this screen listens for.
        SPUtil.putString(mContext, "order_id", "APP_BUY_SUCCESS");
    }
}
