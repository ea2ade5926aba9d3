/*
 * Shows one course or goods item, fetched by the id from the launching intent. onResume asks the
 * presenter for details, and getGoodsDetails fills the image, labels, reviews, price, countdown
 * and HTML description and decides which action buttons show. doClick sends taps to ordering,
 * study lists or coupon claiming. The isBuy flag is shared between the click handlers and
 * setGoodsTickets: it is set before each coupon request, so the response either opens order
 * confirmation or starts the coupon countdown. goodsDetailsBean stays null until the first
 * response, so the handlers that read it do nothing until then.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.jjyitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.jjyitiku.module.course.presenter.CourseDetailsPresenter1;
import com.renvenia.jjyitiku.module.home.GoodListActivity;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.module.mine.MyOrderActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;

/**
 * 课程详情
 */
public class CourseDeailsActivity1 extends BaseActivity<CourseDetailsPresenter1> implements CourseDetailsContract1.View {
    @BindView(R.id.iv_ad) ImageView iv_img;
    @BindView(R.id.iv_next_video) LabelsView labels;
    @BindView(R.id.rc_Zj) MaxRecycleview rc_pj;
    @BindView(R.id.ll_projection_screen) TextView ms_tv_money;
    @BindView(R.id.tv_ad_countdown) TextView tv_desc;
    @BindView(R.id.fullscreen) TextView good_tv_title;
    @BindView(butterknife.R.id.forever) TextView good_tv_desc;
    @BindView(com.common.base.R.id.fragment_container_view_tag) TextView good_tv_hb;
    @BindView(R.id.rtv_ewm) RTextView rtv_pj_num;
    @BindView(com.common.base.R.id.container) CountdownView count_down_view;
    @BindView(R.id.rtv_ji) RTextView rtv_st1;
    @BindView(R.id.rl_yati) RTextView rtv_gw1;
    @BindView(R.id.rl_pause_ad) RTextView rtv_buy;
    @BindView(R.id.rc_type) RelativeLayout rl_hb;
    @BindView(R.id.right_delete) RelativeLayout rl_ms;
    @BindView(R.id.rtv_rule) RTextView rtv_ys;
    @BindView(R.id.tv_wydy) WebView webView;
    private AppraiseAdapter adapter;
    /**
     * Latest details from the presenter, replaced on every reload in onResume and null until the
     * first response arrives.
     */
    private GoodsDetailsBean goodsDetailsBean;
    private String id;
    /**
     * Decides what setGoodsTickets does with a coupon response: true opens order confirmation,
     * false shows the countdown strip and starts its timer.
     */
    private boolean isBuy = false;

