/*
 * Shows a live page in an embedded XiaoEWeb view. initPresenter reads the live id from the
 * launching intent, and initView then calls NetBiz.getAccountLogin with that id. On success,
 * initPlay builds the web view inside li_xiaoetong, loads live_url and listens for page events. It
 * passes the bean's token once the page reports ready and copies page titles to the activity
 * title. Lifecycle callbacks are forwarded to the web view once it exists, and a failure only
 * shows a toast.
 */
package com.renvenia.yitiku.module.shuati;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.common.base.rx.RxManager;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.XiaoeTongBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.R;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

public class XiaoeTongActivity extends BaseActivity {

    @BindView(R.id.li_xiaoetong)
    LinearLayout li_xiaoetong;
    private XiaoEWeb xiaoEWeb;
    private String url = "";

    private String id = "";//直播ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoetong_layout;
    }

    @Override
    public void initPresenter() {
        // getStringExtra returns null when the intent has no id extra, replacing the empty
        // default.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        Log.e("直播url", "initView: ============" + url);
        // initPlay runs only when the login request succeeds; until then xiaoEWeb stays null.
        new RxManager()
                .add(NetBiz.getAccountLogin(id)
                        .subscribeWith(new RxSubscriber<XiaoeTongBean>(this, false) {
                            @Override
                            protected void _onNext(XiaoeTongBean bean) {
                                initPlay(bean);
                            }

                            @Override
                            protected void _onError(int code, String message) {
                                ToastUtil.showShort(XiaoeTongActivity.this, message.toString());
                            }
                        })
                        .getDisposable()
                );
    }

    private void initPlay(final XiaoeTongBean bean) {
        // The web view fills li_xiaoetong and uses the library's default UI with a top indicator
        // in tab_home_text_select colour.
        xiaoEWeb = XiaoEWeb.with(this)
                .setWebParent(li_xiaoetong, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultUI()
                .useDefaultTopIndicator(getResources().getColor(R.color.tab_home_text_select))
                .buildWeb()
                .loadUrl(bean.live_url);
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {

            @Override
            public void onJsInteract(int type, JsCallbackResponse response) {
                switch (type) {
                    // page ready: pass the login token to the web page
                    case 2:
                        // bean is final so the listener can read the token pair in bean.live when
                        // the ready event arrives later.
                        xiaoEWeb.sync(new XEToken(bean.live.token_key, bean.live.token_value));
                        Log.e("直播url", "initView: ============00000000000000000000" + url);
                        break;
                    // page title changed
                    case 4:
                        setTitle(response.getResponseData());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These null checks cover callbacks that run before the login response has built the web
        // view.
        if (xiaoEWeb != null) {
            xiaoEWeb.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The web view is paused from onStop rather than from onPause.
        if (xiaoEWeb != null) {
            xiaoEWeb.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xiaoEWeb != null) {
            xiaoEWeb.onDestroy();
        }
    }
}
