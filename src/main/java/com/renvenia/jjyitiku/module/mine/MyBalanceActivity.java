/*
 * Shows the account's total and withdrawable amounts and the withdrawal rules, loaded through
 * mPresenter.getMoney() when data is initialised. The withdraw button opens a dialog prefilled
 * with the withdrawable amount and sends the entered value to getApplyMoney. That answer is
 * toasted, and then the amounts are fetched again. The two amount areas open MyIncomeActivity with
 * type "1" or "2".
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.MoneyBan;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyBalancePresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;

/**
 * 功能   我的余额
 **/

public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {


    /**
     * Total amount, filled from MoneyBan.total.
     */
    @BindView(R.id.textinput_counter)
    TextView tv_balance_1;

    /**
     * Withdrawable amount, filled from MoneyBan.money and also passed into the withdraw dialog.
     */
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
        // Colour 0 is fully transparent, and the alpha call clears the background drawable too, so
        // the rules sit on the screen's own background.
        web_content.setBackgroundColor(0);
        web_content.getBackground().setAlpha(0);
    }

    @Override
    protected void initData() {
        mPresenter.getMoney();
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.rtv_kaoqian, com.renvenia.yitiku.R.id.ct_phone,com.renvenia.yitiku.R.id.ct_tuxing_code})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {

        // One Bundle is built for every click, but only the two income branches fill and use it.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.rtv_kaoqian:
                // The dialog receives the withdrawable text as shown, and its first confirmed
                // value becomes the amount requested.
                DialogUtil.createTiXianDialog(this, true, tv_balance_2.getText().toString()
                        .trim(), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        //提现
                        mPresenter.getApplyMoney(values[0]);
                    }
                });
                break;
            case com.renvenia.yitiku.R.id.ct_phone:
                //累计收入
                bundle.putString("type", "1");
                // type "1" opens the income list for the total amount and type "2" for the
                // withdrawable amount.
                startAct(this, MyIncomeActivity.class,bundle);
                break;
            case com.renvenia.yitiku.R.id.ct_tuxing_code:
                //可提现金额
                bundle.putString("type", "2");
                startAct(this, MyIncomeActivity.class,bundle);
                break;
        }

    }

    /**
     * Runs on the first load and after every withdrawal, refilling both amounts and reloading the
     * rules.
     */
    @Override
    public void getMoney(MoneyBan ban) {

        tv_balance_1.setText(ban.total);
        tv_balance_2.setText(ban.money);

        // The rules HTML is loaded from a string with no base URL, after ban.rules is passed
        // through FontUtils.getHtmlData.
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(ban.rules, 15), "text/html", "utf-8", null);
        // A new client is set on each getMoney answer, replacing the previous one.
        web_content.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is switched on only once a page has finished loading.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from loading any link tapped in the rules, so
                // the page stays in place.
                return true;
            }
        });
    }

    @Override
    public void getApplyMoney(BaseResponse response) {
        // Shows the server's message, then fetches again so both amounts reflect the withdrawal.
        ToastUtil.showShort(this, response.getMessage());
        mPresenter.getMoney();
    }
}