    @Override
    public void initPresenter() {
        // Read from the "id" extra and passed unchanged to every presenter call and every page
        // opened with an id; it stays null if the extra is absent.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        // 设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置js可用
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置是否出现缩放工具
        settings.setDisplayZoomControls(false);  //隐藏缩放工具
        // With LOAD_CACHE_ELSE_NETWORK, cached content is used even when stale, and the network is
        // used only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存内容

        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口

        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        webView.setWebViewClient(new WebViewClient() {
            //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
            }
        });

    }


    @Override
    protected void initData() {

        rc_pj.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses color_E5 and a height of 0.5dp converted to pixels for the device
        // density.
        rc_pj.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_E5), DensityUtil.dp2px(CourseDeailsActivity1.this, 0.5f)));

        adapter = new AppraiseAdapter();
        rc_pj.setAdapter(adapter);

        // Every review row opens the same CommentActivity; no row position or id is passed along.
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

        // Details are fetched again on every resume, so after coming back from an order or comment
        // page the buttons, coupon state and countdown reflect fresh data.
        mPresenter.getGoodsDetails(id);
    }

    /**
     * The generated binding attaches a click listener that calls this method to each view with one
     * of these ids.
     */
    @OnClick({R.id.rc_type, R.id.rl_pause_ad, R.id.rtv_ewm, R.id.rtv_ji, R.id.rl_yati, R.id.li_down, R.id.li_back})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // One bundle for all cases; each branch puts in only the keys its target page reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rc_type:
                if (goodsDetailsBean == null) {
                    break;
                }

                // The remaining time is (tickets_time - now in seconds) * 1000 ms; for example,
                // tickets_time 120 s ahead of now gives 120000. Confirming sets isBuy to false, so
                // the claim response starts the countdown instead of opening an order.
                DialogUtil.createGetHongBaoDialog(this, goodsDetailsBean.tickets + "", goodsDetailsBean.nickname, (goodsDetailsBean.tickets_time - (System.currentTimeMillis() / 1000)) * 1000, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;

                        mPresenter.setGoodsTickets(id);

                    }
                });
                break;
            case R.id.rl_pause_ad:
                if (goodsDetailsBean == null) {
                    break;
                }
                // Any is_buy value other than "1" counts as bought and leads to a study page
                // chosen by type.
                if (goodsDetailsBean.is_buy.equals("1")) {
                    // 未购买的
                    if (goodsDetailsBean.tickets == 0) {//  立即购买
                        // isBuy is set first, so the response leads on to order confirmation.
                        isBuy = true;
                        mPresenter.setGoodsTickets(id);
                        return;
                    }
                    // A non-empty attrs list sends the order to ConfirmOrderActivity1 keyed by
                    // "id"; otherwise ConfirmOrderActivity gets "course_id" plus type "2".
                    // setGoodsTickets repeats the same split.
                    if ((goodsDetailsBean.attrs != null) && !goodsDetailsBean.attrs.isEmpty()) {
                        bundle.putString("id", id);
                        startAct(CourseDeailsActivity1.this, ConfirmOrderActivity1.class, bundle);
                    } else {
                        bundle.putString("course_id", id);
                        bundle.putString("type", "2");
                        startAct(CourseDeailsActivity1.this, ConfirmOrderActivity.class, bundle);
                    }
                } else {
                    // Type "2" opens GoodListActivity for this id; every other type opens
                    // MyOrderActivity with type "1".
                    if (goodsDetailsBean.type.equals("2")) {// 书籍去学习
                        bundle.putString("id", id);
                        startAct(this, GoodListActivity.class, bundle);
                    } else {//课程去学习
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }
                }
                break;
            case R.id.rtv_ewm:
                startAct(this, CommentActivity.class);
                break;
            case R.id.rtv_ji:// 查看课程列表
                bundle.putString("id", id);
                startAct(this, GoodListActivity.class, bundle);
                break;
            case R.id.rl_yati: // 課程  专属优惠卷顶按钮
                if (goodsDetailsBean == null) {
                    break;
                }

                // Set before branching, so a claim request made here goes on to order confirmation
                // when its response arrives.
                isBuy = true;
                // With no coupon, or with a coupon that already has a nonzero tickets_time,
                // control falls through to open ConfirmOrderActivity1 directly; only tickets_time
                // 0 triggers a claim first.
                if (goodsDetailsBean.tickets == 0) {//购买立即购买
                } else {
                    if (goodsDetailsBean.tickets_time == 0) {// 更新优惠卷
                        mPresenter.setGoodsTickets(id);
                        return;
                    }
                }
                bundle.putString("id", id);
                startAct(CourseDeailsActivity1.this, ConfirmOrderActivity1.class, bundle);
                break;
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.li_back:
                // Passes type "-1" to MyOrderActivity, unlike the "1" sent by the study button.
                bundle.putString("type", "-1");
                startAct(this, MyOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onHeadBack() {
        // The header back button takes the same exit path as the hardware back key.
        createDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed; returning true stops the default back
        // handling, so createDialog decides whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void createDialog() {
        // Closes at once when no details arrived, there is no coupon, or is_buy is "0". Otherwise
        // it shows a dialog with the countdown's remaining milliseconds and the coupon amount, and
        // the activity finishes only from that dialog's confirm callback.
        if (goodsDetailsBean == null || goodsDetailsBean.tickets == 0 || goodsDetailsBean.is_buy.equals("0")) {
            finish();
        } else {
            DialogUtil.createMoneyDialog(this, count_down_view.getRemainTime(), goodsDetailsBean.tickets + "", new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... data) {
                    finish();
                }
            });
        }
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        this.goodsDetailsBean = goodsDetailsBean;

        adapter.setNewData(goodsDetailsBean.comm_lists);
        labels.setLabels(this.goodsDetailsBean.comm_tags);

        // Status "0" turns the buy button into a disabled off-shelf notice colored color_71a6ff
        // and hides the other two buttons.
        if (goodsDetailsBean.status.equals("0")) {
            rtv_buy.setText("商品已下架");
            rtv_buy.setClickable(false);
            rtv_st1.setVisibility(View.GONE);
            rtv_gw1.setVisibility(View.GONE);
            rtv_buy.setVisibility(View.VISIBLE);
            rtv_buy.setBackgroundColorNormal(getResources().getColor(R.color.color_71a6ff));
        } else {
            // For a type "2" item not yet bought, rtv_st1 and rtv_gw1 show and rtv_buy is hidden;
            // in every other case only rtv_buy shows, labelled according to is_buy.
            rtv_buy.setText(goodsDetailsBean.is_buy.equals("1") ? "立即抢购" : "去学习");
            rtv_st1.setVisibility((goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1")) ? View.VISIBLE : View.GONE);
            rtv_gw1.setVisibility((goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1")) ? View.VISIBLE : View.GONE);
            rtv_buy.setVisibility((goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1")) ? View.GONE : View.VISIBLE);
        }
        // rl_hb is always hidden here. rl_ms shows only when the coupon has a positive
        // tickets_time and the item is not bought.
        rl_hb.setVisibility(View.GONE);
        rl_ms.setVisibility((goodsDetailsBean.tickets_time > 0 && goodsDetailsBean.is_buy.equals("1")) ? View.VISIBLE : View.GONE);

        ImageLoadUtil.loadImg(this, goodsDetailsBean.thumb, iv_img, 0);
        // Price, coupon text, sold count and countdown are set only for unbought items; for bought
        // items these views keep whatever they held before. A tickets_time 300 s ahead starts the
        // timer at 300000 ms.
        if (this.goodsDetailsBean.is_buy.equals("1")) {

            ms_tv_money.setText(goodsDetailsBean.money + "起");
            tv_desc.setText("已使用：专属优惠券" + goodsDetailsBean.tickets + "元");
            rtv_ys.setText("已售" + goodsDetailsBean.click + "件");
            count_down_view.start((goodsDetailsBean.tickets_time - (System.currentTimeMillis() / 1000)) * 1000);
        }
        good_tv_title.setText(goodsDetailsBean.title);
        good_tv_desc.setText(goodsDetailsBean.desc);
        good_tv_hb.setText("恭喜你被礼包砸中：" + goodsDetailsBean.tickets + "元");


        rtv_pj_num.setText("已购评价(" + goodsDetailsBean.comm_total + ")");
        // Null or empty content loads a fixed image URL. Otherwise the HTML is passed through
        // FontUtils.getHtmlData with 14 and loaded with a null base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {
            webView.loadUrl("https://media.example/course/course_bg_6.jpg");
        } else {
            String data = FontUtils.getHtmlData(goodsDetailsBean.content, 14);
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }

        // 未购买且未领取时显示优惠卷
        if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1")) {
            // Opens automatically on each details load while a coupon exists with tickets_time at
            // or below zero and the item is unbought. Because onResume reloads the details, the
            // dialog can appear again after every return to this page; confirming claims the
            // coupon with isBuy false.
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
    public void setGoodsTickets(BaseResponse response) {
        // When isBuy is true, the response body is ignored and the same attrs-based split as in
        // doClick picks the confirmation page.
        if (isBuy) {
            Bundle bundle = new Bundle();
            // 商品参数 课程参数
            if ((goodsDetailsBean.attrs != null) && !goodsDetailsBean.attrs.isEmpty()) {
                bundle.putString("id", id);
                startAct(CourseDeailsActivity1.this, ConfirmOrderActivity1.class, bundle);
            } else {
                bundle.putString("course_id", id);
                bundle.putString("type", "2");
                startAct(CourseDeailsActivity1.this, ConfirmOrderActivity.class, bundle);
            }
        } else {
            // Otherwise the response data is treated as the coupon end time in epoch seconds.
            // BigDecimal.toPlainString turns a form like "1.5E3" into "1500" for Long.valueOf, and
            // (end - now) * 1000 ms drives the countdown.
            rl_hb.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            Log.e("setGoodsTickets", "setGoodsTickets: " + (Long.valueOf(new BigDecimal(response.getData().toString()).toPlainString()).longValue() - (System.currentTimeMillis() / 1000)) * 1000);
            count_down_view.start((Long.valueOf(new BigDecimal(response.getData().toString()).toPlainString()) - (System.currentTimeMillis() / 1000)) * 1000);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binding requires, or binding fails when the
        // activity starts.
        return R.layout.album_list_item;
    }
}
