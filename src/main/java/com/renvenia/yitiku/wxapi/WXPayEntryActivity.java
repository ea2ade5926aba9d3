/*
 * Handles the SDK intent the same way as the login callback: onCreate and onNewIntent hand it to
 * handleIntent, which calls onResp, and every path ends in finish. Only a pay response is
 * examined. The stored order_id value decides between an RxBus event and opening KeFuActivity, and
 * only on success.
 */
package com.renvenia.yitiku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.RxBus;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Called back by the WeChat SDK after a PayReq. It only passes on what WeChat hands it: the result
 * code is shown, and when WeChat reports the payment done, the screen that paid is told through
 * what it stored under "order_id": "APP_BUY_IN_ORDER" (my orders) gets that event and reloads its
 * orders from the server; any other value opens the purchase screen (KeFuActivity type "3"),
 * which reads "order_id" itself. It never reports a payment to the server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MyApp.WX_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current before the new delivery is parsed.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and the activity just closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Read for every pay result, though only the success branch uses it.
            String event = SPUtil.getString(this, "order_id");
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showShort(this, "微信支付已完成");
                if (event.equals("APP_BUY_IN_ORDER")) {
                    // The stored value serves as both the event name and its payload.
                    RxBus.getInstance().post(event, event);
                } else {
                    Intent success = new Intent(this, KeFuActivity.class);
                    // The type is passed as the string 3, not as an int.
                    success.putExtra("type", "3");
                    startActivity(success);
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showShort(this, "已取消支付");
            } else {
                ToastUtil.showShort(this, "支付失败");
            }
        }
        // Reached on every path, so this screen never stays open after WeChat returns.
        finish();
    }
}
