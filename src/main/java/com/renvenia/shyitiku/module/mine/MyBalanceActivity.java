/*
 * Shows the account balance screen. `initData` asks the presenter for the balance, and `getMoney`
 * fills the total, the withdrawable amount and an HTML rules block shown in a WebView. Two entries
 * open `MyIncomeActivity` with type "1" or "2". The withdraw button opens a dialog, submits the
 * amount it returns, and reloads the balance once the request is answered. `com.common.base.R` is
 * imported, so bare `R.id` names come from that module.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.shyitiku.module.mine.presenter.MyBalancePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;

public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    @BindView(R.id.textinput_counter)
    TextView tv_balance_1;
    @BindView(R.id.textinput_error)
    TextView tv_balance_2;
    @BindView(com.renvenia.yitiku.R.id.tv_xiazai_course)
    WebView web_content;

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_account_balance_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("账户余额");

        // Clears the WebView's background so the layout behind it shows through the rules text.
        web_content.setBackgroundColor(0);
        web_content.getBackground().setAlpha(0);
    }

    @Override
    protected void initData() {
        mPresenter.getMoney();

    }

    @OnClick({com.renvenia.yitiku.R.id.rtv_kaoqian, com.renvenia.yitiku.R.id.ct_phone, com.renvenia.yitiku.R.id.ct_tuxing_code})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.ct_phone:
                bundle.putString("type", "1");
                startAct(this, MyIncomeActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.ct_tuxing_code:
                bundle.putString("type", "2");
                startAct(this, MyIncomeActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.rtv_kaoqian:
                // The dialog is given the withdrawable amount as currently displayed. The first
                // value it passes to `confirm` is sent as the amount to withdraw.
                DialogUtil.createTiXianDialog(this, true, tv_balance_2.getText().toString().trim(), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        mPresenter.getApplyMoney(strings[0]);
                    }
                });
                break;
        }
    }

    @Override
    public void getMoney(MoneyBan bean) {
        tv_balance_1.setText(bean.total);
        tv_balance_2.setText(bean.money);
        // The rules HTML is wrapped by `FontUtils` at size 15 and loaded with no base URL.
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.rules, 15), "text/html", "utf-8", null);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any link, and nothing else handles
                // the link, so taps on links in the rules do nothing.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // JavaScript is switched on only after a page finishes loading.
                view.getSettings().setJavaScriptEnabled(true);


                super.onPageFinished(view, url);
            }

        });
    }

    @Override
    public void getApplyMoney(BaseResponse bean) {
        ToastUtil.showShort(this, bean.getMessage());
        // Shows the server's message, then fetches the balance again so the screen reflects the
        // withdrawal.
        mPresenter.getMoney();
    }
}
