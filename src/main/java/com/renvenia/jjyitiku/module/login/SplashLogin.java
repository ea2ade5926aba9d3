/*
 * Offers three ways to log in: one-tap phone-number auth, a WeChat authorization request, or a
 * separate login screen. All three are skipped when a token is already stored. initView prepares
 * the auth SDK, whose environment check decides whether one-tap stays available, and it also asks
 * the presenter for the agreement. A one-tap token goes to the presenter, whose getMobileOptions
 * callback saves the returned token, opens the test-choice screen and posts APP_LOGIN_SUCCESS; the
 * subscription made in initPresenter then finishes this activity.
 */
package com.renvenia.jjyitiku.module.login;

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
import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.bean.AdversBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.dialog.BaseUIConfig;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.module.main.contract.MainContract;
import com.renvenia.jjyitiku.module.main.presenter.MainPresenter;
import com.renvenia.jjyitiku.module.mine.AgreementActivity;
import com.renvenia.jjyitiku.widget.RTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

/**
 * 登录注册页面
 */
public class SplashLogin extends BaseActivity<MainPresenter> implements MainContract.View{

    @BindView(R.id.cancel_action)
    CheckBox cb_box;

    /**
     * Shared by sdkInit, accelerateLoginPage and getLoginToken, so sdkInit must run first;
     * initView calls it before BaseUIConfig is built around the helper.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private TokenResultListener mCheckListener;
    private BaseUIConfig mUIConfig;
    /**
     * Starts true and becomes false only when the environment check fails. After that, a one-tap
     * click shows a toast instead of requesting a token.
     */
    private boolean sdkAvailable = true;
    private String token;
    @BindView(com.renvenia.yitiku.R.id.tv_shunxu)
    RTextView tv_yijian_loign;

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_list_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Finishes this screen whenever APP_LOGIN_SUCCESS is posted through mRxManager, including
        // the post made in getMobileOptions below.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    public static void startActNewTask(Context mContext) {
        mContext.startActivity(new Intent(mContext, SplashLogin.class));
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        // Starts the environment check, whose result arrives later in mCheckListener and may hide
        // the one-tap button.
        sdkInit("YOUR_AUTH_SDK_SECRET");
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        mPresenter.getAgreement();
    }

    @Override
    protected void initData() {
        // A non-empty stored token means login already happened. is_first defaults to true when
        // absent, so these users go to ChooseTestOneActivity with type 1 (isEmpty("2") is false);
        // the rest go to MainActivity. Both branches finish this screen.
        if (SPUtil.getString(this, "token") != null &&
                !SPUtil.getString(this, "token").isEmpty()) {//如果已经获取到了Token
            if(SPUtil.getBoolean(this,"is_first",true)){
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                startAct(this, TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class,bundle);
                finish();
            }else{
                startAct(this, MainActivity.class);//跳转到主页
                finish();
            }
        }
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.layout_top, com.renvenia.yitiku.R.id.video_play_button, com.renvenia.yitiku.R.id.tv_shunxu, butterknife.R.id.tag_unhandled_key_event_manager, com.renvenia.yitiku.R.id.iv_my_head})
    public void doubleClickFilter(View v) {//OnClick
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves the two agreement cases; the login cases never use it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.layout_top://跳转登录页
                // Each of the three login cases returns early with a toast while the agreement
                // checkbox is unchecked. The two agreement links open regardless.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                startAct(this, LoginActivity.class);
                break;
            case com.renvenia.yitiku.R.id.video_play_button://微信登录
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                // Only sends an authorization request with the snsapi_userinfo scope through the
                // WeChat open SDK; no result comes back to this method, and the SDK returns the
                // state value with its response.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case com.renvenia.yitiku.R.id.tv_shunxu://一键登录
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                // Once the environment check has passed, this requests a token with a 5000
                // timeout. Otherwise it detaches any auth listener and tells the user to use
                // another login method.
                if (sdkAvailable) {
                    getLoginToken(5000);
                } else {
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    ToastUtil.showShort(this, "一键登录失败,请使用其它登录方式");
                }
                break;
            case com.renvenia.yitiku.R.id.iv_my_head://xy
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case butterknife.R.id.tag_unhandled_key_event_manager://ys
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getAgreement(AccountBean accountBean) {
        // Presenter reply to the request made in initView; the account is only persisted through
        // AccountManager.
        AccountManager.getInstance().saveAccount(this, accountBean);
    }

    @Override
    public void getVersion(VersionBean versionBean) {

    }

    @Override
    public void getAdvers(AdversBean adversBean) {

    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getMobileOptions(BaseResponse token) {
        // Stores the reply data under "token", the same key initData checks, so the next launch
        // skips login. The event is posted after startAct, so this screen closes only once the
        // next one has been launched.
        SPUtil.putString(this, "token", token.getData().toString());
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        startAct(this, TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class,bundle);
        mRxManager.post("APP_LOGIN_SUCCESS","登陆成功");
    }

    public void sdkInit(String sdkInfo) {
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    //检测成功提前预取号
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only code 600024 starts the prefetch. Other success codes are just logged,
                    // and a parse failure is printed and ignored.
                    if ("600024".equals(ret.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Marks one-tap unavailable and hides its button, leaving the other login methods.
                sdkAvailable = false;
                Log.e(TAG, "checkEnvAvailable：" + s);
                tv_yijian_loign.setVisibility(View.GONE);
            }
        };
        // The check listener is registered with the helper here, and the SDK info is set before
        // the environment check runs.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        //控制sdk日志打印
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置SDK密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
        //检查环境是否ok
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }


    public void accelerateLoginPage(int timeOut) {
        // Both outcomes are only logged, so a failed prefetch leaves sdkAvailable and the button
        // unchanged.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(final String vendor, final String errorMsg) {
                Log.e(TAG, "预取号失败：" + ", " + errorMsg);
            }
        });
    }


    public void getLoginToken(int timeOut) {
        // Configures the auth page before every request. It then builds a fresh listener, which
        // replaces any earlier one through setAuthListener.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Loading is hidden on every success callback. Code 600001 is only logged, while
                // 600000 carries the token.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("600001".equals(ret.getCode())) {
                        Log.i(TAG,"唤起授权页成功："+s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        Log.i(TAG,"获取token成功");
                        token = ret.getToken();
                        // Detaches this listener and closes the auth page before handing the token
                        // to the presenter, whose reply comes back through
                        // getMobileOptions(BaseResponse).
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPresenter.getMobileOptions(token);//发送登录请求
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
                    // Every failure except code 700000 shows the SDK's message as a toast.
                    if (!"700000".equals(ret.getCode())) {
                        Toast.makeText(getApplicationContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so it runs even when parsing fails: the auth page is
                // closed and the listener detached after every failure.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }
}
