/*
 * Shows a course's details and lets the user claim a coupon and buy it. Each onResume asks the
 * presenter for the details, and getGoodsDetails stores the result in goodsDetailsBean, fills the
 * views and may pop up the coupon dialog. Clicks read that stored bean to pick the next screen or
 * to call setGoodsTickets. The isBuy flag is set before each coupon request and tells the
 * setGoodsTickets response what to do: open an order screen, or start the coupon countdown. The
 * back key and the header back button both go through createDialog.
 */
package com.renvenia.yitiku.module.course;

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
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.yitiku.module.course.presenter.CourseDetailsPresenter1;
import com.renvenia.yitiku.module.home.GoodListActivity;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.mine.MyOrderActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;

public class CourseDeailsActivity1 extends BaseActivity<CourseDetailsPresenter1> implements CourseDetailsContract1.View {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rc_pj)
    MaxRecycleview rc_pj;
    @BindView(R.id.ms_tv_money)
    TextView ms_tv_money;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.good_tv_title)
    TextView good_tv_title;
    @BindView(R.id.good_tv_desc)
    TextView good_tv_desc;
    @BindView(R.id.good_tv_hb)
    TextView good_tv_hb;
    @BindView(R.id.rtv_pj_num)
    RTextView rtv_pj_num;
    @BindView(R.id.count_down_view)
    CountdownView count_down_view;
    @BindView(R.id.rtv_st1)
    RTextView rtv_st1;
    @BindView(R.id.rtv_gw1)
    RTextView rtv_gw1;
    @BindView(R.id.rtv_buy)
    RTextView rtv_buy;
    @BindView(R.id.rl_hb)
    RelativeLayout rl_hb;
    @BindView(R.id.rl_ms)
    RelativeLayout rl_ms;
    @BindView(R.id.rtv_ys)
    RTextView rtv_ys;
    @BindView(R.id.webView)
    WebView webView;

    private String id;
    /**
     * Null until the first getGoodsDetails response; the click cases that read it do nothing while
     * it is null.
     */
    private GoodsDetailsBean goodsDetailsBean;
    private AppraiseAdapter adapter;
    /**
     * Set just before each setGoodsTickets request: true means the response should open an order
     * screen, false means it should show the coupon countdown.
     */
    private boolean isBuy = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details_layout1;
    }

    @Override
    public void initPresenter() {
        // Read before any fetch, because onResume sends this id with every details request; it
        // stays null if the extra is absent.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //设置支持JavaScript脚本
        //缩放操作
        webSettings.setUseWideViewPort(true); //使用宽视口
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setSupportZoom(true);   //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具
        webSettings.setDisplayZoomControls(false);//不显示默认的缩放控件
        // Uses a cached copy of a page whenever one exists, even a stale one, and goes to the
        // network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        webSettings.setAllowFileAccess(true);  // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.setWebViewClient(new WebViewClient() { //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中

            // Returning the default (false) keeps followed links inside this WebView instead of
            // handing them to a browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }
        });
    }

    @Override
    protected void initData() {
        rc_pj.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 0.5dp divider between comment rows, converted to pixels for the device.
        rc_pj.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_E5), DensityUtil.dp2px(this, 0.5f)));
        adapter = new AppraiseAdapter();
        rc_pj.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any comment row opens the comment screen, with no extras, whatever position was
                // tapped.
                startAct(CourseDeailsActivity1.this, CommentActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the views refresh after returning from the
        // order screens. The coupon dialog in getGoodsDetails can then appear again.
        mPresenter.getGoodsDetails(id);
    }

    /**
     * The annotation routes clicks on these seven views here; the override only passes them on to
     * the base class.
     */
    @Override
    @OnClick({R.id.rl_hb, R.id.rtv_gw1, R.id.rtv_pj_num, R.id.rtv_st1, R.id.rtv_buy, R.id.li_back, R.id.li_down})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        // One bundle per click; only the cases that start a screen with extras fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.li_back:
                bundle.putString("type", "-1");
                startAct(this, MyOrderActivity.class, bundle);
                break;
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.rl_hb:
                if (goodsDetailsBean == null) {
                    break;
                }
                // tickets_time is in seconds, so the remaining time is converted to milliseconds
                // for the dialog; with tickets_time 90 seconds ahead of now this passes 90000.
                DialogUtil.createGetHongBaoDialog(this, goodsDetailsBean.tickets + "", goodsDetailsBean.nickname, (goodsDetailsBean.tickets_time - (System.currentTimeMillis() / 1000)) * 1000, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.setGoodsTickets(id);
                    }
                });
                break;
            case R.id.rtv_st1:
                bundle.putString("id", id);
                startAct(CourseDeailsActivity1.this, GoodListActivity.class, bundle);
                break;
            case R.id.rtv_pj_num:
                startAct(CourseDeailsActivity1.this, CommentActivity.class);
                break;
            case R.id.rtv_gw1:
                if (goodsDetailsBean == null) {
                    break;
                }
                isBuy = true;
                // A coupon amount with no expiry time yet means it has not been claimed. It is
                // claimed first with isBuy true, so the claim response opens the order screen.
                if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time == 0) {

                    mPresenter.setGoodsTickets(id);
                } else {
                    bundle.putString("id", id);
                    startAct(this, ConfirmOrderActivity1.class, bundle);
                }
                break;
            case R.id.rtv_buy:
                if (goodsDetailsBean == null) {
                    break;
                }
                if (goodsDetailsBean.is_buy.equals("1")) {
                    isBuy = true;
                    // As for rtv_gw1: an unclaimed coupon is claimed first, and the claim's
                    // response then opens the order screen.
                    if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time == 0) {
                        mPresenter.setGoodsTickets(id);
                    } else {
                        // With no attributes the simple order screen gets the course id under
                        // course_id and type 2. Otherwise the attribute-aware screen gets it under
                        // id. setGoodsTickets repeats this choice.
                        if (goodsDetailsBean.attrs == null || goodsDetailsBean.attrs.isEmpty()) {
                            bundle.putString("course_id", id);
                            bundle.putString("type", "2");
                            startAct(this, ConfirmOrderActivity.class, bundle);
                        } else {
                            bundle.putString("id", id);
                            startAct(CourseDeailsActivity1.this, ConfirmOrderActivity1.class, bundle);
                        }

                    }
                } else {
                    // Once bought, a type 2 item opens its goods list and any other type opens the
                    // orders list filtered by type 1.
                    if (goodsDetailsBean.type.equals("2")) {
                        bundle.putString("id", id);
                        startAct(CourseDeailsActivity1.this, GoodListActivity.class, bundle);
                    } else {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHeadBack() {
        createDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press is handled, and returning true consumes it, so the default back behaviour
        // never finishes the activity without going through createDialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            createDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void createDialog() {
        // Leaves at once when the details have not loaded, there is no coupon, or is_buy is 0.
        // Otherwise it shows the countdown's remaining time and the coupon amount, and leaves only
        // on confirm.
        if (goodsDetailsBean == null || goodsDetailsBean.tickets == 0 || goodsDetailsBean.is_buy.equals("0")) {
            finish();
            return;
        }
        DialogUtil.createMoneyDialog(this, count_down_view.getRemainTime(), goodsDetailsBean.tickets + "", new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... values) {
                finish();
            }
        });
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        // Stored first because the click handlers and createDialog read this field rather than the
        // argument.
        this.goodsDetailsBean = goodsDetailsBean;
        adapter.setNewData(goodsDetailsBean.comm_lists);
        labels.setLabels(this.goodsDetailsBean.comm_tags);
        // A status of 0 marks the item as off sale: only a non-clickable buy button is left,
        // recoloured.
        if (goodsDetailsBean.status.equals("0")) {
            rtv_buy.setText("商品已下架");
            rtv_buy.setClickable(false);
            rtv_st1.setVisibility(View.GONE);
            rtv_gw1.setVisibility(View.GONE);
            rtv_buy.setVisibility(View.VISIBLE);
            rtv_buy.setBackgroundColorNormal(getResources().getColor(R.color.color_71a6ff));
        } else {
            rtv_buy.setText(goodsDetailsBean.is_buy.equals("1") ? "立即抢购" : "去学习");
            // Type 2 with is_buy 1 shows the two separate buttons and hides the single buy button;
            // every other case shows only the buy button.
            rtv_st1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_gw1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_buy.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.GONE : View.VISIBLE);
        }
        // The coupon row always starts hidden; the coupon is offered through the dialog below
        // instead.
        rl_hb.setVisibility(View.GONE);
        // The countdown row shows only for a claimed coupon, that is an expiry time above zero, on
        // an item with is_buy 1.
        rl_ms.setVisibility(goodsDetailsBean.tickets_time > 0 && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadImg(this, goodsDetailsBean.thumb, iv_img, 0);
        if (this.goodsDetailsBean.is_buy.equals("1")) {
            ms_tv_money.setText(goodsDetailsBean.money + "起");
            tv_desc.setText("已使用：专属优惠券" + goodsDetailsBean.tickets + "元");
            rtv_ys.setText("已售" + goodsDetailsBean.click + "件");
            // Same seconds-to-milliseconds conversion as the dialog: an expiry 3600 seconds away
            // starts the countdown at 3600000 ms.
            count_down_view.start((goodsDetailsBean.tickets_time - (System.currentTimeMillis() / 1000)) * 1000);
        }
        good_tv_title.setText(goodsDetailsBean.title);
        good_tv_desc.setText(goodsDetailsBean.desc);
        good_tv_hb.setText("恭喜你被礼包砸中：" + goodsDetailsBean.tickets + "元");
        rtv_pj_num.setText("已购评价(" + goodsDetailsBean.comm_total + ")");
        // Without HTML content a fixed image is loaded as the page. Otherwise the content is
        // wrapped at font size 14 and loaded as UTF-8 HTML with no base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {
            webView.loadUrl("https://cdn.example/course/course_bg_6.jpg");
        } else {
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(goodsDetailsBean.content, 14), "text/html", "utf-8", null);//这种写法可以正确解码
        }
        // An unclaimed coupon on an item with is_buy 1 pops the claim dialog as soon as details
        // arrive. Confirming claims it with isBuy false, so the response starts the countdown
        // instead of opening an order.
        if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1")) {
            DialogUtil.createGetHongBaoDialog(this, this.goodsDetailsBean.tickets + "", this.goodsDetailsBean.nickname, (this.goodsDetailsBean.tickets_time - (System.currentTimeMillis() / 1000)) * 1000, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    isBuy = false;
                    mPresenter.setGoodsTickets(id);
                }
            });
        }
    }

    @Override
    public void setGoodsTickets(BaseResponse baseResponse) {
        // Relies on goodsDetailsBean being set, which holds because every path that calls
        // setGoodsTickets first checks it or runs inside getGoodsDetails.
        if (isBuy) {
            Bundle bundle = new Bundle();
            if (goodsDetailsBean.attrs == null || goodsDetailsBean.attrs.isEmpty()) {
                bundle.putString("course_id", id);
                bundle.putString("type", "2");
                startAct(this, ConfirmOrderActivity.class, bundle);
            } else {
                bundle.putString("id", id);
                startAct(CourseDeailsActivity1.this, ConfirmOrderActivity1.class, bundle);
            }
        } else {
            rl_hb.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            // The response data is the coupon expiry in epoch seconds. Passing it through
            // BigDecimal.toPlainString lets Long.valueOf parse values printed in exponent form,
            // such as 1.7E9, which becomes 1700000000.
            Log.e("setGoodsTickets", "setGoodsTickets: " + (Long.valueOf(new BigDecimal(baseResponse.getData().toString()).toPlainString()) - (System.currentTimeMillis() / 1000)) * 1000);
            // Same value as logged above: expiry minus current seconds, times 1000, gives the
            // countdown length in milliseconds.
            count_down_view.start((Long.valueOf(new BigDecimal(baseResponse.getData().toString()).toPlainString()) - (System.currentTimeMillis() / 1000)) * 1000);
        }
    }
}
