/*
 * Shows one course's details: the id from the launching intent goes to the presenter on every
 * resume, and the presenter's getGoodsDetails callback stores the returned bean and fills the
 * image, texts, labels, comment list, web content and button states from it. Clicks arrive through
 * doubleClickFilter, and doClick then reads the stored bean to pick a screen to open or to call
 * setGoodsTickets on the presenter. The isBuy flag is set just before that call and tells the
 * setGoodsTickets callback whether to open an order-confirmation screen or to start the countdown.
 * The header back action and the back key both go through createDialog, which may ask before
 * finishing.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.shyitiku.module.course.presenter.CourseDetailsPresenter1;
import com.renvenia.shyitiku.module.home.GoodListActivity;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.MyOrderActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;

/**
 * 商品详情
 */
public class CourseDeailsActivity1 extends BaseActivity<CourseDetailsPresenter1> implements CourseDetailsContract1.View {
    @BindView(R.id.iv_ad)
    ImageView iv_img;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;
    @BindView(com.common.base.R.id.container)
    CountdownView count_down_view;
    @BindView(R.id.iv_next_video)
    LabelsView labels;
    @BindView(R.id.rc_Zj)
    MaxRecycleview rc_pj;

    @BindView(R.id.ll_projection_screen)
    TextView ms_tv_money;
    @BindView(R.id.fullscreen)
    TextView good_tv_title;
    @BindView(butterknife.R.id.forever)
    TextView good_tv_desc;
    @BindView(com.common.base.R.id.fragment_container_view_tag)
    TextView good_tv_hb;

    @BindView(R.id.rtv_ewm)
    RTextView rtv_pj_num;
    @BindView(R.id.rl_yati)
    RTextView rtv_gw1;
    @BindView(R.id.rtv_ji)
    RTextView rtv_st1;
    @BindView(R.id.rl_pause_ad)
    RTextView rtv_buy;
    @BindView(R.id.rc_type)
    RelativeLayout rl_hb;
    @BindView(R.id.right_delete)
    RelativeLayout rl_ms;
    @BindView(R.id.rtv_rule)
    RTextView rtv_ys;
    @BindView(R.id.tv_wydy)
    WebView webView;


    /**
     * Read from the intent extra "id". It is sent to both presenter requests and passed on to the
     * next screens as "id" or "course_id".
     */
    private String id;//商品ID

    private AppraiseAdapter adapter;
    /**
     * Null until the first getGoodsDetails callback. doClick and createDialog check for null
     * before reading it.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Read only in setGoodsTickets. true means open an order screen after the request, false means
     * start the countdown.
     */
    private boolean isBuy = false;//是否抢购课程

    @Override
    public int getLayoutId() {
        return R.layout.album_list_item;
    }

