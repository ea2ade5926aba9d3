package com.renvenia.bdyitiku.module.mine;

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
import com.renvenia.bdyitiku.bean.MoneyBan;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.bdyitiku.module.mine.presenter.MyBalancePresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.FontUtils;

/**
 *账户余额
 */
public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    /**
     * tv_balance_1 shows the total and tv_balance_2 the withdrawable amount; the latter also seeds
     * the withdrawal dialog.
     */
    @BindView(R.id.textinput_counter) TextView tv_balance_1;
    @BindView(R.id.textinput_error) TextView tv_balance_2;
    @BindView(com.renvenia.yitiku.R.id.tv_xiazai_course) WebView web_content;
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
        // Makes the WebView transparent, so the rules HTML sits on the screen's own background.
        web_content.setBackgroundColor(0);
        web_content.getBackground().setAlpha(0);
    }

    @Override
    protected void initData() {
        mPresenter.getMoney();
    }

    @OnClick({com.renvenia.yitiku.R.id.ct_phone, com.renvenia.yitiku.R.id.ct_tuxing_code,com.renvenia.yitiku.R.id.rtv_kaoqian})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Both income entries open MyIncomeActivity and differ only in the "type" extra, "1" or
        // "2".
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case com.renvenia.yitiku.R.id.ct_phone:
                bundle.putString("type","1");
                startAct(this,MyIncomeActivity.class,bundle);
                break;
            case com.renvenia.yitiku.R.id.ct_tuxing_code:
                bundle.putString("type","2");
                startAct(this,MyIncomeActivity.class,bundle);
                break;
            case com.renvenia.yitiku.R.id.rtv_kaoqian:
                // The dialog receives the current text of tv_balance_2. The first value passed to
                // confirm is the amount sent for withdrawal.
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
        // The rules HTML is loaded with a null base URL, at font size 15 through FontUtils.
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(moneyBan.rules,15), "text/html","utf-8", null);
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
        // Fetches the balances again after a withdrawal request, so both amounts reflect the
        // server.
        mPresenter.getMoney();
    }
}
