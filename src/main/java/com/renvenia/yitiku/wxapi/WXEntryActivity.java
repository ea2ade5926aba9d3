/*
 * Receives the WeChat SDK intent in onCreate or onNewIntent and routes the response in onResp.
 * Share results only show a toast, while a successful login starts a chain of three requests, each
 * started from the previous one's _onNext. getAccessToken turns the code into an access token and
 * openid, getWxInfo turns those into the user map with its unionid, and appLogin asks the app's
 * server for a token by unionid. One CompositeDisposable holds every request and onDestroy clears
 * it. Each step ends either in fail, which shows a toast and finishes, or in the next screen.
 */
package com.renvenia.yitiku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxBus;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.login.LoginActivity;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Called back by the WeChat SDK after a login (SendAuth) or a share. A login code is exchanged for
 * an access token, then for the WeChat user, then for the app's own token (applogin). A WeChat
 * user the server does not know yet goes on to the SMS login, which binds the phone to it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Secret paired with MyApp.WX_APP_ID for the oauth2 exchange. */
    public static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI api;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the calling app's signature.
        api = WXAPIFactory.createWXAPI(this, MyApp.WX_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                getAccessToken(((SendAuth.Resp) resp).code);
                // Returns without finishing: the activity stays open until the request chain ends
                // in fail or in appLogin.
                return;
            }
            ToastUtil.showShort(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消授权" : "微信授权失败");
        } else {
            // Share results: WeChat only says whether the share screen was left normally.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showShort(this, "分享成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showShort(this, "已取消分享");
            } else {
                ToastUtil.showShort(this, "分享失败");
            }
        }
        finish();
    }

    /**
     * The code is exchanged using the app id, WX_APP_SECRET and the grant type authorization_code.
     * The response data must be a map with non-empty access_token and openid, or the chain stops
     * with the server message.
     */
    private void getAccessToken(String code) {
        disposables.add(NetBiz.getAccessToken(MyApp.WX_APP_ID, WX_APP_SECRET, code, "authorization_code")
                .subscribeWith(new RxSubscriber<BaseResponse>(this, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        Map<?, ?> token = asMap(data);
                        String accessToken = value(token, "access_token");
                        String openId = value(token, "openid");
                        // value returns an empty string for a missing key or a non-map response,
                        // so both cases end here.
                        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openId)) {
                            fail(data.getMessage());
                            return;
                        }
                        getWxInfo(accessToken, openId);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        fail(msg);
                    }
                }).getDisposable());
    }

    private void getWxInfo(String accessToken, String openId) {
        disposables.add(NetBiz.getWxInfo(accessToken, openId)
                .subscribeWith(new RxSubscriber<BaseResponse>(this, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        Map<?, ?> user = asMap(data);
                        String unionId = value(user, "unionid");
                        if (TextUtils.isEmpty(unionId)) {
                            fail(data.getMessage());
                            return;
                        }
                        // The whole WeChat user map is serialised back to JSON, so LoginActivity
                        // can receive it as one string extra if the user is new.
                        appLogin(unionId, new Gson().toJson(user));
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        fail(msg);
                    }
                }).getDisposable());
    }

    /**
     * A known WeChat user gets the app token in data, as the phone logins do. Without a token the
     * SMS login opens with the WeChat user info, so mlogin binds the phone to this WeChat user.
     */
    private void appLogin(String unionId, String wxInfo) {
        disposables.add(NetBiz.appLogin(unionId)
                .subscribeWith(new RxSubscriber<BaseResponse>(this, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        Object token = data.getData();
                        // Only a non-empty String counts as a token. null, an empty string or any
                        // other data type sends the user to the SMS login.
                        if (token instanceof String && !TextUtils.isEmpty((String) token)) {
                            // Stored under the key token before ChooseTestActivity2 starts and
                            // before APP_LOGIN_SUCCESS is posted.
                            SPUtil.putString(WXEntryActivity.this, "token", (String) token);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            Intent intent = new Intent(WXEntryActivity.this, ChooseTestActivity2.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            RxBus.getInstance().post("APP_LOGIN_SUCCESS", "登陆成功");
                        } else {
                            Intent intent = new Intent(WXEntryActivity.this, LoginActivity.class);
                            intent.putExtra("wx_info", wxInfo);
                            startActivity(intent);
                        }
                        // Both branches finish, so this activity never stays behind the next
                        // screen.
                        finish();
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        fail(msg);
                    }
                }).getDisposable());
    }

    private void fail(String msg) {
        // A null or empty message falls back to a generic WeChat login failure text.
        ToastUtil.showShort(this, TextUtils.isEmpty(msg) ? "微信登录失败" : msg);
        finish();
    }

    /**
     * Returns null for a null response or for data that is not a Map; value below treats that like
     * an empty map.
     */
    private static Map<?, ?> asMap(BaseResponse response) {
        Object data = response == null ? null : response.getData();
        return data instanceof Map ? (Map<?, ?>) data : null;
    }

    private static String value(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending request, so its callbacks do not run after the activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
