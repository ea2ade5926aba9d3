/*
 * Runs the splash and login screen: if a saved token exists, `initData` skips straight on to the
 * next screen; otherwise it offers account login, one-tap phone login, WeChat authorization and
 * two agreement pages. `sdkInit` creates `mPhoneNumberAuthHelper` and checks the environment, and
 * its result sets `sdkAvailable` and can hide the one-tap button. A one-tap token goes to the
 * presenter's `getMobileOptions`. The reply in `getMobileOptions` saves the token, opens the
 * test-choice screen and posts `APP_LOGIN_SUCCESS`. The subscription made in `initPresenter`
 * receives that event and finishes this activity.
 */
package com.renvenia.shyitiku.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.dialog.BaseUIConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.module.main.presenter.MainPresenter;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.widget.RTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

/**
 * Of the `MainContract.View` callbacks, only `getAgreement` and `getMobileOptions` do any work
 * here.
 */
public class SplashLogin extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Three of the login routes in `doClick` stay blocked until this checkbox is ticked; the
     * agreement pages do not need it.
     */
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    /**
     * Also the one-tap login button; it is hidden when the environment check fails.
     */
    @BindView(com.renvenia.yitiku.R.id.tv_shunxu)
    RTextView tv_yijian_loign;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mCheckListener;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;


    /**
     * Starts as true, so one-tap login is tried before the check reports; only the check
     * listener's failure callback sets it to false.
     */
    private boolean sdkAvailable = true;
    /**
     * Holds the one-tap token taken from a successful result before it is passed to the presenter.
     */
    private String token;


    public static void startActNewTask(Context context) {
        Intent intent = new Intent(context, SplashLogin.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_list_layout;
    }

    @Override
    public void initPresenter() {
        // The view is attached before any request is made, so presenter replies can reach this
        // activity's callbacks.
        mPresenter.setVM(this);
        // This also fires for the event that `getMobileOptions` posts after a one-tap login, so
        // this screen closes itself once login succeeds.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        // This must run before `BaseUIConfig.init`, because that call receives
        // `mPhoneNumberAuthHelper`, which `sdkInit` creates.
        sdkInit("YOUR_AUTH_SDK_INFO");
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        // The reply arrives in `getAgreement(AccountBean)`, which stores the account.
        mPresenter.getAgreement();
    }

    @Override
    protected void initData() {
        // A missing or empty token leaves the user on this screen; any other stored token counts
        // as already logged in.
        if (SPUtil.getString(SplashLogin.this, "token") != null&&!SPUtil.getString(SplashLogin.this, "token").isEmpty()) {
            //automatic login
            if (SPUtil.getBoolean(SplashLogin.this, "is_first", true)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // `TextUtils.isEmpty("1")` is false, so `ChooseTestOneActivity` is the class that
                // is started.
                startAct(this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                finish();
            } else {
                startAct(this, MainActivity.class);
                finish();
            }
        }

    }

    /*click functions*/
    @OnClick({com.renvenia.yitiku.R.id.layout_top, com.renvenia.yitiku.R.id.tv_shunxu, com.renvenia.yitiku.R.id.iv_my_head, com.renvenia.yitiku.R.id.video_play_button, butterknife.R.id.tag_unhandled_key_event_manager})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The bundle is shared by every case, but only the two agreement cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.layout_top:
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(SplashLogin.this, "您还未同意协议");
                    return;
                }
                startAct(this, LoginActivity.class);
                break;
            case com.renvenia.yitiku.R.id.tv_shunxu://mobile login
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(SplashLogin.this, "您还未同意协议");
                    return;
                }
                // If the environment check failed, the auth listener is cleared and a toast points
                // the user to other login routes.
                if (sdkAvailable) {
                    getLoginToken(5000);
                } else {
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    ToastUtil.showShort(SplashLogin.this, "一键登录失败,请使用其它登录方式");
                }
                break;
            case com.renvenia.yitiku.R.id.video_play_button:
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(SplashLogin.this, "您还未同意协议");
                    return;
                }
                final IWXAPI api;
                // The API is created and registered with the same app id before the auth request
                // is sent; no reply is handled in this class.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case com.renvenia.yitiku.R.id.iv_my_head:
                // The same `AgreementActivity` serves both agreement entries, which differ only in
                // type: 1 here and 2 below.
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case butterknife.R.id.tag_unhandled_key_event_manager:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getAgreement(AccountBean bean) {
        // Stores the account returned by the agreement request through the shared `AccountManager`
        // instance.
        AccountManager.getInstance().saveAccount(SplashLogin.this, bean);

    }

    @Override
    public void getAdvers(AdversBean bean) {

    }

    @Override
    public void getVersion(VersionBean bean) {

    }

    @Override
    public void getMobileOptions(BaseResponse mBaseResponse) {
        // Writes under the same `token` key that `initData` checks, so the next launch skips this
        // screen.
        SPUtil.putString(SplashLogin.this, "token", mBaseResponse.getData().toString());
        //创建一个包对象
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startAct(this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        // The activity's own subscription from `initPresenter` receives this event and calls
        // `finish`.
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }

    @Override
    public void userInfo(UserInfoBean bean) {

    }


    //other functions
    public void sdkInit(String secretInfo) {
        // Receives the result of `checkEnvAvailable`: code `600024` starts the pre-fetch with a
        // value of 5000, and other success codes do nothing. Parse errors are only printed.
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                sdkAvailable = false;
                Log.e(TAG, "checkEnvAvailable：" + s);
                tv_yijian_loign.setVisibility(View.GONE);
            }
        };
        // The helper is created with the check listener, so the result of `checkEnvAvailable`
        // below is delivered to it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }


    /**
     * 加速授权页
     *
     * @param tiem
     */
    public void accelerateLoginPage(int tiem) {
        // The pre-fetch result is only logged; nothing in this class waits on it.
        mPhoneNumberAuthHelper.accelerateLoginPage(tiem, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String errorMsg) {
                Log.e(TAG, "预取号失败：" + ", " + errorMsg);
            }
        });
    }

    /**
     * 获取登录Token
     *
     * @param tiem
     */
    public void getLoginToken(int tiem) {
        // The auth page is configured on each call, before the listener is set and the token is
        // requested.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // The loading indicator is hidden on every success callback, including code
                // `600001`, which is only logged.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        token = tokenRet.getToken();
                        // The listener is detached and the page closed before the presenter call,
                        // so no later SDK result reaches this listener.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPresenter.getMobileOptions(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Every failure code except `700000` shows the SDK's message. The page is
                    // closed and the listener removed after the try block, so this happens even
                    // when parsing fails.
                    if (!"700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The listener must be set before `getLoginToken`, or the results would not reach it;
        // `doClick` passes 5000 as the time value.
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.getLoginToken(this, tiem);
    }
}
