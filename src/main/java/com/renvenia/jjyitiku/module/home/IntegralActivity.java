/*
 * Shows one points-exchange item and lets the user redeem it or share an invite. initPresenter
 * reads the id, subject_id and type extras from the launching Intent, initData sends them to
 * IntegralPresenter, and the answer comes back in getActivityDetails, which fills the texts and
 * image and keeps the bean. Redeeming needs that bean and a confirm click before setIntegral is
 * requested, and the success reply closes the screen. The invite button's reply opens a dialog
 * that either shares a page path or opens HaiBaoActivity, while a WebView shows the account's
 * duihuan HTML.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.jjyitiku.bean.YaoQingBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.home.contract.IntegralContract;
import com.renvenia.jjyitiku.module.home.presenter.IntegralPresenter;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.module.mine.MyActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;

/**
 * Implementing IntegralContract.View gives IntegralPresenter the callbacks getActivityDetails,
 * setIntegral and setInvite.
 */
public class IntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralContract.View {
    /**
     * Field names do not follow the ids, and two ids come from other modules' R classes, so
     * confirm them in the layout before renaming anything.
     */
    @BindView(R.id.hour_12_has_second)
    TextView ig_jifen;
    @BindView(R.id.hour)
    TextView ig_jfdh;
    @BindView(R.id.hour_24_has_second)
    TextView ig_people;
    @BindView(R.id.hour_24_no_second)
    TextView ig_title;
    @BindView(R.id.hotspot_desc)
    TextView ig_img_title;
    @BindView(R.id.homeAsUp)
    TextView ig_count;
    @BindView(R.id.hour_12_no_second)
    TextView ig_jifen_count;
    @BindView(com.common.base.R.id.horizontal)
    ImageView ig_img;
    @BindView(butterknife.R.id.icon)
    WebView ig_web;

    private String imageUrl = "https://static.example/mini/gaopin.jpg";
    /**
     * id, subject_id and type come from Intent extras and are passed unchanged to the presenter
     * requests; a missing extra is null.
     */
    private String id;

    private String subject_id;
    private String type;

    /**
     * Share path built by the last share click in setInvite's dialog.
     */
    private String urlPath;

    @Override
    public void initPresenter() {
        // The extras must be read here, before initData runs, because getActivityDetails sends
        // them.
        id = getIntent().getStringExtra("id");
        subject_id = getIntent().getStringExtra("subject_id");
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gufen_record_layout;
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        WebSettings webSetting = ig_web.getSettings();
        // JavaScript and file access are turned on for the HTML loaded below, and
        // LOAD_CACHE_ELSE_NETWORK serves cached copies before going to the network.
        webSetting.setJavaScriptEnabled(true);
        //自适应手机屏幕
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //缩放
        webSetting.setSupportZoom(true);//是否可以缩放，默认true
        webSetting.setBuiltInZoomControls(true);//是否使用内置缩放机制，默认false
        webSetting.setDisplayZoomControls(false);//是否显示缩放按钮
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        //允许访问文件
        webSetting.setAllowFileAccess(true);
        //允许JS自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSetting.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("utf-8");
        // Null base and history URLs load the string as data; the content is the account's duihuan
        // text wrapped by FontUtils.getHtmlData at size 14.
        ig_web.loadDataWithBaseURL(null,
                FontUtils.getHtmlData(AccountManager.getInstance().getAccount(IntegralActivity.this).duihuan, 14),
                "text/html", "utf-8", null);

    }

    @Override
    protected void initData() {
        mPresenter.getActivityDetails(id, subject_id, type);

    }

    @OnClick({R.id.li_bar, R.id.iv_two, R.id.li_down, R.id.label})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.li_bar:
                // Requests invite data; the reply arrives in setInvite, which opens the share
                // dialog.
                mPresenter.setInvite(id, type);
                break;
            case R.id.iv_two:
                // Until getActivityDetails has stored a bean, the redeem click does nothing,
                // because the dialog text needs its integral.
                if (jiFenDuiHuanBean == null) {
                    break;
                }
                // The cancel listener does nothing; only the second button sends setIntegral.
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
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.label:
                startAct(this, MyActivity.class);
                break;
        }
    }

    /**
     * Set only by getActivityDetails, so it is null until the details reply arrives.
     */
    private JiFenDuiHuanBean jiFenDuiHuanBean;

    @Override
    public void getActivityDetails(JiFenDuiHuanBean bean) {
        jiFenDuiHuanBean = bean;
        ImageLoadUtil.loadImg(this, bean.thumb, ig_img, 0);
        ig_title.setText(bean.title);
        ig_img_title.setText(bean.title);
        // Only characters 0 to integral.length() get 22sp, so for integral "500" the text "500积分"
        // shows "500" enlarged and "积分" at the normal size.
        ig_jifen.setText(FontUtils.setTextSize(bean.integral + "积分", DensityUtil.sp2px(this, 22.0F), 0, bean.integral.length()));
        ig_count.setText(bean.doX + "人已兑换");
        ig_jifen_count.setText("可用积分" + bean.total);
        ig_jfdh.setText(bean.integral + "积分");
        ig_people.setText("邀请" + bean.invite + "人解锁");
    }

    @Override
    public void setIntegral(BaseResponse bean) {
        // Any success reply shows a toast and closes the screen; the response body is not read.
        ToastUtil.showShort(this, "兑换成功");
        finish();
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data) {
                // The scene joins the current account id and the bean id with a hyphen; for
                // example, account "12" and bean "7" give scene=12-7.
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + bean.id;
                Tools.shareToWx(IntegralActivity.this, urlPath, bean.thumb, bean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data) {
                Bundle bundle = new Bundle();
                // The whole YaoQingBean goes under "bean", which requires it to be Serializable.
                bundle.putSerializable("bean", bean);
                startAct(IntegralActivity.this, HaiBaoActivity.class, bundle);
            }
        });

    }


}
