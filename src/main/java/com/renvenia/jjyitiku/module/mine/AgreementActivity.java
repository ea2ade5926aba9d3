/*
 * Shows either the service agreement or the privacy policy in a WebView, choosing between them by
 * an int "type" extra. initData asks the presenter for the agreement data, and the getAgreement
 * callback renders the matching HTML field.
 */
package com.renvenia.jjyitiku.module.mine;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.contract.AgreementContract;
import com.renvenia.jjyitiku.module.mine.presenter.AgreementPresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {


    @BindView(R.id.tv_xiazai_course)
    WebView web_content;


    private int type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // getExtras() is non-null only when the starting intent carried extras; a missing "type"
        // key yields 0, which selects the privacy policy.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {
        // Reads type, so initPresenter must have run before this.
        setTitle(type == 1 ? "服务协议" : "隐私政策");
    }

    @Override
    protected void initData() {
        mPresenter.getAgreement();
    }

    @Override
    public void getAgreement(AccountBean accountBean) {
        // type 1 selects xieyi and any other value selects yinsi; for example, 2 shows the privacy
        // policy.
        String data = type == 1 ? accountBean.xieyi : accountBean.yinsi;
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(data, 15), "text/html", "utf-8", null);

        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating when a link in the agreement is
                // tapped.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is enabled on the view's settings once a page finishes loading, and
                // the setting stays for later loads.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }
        });

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_video_layout;
    }
}