    @Override
    public void initPresenter() {
        // The id is read here, before initView and initData, so that it is ready for the first
        // onResume request.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        WebSettings mWebSettings = webView.getSettings();
        //打开js功能
        mWebSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        mWebSettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    @Override
    protected void initData() {

        // The comment list gets a divider of 0.5 dp, converted to pixels for this screen.
        rc_pj.setLayoutManager(new LinearLayoutManager(this));
        rc_pj.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_E5), DensityUtil.dp2px(this, 0.5f)));
        adapter = new AppraiseAdapter();
        rc_pj.setAdapter(adapter);

        // Any comment row opens CommentActivity with no extras, the same screen that rtv_ewm
        // opens.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startAct(CourseDeailsActivity1.this, CommentActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested again on every resume, so the screen refreshes after the user
        // returns from an order or list screen. Each callback replaces goodsDetailsBean.
        mPresenter.getGoodsDetails(id);
    }

    @Override
    @OnClick({R.id.rtv_ji, R.id.rtv_ewm, R.id.rc_type, R.id.rl_pause_ad, R.id.rl_yati, R.id.li_back, R.id.li_down})
    public void doubleClickFilter(View view) {
        // Every id in the list is wired to this method by the view binding. The method only defers
        // to the superclass, which decides how the click reaches doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        // rc_type, rl_pause_ad and rl_yati read goodsDetailsBean, so clicks on them are dropped
        // until the details have arrived. The back, home, list and comment actions work without
        // the details.
        if (goodsDetailsBean == null && (view.getId() == R.id.rc_type || view.getId() == R.id.rl_pause_ad || view.getId() == R.id.rl_yati)) return;
        switch (view.getId()) {
            case R.id.li_back:
                bundle.putString("type", "-1");
                startAct(this, MyOrderActivity.class, bundle);
                break;
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.rtv_ji:
                bundle.putString("id", id);
                startAct(this, GoodListActivity.class, bundle);
                break;
            case R.id.rtv_ewm://全部评论
                startAct(this, CommentActivity.class);
                break;

            case R.id.rc_type://抢红包
                // The countdown length is (tickets_time − now in seconds) × 1000 ms. For example,
                // if tickets_time is 600 s after now, the dialog gets 600000. Setting isBuy to
                // false makes the response start the countdown instead of opening an order screen.
                DialogUtil.createGetHongBaoDialog(CourseDeailsActivity1.this, goodsDetailsBean.tickets + "", goodsDetailsBean.nickname, (goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.setGoodsTickets(id);//抢红包
                    }
                });
                break;
            case R.id.rl_pause_ad:
                // If is_buy is "1" and tickets is 0, the server request runs first and its
                // callback opens the order screen. If attrs is non-empty, ConfirmOrderActivity1
                // opens with "id". Otherwise ConfirmOrderActivity opens with "course_id" and type
                // "2". If is_buy is anything else, type "2" opens the goods list and every other
                // type opens MyOrderActivity with type "1".
                if (goodsDetailsBean.is_buy.equals("1")) {
                    if (goodsDetailsBean.tickets == 0) {
                        isBuy = true;
                        mPresenter.setGoodsTickets(id);//抢红包
                    } else if (goodsDetailsBean.attrs != null&&!goodsDetailsBean.attrs.isEmpty()) {
                        bundle.putString("id", id);
                        startAct(this, ConfirmOrderActivity1.class, bundle);
                    }else{
                        bundle.putString("course_id", id);//传课程ID
                        bundle.putString("type", "2");
                        startAct(this, ConfirmOrderActivity.class, bundle);
                    }
                } else {
                    if (goodsDetailsBean.type.equals("2")) {
                        bundle.putString("id", id);
                        startAct(this, GoodListActivity.class, bundle);
                    } else {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }
                }
                break;
            case R.id.rl_yati:
                // isBuy is set before either branch runs, so a tickets request made here always
                // leads to the order screen in setGoodsTickets.
                isBuy = true;
                // The server is asked first only when tickets is non-zero and tickets_time is
                // exactly 0. Every other case opens ConfirmOrderActivity1 directly.
                if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time == 0) {
                    mPresenter.setGoodsTickets(id);//抢红包
                } else {
                    bundle.putString("id", id);
                    startAct(this, ConfirmOrderActivity1.class, bundle);
                }
                break;

        }
    }

    @Override
    public void onHeadBack() {
        createDialog();
    }

    /**
     * 按返回键触发
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            // Returning true consumes the back key, so the default finish does not run. The
            // activity closes only through createDialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示弹窗
     */
    protected void createDialog() {
        // The dialog is shown only when the details have loaded, tickets is non-zero and is_buy is
        // not "0". It gets the countdown's remaining milliseconds, and the activity finishes only
        // on confirm. In every other case the activity finishes at once.
        if (goodsDetailsBean != null && goodsDetailsBean.tickets != 0 && !goodsDetailsBean.is_buy.equals("0")) {
            DialogUtil.createMoneyDialog(this, count_down_view.getRemainTime(), goodsDetailsBean.tickets + "", new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... item) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        // The bean is kept so that later clicks and the back dialog use the latest server data.
        this.goodsDetailsBean = goodsDetailsBean;

        adapter.setNewData(goodsDetailsBean.comm_lists);
        labels.setLabels(this.goodsDetailsBean.comm_tags);
        // Status "0" turns rtv_buy into an unclickable, recoloured label and hides both side
        // buttons.
        if (goodsDetailsBean.status.equals("0")) {//课程已下架
            rtv_buy.setText("商品已下架");
            rtv_buy.setClickable(false);
            rtv_st1.setVisibility(View.GONE);
            rtv_gw1.setVisibility(View.GONE);
            rtv_buy.setVisibility(View.VISIBLE);
            rtv_buy.setBackgroundColorNormal(getResources().getColor(R.color.color_71a6ff));
        } else {
            rtv_buy.setText(goodsDetailsBean.is_buy.equals("1") ? "立即抢购" : "去学习");
            rtv_st1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_gw1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_buy.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.GONE : View.VISIBLE);
        }
        // rl_hb is hidden on every load. rl_ms shows only while tickets_time is positive and
        // is_buy is "1". setGoodsTickets can show rl_ms later.
        rl_hb.setVisibility(View.GONE);
        rl_ms.setVisibility(goodsDetailsBean.tickets_time > 0 && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadImg(CourseDeailsActivity1.this, goodsDetailsBean.thumb, iv_img, 0);
        if (this.goodsDetailsBean.is_buy.equals("1")) {
            ms_tv_money.setText(goodsDetailsBean.money + "起");
            tv_desc.setText("已使用：专属优惠券" + goodsDetailsBean.tickets + "元");
            rtv_ys.setText("已售" + goodsDetailsBean.click + "件");
            // The countdown is restarted from the server deadline on each load. The milliseconds
            // are computed the same way as in the doClick dialog.
            count_down_view.start((goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000);
        }

        good_tv_title.setText(goodsDetailsBean.title);
        good_tv_desc.setText(goodsDetailsBean.desc);

        good_tv_hb.setText("恭喜你被礼包砸中：" + goodsDetailsBean.tickets + "元");
        rtv_pj_num.setText("已购评价(" + goodsDetailsBean.comm_total + ")");

        // An empty or null content loads a fixed image URL. Any other content is wrapped by
        // FontUtils.getHtmlData and loaded as UTF-8 HTML with no base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {
            webView.loadUrl("https://media.example/course/course_bg_6.jpg");
        } else {
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(goodsDetailsBean.content, 14), "text/html", "utf-8", null);
        }
        // Because details reload on every resume, this dialog can appear again each time the
        // screen comes back while tickets is non-zero, tickets_time is at most 0 and is_buy is
        // "1".
        if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1")) {
            DialogUtil.createGetHongBaoDialog(this, goodsDetailsBean.tickets + "", this.goodsDetailsBean.nickname, (this.goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    isBuy = false;
                    mPresenter.setGoodsTickets(id);//抢红包
                }
            });
        }
    }

    @Override
    public void setGoodsTickets(BaseResponse baseResponse) {
        if (isBuy) {
            Bundle bundle = new Bundle();
            // The attrs check splits to the same two order screens, with the same extras, as the
            // rl_pause_ad branch in doClick.
            if (goodsDetailsBean.attrs != null&&!goodsDetailsBean.attrs.isEmpty()) {
                bundle.putString("id", id);
                startAct(this, ConfirmOrderActivity1.class, bundle);
            } else {
                bundle.putString("course_id", id);//传课程ID
                bundle.putString("type", "2");
                startAct(this, ConfirmOrderActivity.class, bundle);
            }
        } else {
            rl_hb.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            // The response data is read as a deadline in epoch seconds. Going through
            // BigDecimal.toPlainString lets Long.valueOf parse a value that prints in exponent
            // form: for example, 1.7E9 becomes "1700000000". The remaining milliseconds are then
            // (deadline − now in seconds) × 1000.
            Log.e("setGoodsTickets", "setGoodsTickets: " + (Long.valueOf(new BigDecimal(baseResponse.getData().toString()).toPlainString()) - System.currentTimeMillis() / 1000) * 1000);
            count_down_view.start((Long.valueOf(new BigDecimal(baseResponse.getData().toString()).toPlainString()) - System.currentTimeMillis() / 1000) * 1000);
        }
    }
}
