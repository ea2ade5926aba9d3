/*
 * Shows a points-exchange item and lets the user redeem it or invite others. initPresenter reads
 * the id, subject_id and type extras. initData asks IntegralPresenter for details, and
 * getActivityDetails fills the views and stores the bean that the redeem button depends on.
 * Confirming the redeem dialog calls setIntegral, whose callback shows a toast and closes the
 * screen. The invite button calls setInvite, and its reply opens a dialog offering either a share
 * or a poster screen. A WebView renders the account's duihuan HTML.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.home.contract.IntegralContract;
import com.renvenia.shyitiku.module.home.presenter.IntegralPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.MyActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;

public class IntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralContract.View {

    @BindView(com.common.base.R.id.horizontal)
    ImageView ig_img;

    @BindView(R.id.hotspot_desc)
    TextView ig_img_title;

    @BindView(R.id.hour_24_no_second)
    TextView ig_title;

    @BindView(R.id.hour_12_has_second)
    TextView ig_jifen;

    @BindView(R.id.homeAsUp)
    TextView ig_count;

    @BindView(R.id.hour)
    TextView ig_jfdh;

    @BindView(R.id.hour_12_no_second)
    TextView ig_jifen_count;

    @BindView(R.id.hour_24_has_second)
    TextView ig_people;

    @BindView(butterknife.R.id.icon)
    WebView ig_web;

    /**
     * These three values come from Intent string extras and are null when an extra is absent. They
     * are passed unchanged to the presenter.
     */
    private String id;
    /**
     * Null until details arrive, so redeem clicks do nothing before then.
     */
    private JiFenDuiHuanBean jiFenDuiHuanBean;
    private String imageUrl = "https://assets.example/mini/gaopin.jpg";
    private String subject_id;
    private String type;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        subject_id = getIntent().getStringExtra("subject_id");
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        WebSettings settings = ig_web.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Uses a cached copy when one exists, even an old one, and goes to the network only
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Loads the account's duihuan text through FontUtils.getHtmlData with size 14 and no base
        // URL.
        ig_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).duihuan, 14), "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
        mPresenter.getActivityDetails(id, subject_id, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gufen_record_layout;
    }

    @Override
    @OnClick({R.id.iv_two, R.id.li_bar, R.id.label, R.id.li_down})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.label:
                startAct(this, MyActivity.class);
                break;
            //立即兑换
            case R.id.iv_two:
                // Redeem needs the loaded bean for the points shown in the dialog.
                if (jiFenDuiHuanBean == null) {
                    break;
                }
                // The first listener belongs to the cancel button and does nothing. Only the
                // second one sends the exchange request.
                DialogUtil.create2BtnInfoDialog1(IntegralActivity.this, true, "提示", "确定使用" + jiFenDuiHuanBean.integral + "积分兑换？", "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setIntegral(id, type);
                    }
                });
                break;
            case R.id.li_bar:
                mPresenter.setInvite(id, type);
                break;
        }
    }

    @Override
    public void getActivityDetails(JiFenDuiHuanBean bean) {
        jiFenDuiHuanBean = bean;
        ImageLoadUtil.loadImg(IntegralActivity.this, bean.thumb, ig_img, 0);
        ig_title.setText(bean.title);
        ig_img_title.setText(bean.title);
        // Only the first integral.length() characters, the number itself, are drawn at 22 sp in
        // pixels. For example, integral "300" gives "300积分" with characters 0 to 3 enlarged.
        ig_jifen.setText(FontUtils.setTextSize(bean.integral + "积分", DensityUtil.sp2px(this, 22), 0, bean.integral.length()));
        ig_count.setText(bean.doX + "人已兑换");
        ig_jifen_count.setText("可用积分" + bean.total);
        ig_jfdh.setText(bean.integral + "积分");
        ig_people.setText("邀请" + bean.invite + "人解锁");

    }

    @Override
    public void setIntegral(BaseResponse baseResponse) {
        // Closing here returns the user to the previous screen, so no refresh happens on this
        // screen.
        ToastUtil.showShort(IntegralActivity.this, "兑换成功");
        finish();
    }

    /**
     * Rebuilt each time the share choice is confirmed.
     */
    private String urlPath;

    @Override
    public void setInvite(YaoQingBean jiFenDuiHuanBean) {
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... string) {
                // Here jiFenDuiHuanBean is the YaoQingBean parameter, not the field. The scene
                // joins the account id and the invite id with "-", so account 12 and invite 7 give
                // "scene=12-7".
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + jiFenDuiHuanBean.id;
                Tools.shareToWx(IntegralActivity.this, urlPath, jiFenDuiHuanBean.thumb, jiFenDuiHuanBean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... string) {
                // The poster choice passes the whole invite reply to HaiBaoActivity under "bean".
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", jiFenDuiHuanBean);
                startAct(IntegralActivity.this, HaiBaoActivity.class, bundle);
            }
        });

    }
}
