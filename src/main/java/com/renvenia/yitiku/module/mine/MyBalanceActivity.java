/*
 * Shows the account balance. initData requests it, and the getMoney callback fills two TextViews
 * and renders the rules HTML in a WebView. The income and withdrawal rows open MyIncomeActivity
 * with type "1" or "2". The withdraw button opens a dialog prefilled with the displayed balance,
 * and the confirmed amount goes to getApplyMoney. That callback shows the server message and
 * fetches the balance again.
 */
package com.renvenia.yitiku.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MoneyBan;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.yitiku.module.mine.presenter.MyBalancePresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.R;

/**
 *账户余额
 */
public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    @BindView(R.id.tv_balance_1) TextView tv_balance_1;
    @BindView(R.id.tv_balance_2) TextView tv_balance_2;
    @BindView(R.id.web_content) WebView web_content;
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("账户余额");
        // A transparent background lets the screen's own background show behind the rules page.
        web_content.setBackgroundColor(0);
        web_content.getBackground().setAlpha(0);
    }

    @Override
    protected void initData() {
        mPresenter.getMoney();
    }

    @OnClick({R.id.rl_income, R.id.rl_withdrawal,R.id.rtv_tixian})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // One bundle serves both row branches. The withdraw branch does not use it.
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.rl_income:
                bundle.putString("type","1");
                startAct(this,MyIncomeActivity.class,bundle);
                break;
            case R.id.rl_withdrawal:
                bundle.putString("type","2");
                startAct(this,MyIncomeActivity.class,bundle);
                break;
            case R.id.rtv_tixian:
                // The dialog receives the displayed withdrawable balance text, and only the first
                // confirmed value, money[0], is sent as the amount.
                DialogUtil.createTiXianDialog(this, true, tv_balance_2.getText().toString().trim(), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... money) {
                        mPresenter.getApplyMoney(money[0]);
                    }
                });
                break;

        }
    }

    @Override
    public void getMoney(MoneyBan moneyBan) {
        tv_balance_1.setText(moneyBan.total);
        tv_balance_2.setText(moneyBan.money);
        // The rules HTML is wrapped by FontUtils with size 15 and loaded with no base URL.
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(moneyBan.rules,15), "text/html","utf-8", null);
        // A new client is set on every balance load, replacing the previous one. Returning true
        // from shouldOverrideUrlLoading keeps links inside the rules from navigating, and
        // JavaScript is enabled only once a page has finished.
        web_content.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(webView, s);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }
        });

    }

    @Override
    public void getApplyMoney(BaseResponse baseResponse) {
        ToastUtil.showShort(this,baseResponse.getMessage());
        // Fetches the balance again so both amounts reflect the withdrawal request.
        mPresenter.getMoney();
    }
}
