/*
 * Screen for redeeming points for one item, with the item's id, subject_id and type taken from the
 * launching Intent. The presenter is given this activity as its view, is asked for the item
 * details, and calls back getActivityDetails, setIntegral or setInvite. The details callback fills
 * the labels and keeps the bean. The redeem button does nothing until that bean exists, then asks
 * for confirmation before the presenter redeems. On redeem success it toasts and closes; on invite
 * data it offers a WeChat share or a poster screen.
 */
package com.renvenia.yitiku.module.home;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.JiFenDuiHuanBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.home.contract.IntegralContract;
import com.renvenia.yitiku.module.home.presenter.IntegralPresenter;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.mine.MyActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;

public class IntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralContract.View {
    @BindView(R.id.ig_img)
    ImageView ig_img;
    @BindView(R.id.ig_title)
    TextView ig_title;
    @BindView(R.id.ig_img_title)
    TextView ig_img_title;
    @BindView(R.id.ig_jifen)
    TextView ig_jifen;
    @BindView(R.id.ig_jifen_count)
    TextView ig_jifen_count;
    @BindView(R.id.ig_jfdh)
    TextView ig_jfdh;
    @BindView(R.id.ig_web)
    WebView ig_web;
    @BindView(R.id.ig_count)
    TextView ig_count;
    @BindView(R.id.ig_people)
    TextView ig_people;

    /**
     * These three values come from the Intent and are passed unchanged to every presenter request.
     */
    private String id;
    private String imageUrl = "https://cdn.example/mini/gaopin.jpg";
    private String urlPath;
    private String subject_id;
    private String type;
    /**
     * Stays null until the details callback arrives, and the redeem click is ignored while it is
     * null.
     */
    private JiFenDuiHuanBean jiFenDuiHuanBean;

    @Override
    public void initPresenter() {

        // getStringExtra returns null for an absent extra, and that null is passed on to the
        // presenter as-is.
        id = getIntent().getStringExtra("id");
        subject_id = getIntent().getStringExtra("subject_id");
        type = getIntent().getStringExtra("type");
        // Registers this activity as the target of the presenter's result callbacks.
        mPresenter.setVM(IntegralActivity.this);

    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        //激活webView 设置
        WebSettings settings = ig_web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件，若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // Uses cached resources even when expired and goes to the network only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);   //设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The HTML shown comes from the stored account's duihuan field, not from the details
        // response.
        String data = AccountManager.getInstance().getAccount(this).duihuan;
        // A null base URL makes the WebView treat the content as about:blank. FontUtils wraps the
        // data with a font size of 14.
        ig_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(data, 14), "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
        // Relies on the fields read in initPresenter, so it must run after that method.
        mPresenter.getActivityDetails(id, subject_id, type);
    }

    @OnClick({R.id.li_shouye, R.id.li_kefu, R.id.li_jfdh, R.id.li_people})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Handles only the four ids listed on doubleClickFilter; any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.li_shouye:
                //首页
                startAct(this, MainActivity.class);

                break;
            case R.id.li_kefu:
                //个人中心
                startAct(IntegralActivity.this, MyActivity.class);
                break;
            case R.id.li_jfdh:
                //积分兑换
                if (jiFenDuiHuanBean == null) {
                    break;
                }
                // The point cost appears in the prompt. Only the second button's callback sends
                // the redeem request; the first does nothing.
                DialogUtil.create2BtnInfoDialog1(IntegralActivity.this, true, "提示", "确定使用" + jiFenDuiHuanBean.integral + "积分兑换？",
                        "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Sends the same id and type used for the details request. The
                                // result arrives in setIntegral.
                                mPresenter.setIntegral(id,type);

                            }
                        });
                break;
            case R.id.li_people:
                //邀请好友解锁
                //分享数据
                mPresenter.setInvite(id, type);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_layout;
    }

    @Override
    public void getActivityDetails(JiFenDuiHuanBean jiFenDuiHuanBean) {
        this.jiFenDuiHuanBean = jiFenDuiHuanBean;
        //商品
        ImageLoadUtil.loadImg(IntegralActivity.this, jiFenDuiHuanBean.thumb, ig_img, 0);
        ig_title.setText(jiFenDuiHuanBean.title);
        ig_img_title.setText(jiFenDuiHuanBean.title);
        // Enlarges only the number prefix. For example, integral "200" gives the text "200积分" and
        // the range 0 to 3, shown at 22sp converted to pixels. The range needs integral to be
        // non-null.
        ig_jifen.setText(FontUtils.setTextSize(jiFenDuiHuanBean.integral + "积分", DensityUtil.sp2px(IntegralActivity.this, 22), 0, jiFenDuiHuanBean.integral.length()));
        ig_count.setText(jiFenDuiHuanBean.doX + "人已兑换");
        ig_jifen_count.setText("可用积分" + jiFenDuiHuanBean.total);
        ig_jfdh.setText(jiFenDuiHuanBean.integral + "积分");
        ig_people.setText("邀请" + jiFenDuiHuanBean.invite + "人解锁");
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        //邀请好友
        DialogUtil.createFxDailog(IntegralActivity.this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... date) {
                //分享微信
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance()
                        .getAccount(MyApp.getInstance()).id
                        + "-" + bean.id;

                Tools.shareToWx(IntegralActivity.this, urlPath, bean.thumb, bean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... date) {
                //分享海报
                Bundle bundle = new Bundle();
                // The bean travels as a Serializable under the key "bean", which the poster screen
                // has to read back.
                bundle.putSerializable("bean", bean);
                startAct(IntegralActivity.this, HaiBaoActivity.class, bundle);
            }
        });

    }


    @Override
    public void setIntegral(BaseResponse baseResponse) {
        // The response body is not inspected, so any call of this callback shows success and
        // closes the screen.
        ToastUtil.showShort(this, "兑换成功");
        finish();
    }
}
