/*
 * Shows a web page of study notes ("考前小抄") for the column and subject saved in preferences, and
 * gates it behind membership. initPresenter reads the vip and svip extras and closes the screen on
 * a FINISH event. initData builds and loads the URL, and onResume shows the upgrade or purchase
 * dialog. Confirming an upgrade asks the presenter, whose answer arrives in getUpgrade and is sent
 * to WeChat as a payment request.
 */
package com.renvenia.yitiku.module.main;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.contract.CommonWebContract;
import com.renvenia.yitiku.module.home.presenter.CommonWebPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

public class CommonWebActivity extends BaseActivity<CommonWebPresenter>
        implements CommonWebContract.View {

    @BindView(R.id.web_content)
    WebView webView;

    private IWXAPI api;
    /**
     * Membership status as a string; "0" and "2" lead to the purchase prompt when svip is not
     * positive.
     */
    private String vip;
    /**
     * Price shown in the upgrade dialog; any positive value takes precedence over vip.
     */
    private double svip;
    private String url = "https://www.exam.example/m/sheet?";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // vip has to be in the extras, because onResume calls equals on it when svip is not
        // positive.
        vip = getIntent().getExtras().getString("vip");
        svip = getIntent().getExtras().getDouble("svip");
        // Any String posted under "FINISH" closes this screen.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("考前小抄");
    }

    @Override
    protected void initData() {
        // Appends the saved ids as query parameters, e.g. left_id 12 and right_id 34 add
        // column_id=12&subject_id=34 after the "?".
        url = url + "column_id=" + SPUtil.getInt(this, "left_id") + "&subject_id=" + SPUtil.getInt(this, "right_id");
        WebSettings settings = webView.getSettings();
        // 如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode fit the page width to the screen, and zoom works by
        // gesture because the on-screen buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //是否显示缩放按钮
        settings.setDisplayZoomControls(false);

        // Every load goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }
        });
        webView.loadUrl(url);
        Log.e("知行合一", "initData: ==============" + url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the dialog shows again whenever the user comes back, for
        // example from VipActivity.
        if (svip > 0) {
            DialogUtil.createUpgradeSvip1(this, "" + svip, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    // Sends the saved column id as a string, or -100 when none is saved.
                    mPresenter.getUpgrade(SPUtil.getInt(CommonWebActivity.this, "left_id",
                            -100) + "");
                }
            });
        } else if (vip.equals("0") || vip.equals("2")) {
            // "返回" finishes this screen, while "购买PLUS" opens VipActivity and leaves this one
            // open.
            DialogUtil.create2BtnInfoDialog1(this, false, "提示", "该资料需要您成为PLUS会员才能解锁！",
                    "返回", "购买PLUS", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(CommonWebActivity.this, VipActivity.class);
                        }
                    });

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_layout;
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
        // The app is registered with the appid from the response before the payment request is
        // sent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);

        PayReq req = new PayReq();
        req.appId = weiXinBean.json.appid;//微信ID
        req.partnerId = weiXinBean.json.partnerid; //商户号
        req.prepayId = weiXinBean.json.prepayid;
        req.packageValue = weiXinBean.json.packageX;
        req.nonceStr = weiXinBean.json.noncestr;
        req.timeStamp = weiXinBean.json.timestamp;
        req.sign = weiXinBean.json.sign;
        api.sendReq(req);
        // The order number is stored under both keys.
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }
}
