/*
 * Login entry screen offering three routes, each blocked until the agreement checkbox is ticked: a
 * separate LoginActivity, one-tap phone login through PhoneNumberAuthHelper, and a WeChat
 * authorization request. initView creates the auth helper and starts its environment check, builds
 * the page config from that helper and asks the presenter for account config. The one-tap path
 * runs getLoginToken, passes the token to the presenter, and getMobileOptions stores the returned
 * token, opens ChooseTestActivity2 and posts "APP_LOGIN_SUCCESS". The subscription made in
 * initPresenter then finishes this screen. initData skips the screen entirely when a token is
 * already stored.
 */
package com.renvenia.yitiku.module.login;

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

import com.renvenia.yitiku.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.dialog.BaseUIConfig;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.main.contract.MainContract;
import com.renvenia.yitiku.module.main.presenter.MainPresenter;
import com.renvenia.yitiku.module.mine.AgreementActivity;
import com.renvenia.yitiku.widget.RTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

public class SplashLogin extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.cb_agree)
    CheckBox cb_box;
    @BindView(R.id.rtv_yijian_login)
    RTextView tv_yijian_loign;

    /**
     * Starts this screen with a plain explicit intent; no flags or extras are set.
     */
    public static void startActNewTask(Context context) {
        Intent intent = new Intent(context, SplashLogin.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        /**
         * 创建SDK实例
         */
        sdkInit("YOUR_AUTH_SDK_SECRET");
        // 设置授权界面样式
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        // The result arrives in getConfig, which saves it through AccountManager.
        mPresenter.getConfig();
    }

    @Override
    protected void initData() {
        // A stored non-empty "token" means an earlier login succeeded. "is_first" defaults to true
        // when the key is absent, so such a user goes to ChooseTestActivity2 rather than
        // MainActivity.
        if (SPUtil.getString(this, "token") != null && !SPUtil.getString(this, "token").isEmpty()) {
            if (SPUtil.getBoolean(this, "is_first", true)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);

                startAct(this, ChooseTestActivity2.class, bundle);

                // Finishing in both branches keeps this login screen out of the back stack.
                finish();
            } else {
                startAct(this, MainActivity.class);
                finish();
            }

        }

    }

    // 授权页面配置文件类
    private BaseUIConfig mUIConfig;

    @Override
    public void initPresenter() {
        // Links the presenter to this view so its results come back through getConfig and
        // getMobileOptions.
        mPresenter.setVM(this);
        // 接收“登录成功”的通知
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_login;

    }

    @Override
    public void setThemeStyle() {
        // Unlike SplashActivity, the status bar is not made transparent here.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    @OnClick({R.id.rtv_other_login, R.id.tv_user_agreement, R.id.rtv_yijian_login, R.id.img_wx_login, R.id.tv_privacy_policy})
    public void doubleClickFilter(View view) {
        // Clicks on the five bound ids reach the base implementation; doClick below switches over
        // the same ids.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The bundle is only filled by the two agreement cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rtv_other_login:
                // Only the three login routes check the box; when it is unticked they show a toast
                // and return without acting, while the agreement links always work.
                boolean isCheck = cb_box.isChecked();
                if (!isCheck) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                startAct(this, LoginActivity.class);
                break;
            case R.id.rtv_yijian_login:
                isCheck = cb_box.isChecked();
                if (!isCheck) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                // 一键登录
                if (sdkAvailable) {
                    getLoginToken(5000);
                } else {
                    // Drops any auth listener before telling the user to pick another route.
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    ToastUtil.showShort(this, "一键登录失败,请使用其它登录方式");

                }
                break;
            case R.id.img_wx_login:
                isCheck = cb_box.isChecked();
                if (!isCheck) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                // 微信
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(SplashLogin.this, "YOUR_WECHAT_APP_ID");
                msgApi.registerApp("YOUR_WECHAT_APP_ID");// 将应用的appid注册到微信
                SendAuth.Req req = new SendAuth.Req();
                //授权读取用户信息
                req.scope = "snsapi_userinfo";
                //自定义信息
                req.state = "wechat_sdk_demo_test";
                //向微信发送请求
                msgApi.sendReq(req);
                break;
            case R.id.tv_user_agreement:
                // type 1 selects the user agreement and type 2 the privacy policy, as in
                // SplashActivity.
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_privacy_policy:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);

                break;
        }

    }

    /**
     * Required by MainContract.View; this screen ignores adverts, version and user info results.
     */
    @Override
    public void getAdvers(AdversBean result) {

    }

    @Override
    public void getVersion(VersionBean result) {

    }

    @Override
    public void getConfig(AccountBean result) {
        // Hands the config fetched in initView to AccountManager for storage.
        AccountManager.getInstance().saveAccount(SplashLogin.this, result);
    }

    /**
     * Last token from a successful one-tap login, set just before it is sent to the presenter.
     */
    private String token;

    @Override
    public void getMobileOptions(BaseResponse result) {
        // This is the value initData checks on the next start; a null getData() would throw a
        // NullPointerException here.
        SPUtil.putString(this, "token", result.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // Unlike initData, this always opens ChooseTestActivity2 without checking "is_first".
        startAct(this, ChooseTestActivity2.class, bundle);
        //登陆成功后发送广播事件
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }

    @Override
    public void userInfo(UserInfoBean result) {

    }

    /**
     * Gets the helper with mCheckListener as its result listener, so the checkEnvAvailable call at
     * the end reports there. Code 600024 triggers a page preload with 5000; any failure sets
     * sdkAvailable to false and hides the one-tap button, and JSON parse errors are only printed.
     */
    public void sdkInit(String secretInfo) {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(SplashLogin.this, mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet ret = TokenRet.fromJson(s);
                    //如果当前环境没问题，加速拉起授权页
                    if ("600024".equals(ret.getCode())) {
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

        });
        // Turns on the helper's reporter logging.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置 SDK 秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);

        //检测终端环境
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Preloads the authorization page; both outcomes are only logged and change no state here.
     */
    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "预取号成功: " + s);
                // 预取号成功
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                Log.e(TAG, "预取号失败：, " + s1);
                // 预取号失败
            }
        });
    }


    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Replaced on each getLoginToken call.
     */
    private TokenResultListener mTokenResultListener;

    private TokenResultListener mCheckListener;
    private boolean sdkAvailable = true;

    /**
     * Reapplies the page config, installs a fresh listener and requests the token. On success only
     * code 600000 acts: it stores the token, detaches the listener, closes the page and calls the
     * presenter, while 600001 just logs and other codes leave the page open.
     */
    public void getLoginToken(int timeOut) {
        mUIConfig.configAuthPage();

        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("600001".equals(ret.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        Log.i(TAG, "获取token成功");
                        token = ret.getToken();
                        // Detaching and closing before the presenter call means no further results
                        // from this page reach the listener.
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
                    TokenRet ret = TokenRet.fromJson(s);
                    // Every failure code except 700000 shows the SDK's message as a toast.
                    if (!"700000".equals(ret.getCode())) {
                        Toast.makeText(getApplicationContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the page closes and the listener is detached even when
                // parsing the failure JSON throws.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // 拉起授权页
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

}
