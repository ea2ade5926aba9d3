/*
 * Shows either the service agreement or the privacy policy as HTML. The intent's int extra "type"
 * picks which: 1 means the agreement, and any other value means the policy. The presenter fetches
 * an AccountBean and hands it back through getAgreement, which loads the chosen text into
 * web_content.
 */
package com.renvenia.yitiku.module.mine;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.AgreementContract;
import com.renvenia.yitiku.module.mine.presenter.AgreementPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    @BindView(R.id.web_content)
    WebView web_content;
    private int type;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Read here and used by initView and getAgreement, so this must run before both. getInt
        // returns 0 for a missing key, which selects the privacy policy, and so does type 2.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {
        setTitle(type==1?"服务协议":"隐私政策");

    }

    @Override
    protected void initData() {
        mPresenter.getAgreement();
    }

    @Override
    public void getAgreement(AccountBean bean) {
        String data = "";
        if (type == 1) {
            data = bean.xieyi;
        } else {
            data = bean.yinsi;
        }
        // Loaded with a null base URL, so the HTML is shown as it stands.
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(data, 15), "text/html", "utf-8", null);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating. Since nothing else is done
                // here, tapping a link in the text leaves the page unchanged.
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
