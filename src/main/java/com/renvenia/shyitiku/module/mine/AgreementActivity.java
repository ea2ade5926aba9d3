/*
 * Shows either the service agreement or the privacy policy as HTML in a WebView, chosen by the int
 * "type" extra: 1 selects the first, and any other value selects the second. The type is read in
 * initPresenter and then used both for the title and for picking the text out of the presenter's
 * getAgreement result.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.AgreementContract;
import com.renvenia.shyitiku.module.mine.presenter.AgreementPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    @BindView(R.id.tv_xiazai_course)
    WebView web_content;

    /**
     * Set from the "type" extra; 1 means the xieyi text, and any other value means the yinsi text.
     */
    private int type;

    @Override
    protected void initData() {
        mPresenter.getAgreement();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // initView reads type for the title, so it depends on this running first; otherwise type
        // would still be 0 and the privacy title would show.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {
        setTitle(type == 1 ? "服务协议" : "隐私政策");
    }

    @Override
    public void getAgreement(AccountBean accountBean) {
        // For example, type 1 loads accountBean.xieyi, while type 2 (or 0) loads
        // accountBean.yinsi.
        String data = type == 1 ? accountBean.xieyi : accountBean.yinsi;
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(data, 15), "text/html", "utf-8", null);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page attempts, so tapping a link
                // leaves the document in place.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(webView, s);
            }
        });
    }
}
