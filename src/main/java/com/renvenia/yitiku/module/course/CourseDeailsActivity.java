/*
 * Shows one course's details screen. The course id comes from the launching intent. Details are
 * fetched through the presenter on every resume and again when the coupon countdown ends. The
 * presenter answers through getCourseDetails, which stores courseBean and fills the header, HTML
 * description, buttons and coupon panels. Taps are routed through doClick to playback, order
 * confirmation, coupon claiming, home or the phone dialer. The isBuy flag is shared between the
 * click handlers and the getTickets callback. Back navigation goes through createDialog, which may
 * show a dialog before finishing.
 */
package com.renvenia.yitiku.module.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.yitiku.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract;
import com.renvenia.yitiku.module.course.presenter.CourseDetailsPresenter;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.RTextView;

/**
 * Acts as the contract's view: the presenter calls back getCourseDetails with loaded data and
 * getTickets after a coupon claim.
 */
public class CourseDeailsActivity extends BaseActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {

    @BindView(R.id.ms_tv_money)
    TextView ms_tv_money;
    @BindView(R.id.ms_rtv_count)
    RTextView ms_rtv_count;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_course_count)
    TextView tv_course_count;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rl_ms)
    RelativeLayout rl_ms;
    @BindView(R.id.rtv_gw)
    RTextView rtv_gw;
    @BindView(R.id.rtv_st)
    RTextView rtv_st;
    @BindView(R.id.rtv_study)
    RTextView rtv_study;
    @BindView(R.id.ticket_tv_money)
    TextView ticket_tv_money;
    @BindView(R.id.ticket_tv_time)
    TextView ticket_tv_time;
    @BindView(R.id.rl_ticket)
    RelativeLayout rl_ticket;

    @BindView(R.id.count_down_view)
    CountdownView count_down_view;

    /**
     * Course id from intent extras; it is passed to every presenter request and to the order
     * confirmation page.
     */
    private String id;

    /**
     * Null until the first details callback; createDialog checks for that case and simply
     * finishes.
     */
    private CourseDetailsBean courseBean;

    /**
     * Set true by the purchase button and false by both claim dialogs; getTickets reads it to pick
     * what happens after a claim succeeds.
     */
    private boolean isBuy = false;//领取优惠券后是否直接跳转至订单确认页面

    @Override
    public void initPresenter() {
        // The launching intent must carry extras holding "id"; getExtras() is dereferenced
        // directly.
        id = getIntent().getExtras().getString("id");
        // Binds this activity to the presenter so its results come back through the view callbacks
        // below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");

        WebSettings websettings = webView.getSettings();
        //如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript。
        websettings.setJavaScriptEnabled(true);
        //任意比例缩放
        websettings.setUseWideViewPort(true);
        //当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        websettings.setLoadWithOverviewMode(true);
        //支持缩放，默认为true。是下面那个的前提。
        websettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        websettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        websettings.setDisplayZoomControls(false);
        //优先使用缓存
        websettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置可以访问文件
        websettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        websettings.setLoadsImagesAutomatically(true);
        //默认的编码格式
        websettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default keeps link navigation inside the WebView's standard
                // handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load the WebView is widened to the full screen width in pixels;
                // the cast assumes its parent is a LinearLayout.
                if (CourseDeailsActivity.this.webView != null) {
                    //设置宽度全屏完全缩放
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) CourseDeailsActivity.this.webView.getLayoutParams();
                    layoutParams.width = DensityUtil.getScreenWidth(CourseDeailsActivity.this);
                    CourseDeailsActivity.this.webView.setLayoutParams(layoutParams);
                }
            }
        });

        // When the coupon countdown reaches zero, details are fetched again so the panels match
        // the server's state after the deadline.
        count_down_view.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mPresenter.getCourseDetails(id);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes purchase and coupon state after returning from
        // playback or ordering.
        mPresenter.getCourseDetails(id);
    }

    /**
     * Butter Knife binds the listed view ids to this method, which defers to the base
     * implementation.
     */
    @Override
    @OnClick({R.id.rtv_study, R.id.rtv_gw, R.id.li_down, R.id.rtv_st, R.id.rl_ticket, R.id.rl_phone})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {

        // One bundle per click; only the branches that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both play buttons fall through to the same SpeedPlayActivity launch with the course
            // fields.
            case R.id.rtv_study://跳转至播放页面
            case R.id.rtv_st:
                bundle.putString("course_id", courseBean.id);
                bundle.putString("course_name", courseBean.title);
                bundle.putString("is_free", courseBean.is_free);
                bundle.putString("is_buy", courseBean.is_buy);//1为已激活，0为未激活
                bundle.putString("tid", courseBean.teacher_id);
                bundle.putString("teacher_name", courseBean.id);
                bundle.putString("video_id", courseBean.id);
                bundle.putString("pattern_id", courseBean.pattern_id);
                startAct(CourseDeailsActivity.this, SpeedPlayActivity.class, bundle);
                break;
            case R.id.rtv_gw://跳转至订单确认页面
                // Set before the coupon check so that, if a claim is made here, getTickets opens
                // the order page afterwards.
                isBuy = true;

                // An unclaimed coupon (receive "0") is claimed first and the method returns;
                // otherwise the order page opens at once with type "0".
                if (courseBean.tickets != null) {
                    if (courseBean.tickets.receive.equals("0")) {//直接领取优惠券
                        mPresenter.getTickets(id, courseBean.tickets.id);
                        return;
                    }
                }
                bundle.putString("course_id", id);
                bundle.putString("type", "0");
                startAct(CourseDeailsActivity.this, ConfirmOrderActivity.class, bundle);
                break;
            case R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case R.id.rl_ticket://领取红包
                // The dialog shows coupon amount, nickname and countdown remaining time;
                // confirming claims with isBuy false, so getTickets shows the discount panel
                // instead of ordering.
                DialogUtil.createGetHongBaoDialog(CourseDeailsActivity.this, courseBean.tickets.money,
                        courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                isBuy = false;
                                mPresenter.getTickets(id, courseBean.tickets.id);
                            }
                        });

                break;
            case R.id.rl_phone://客服电话
                // Shows the account's phone number; cancel does nothing, confirm opens
                // ACTION_DIAL, which fills the dialer without placing the call.
                DialogUtil.create2BtnInfoDialog1(this, true, "",
                        "拨打" + AccountManager.getInstance().getAccount(this).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // 使用系统的拨打电话界面呼出电话
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + AccountManager.getInstance().getAccount(CourseDeailsActivity.this).phone));
                                startActivity(intent);
                            }
                        });
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getCourseDetails(CourseDetailsBean bean) {
        // Stored so later clicks, dialogs and getTickets read the same data.
        this.courseBean = bean;
        tv_tittle.setText(bean.title);
        tv_course_count.setText("已售: " + courseBean.apply_num);
        // When is_buy is "0" only rtv_study shows; for any other value rtv_st and rtv_gw show and
        // rtv_study hides.
        rtv_study.setVisibility(courseBean.is_buy.equals("0") ? View.VISIBLE : View.GONE);
        rtv_st.setVisibility(courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        rtv_gw.setVisibility(courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadImg(this, bean.thumb, iv_img, 0);

        // Null or empty content loads a fixed image URL; otherwise the content is wrapped as HTML
        // at font size 14 and loaded with a null base URL.
        if (TextUtils.isEmpty(bean.content)) {
            webView.loadUrl("https://media.example/course/course_bg_6.jpg");
        } else {
            String html = FontUtils.getHtmlData(bean.content, 14);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        //课程优惠券显示
        if (courseBean.tickets == null || !courseBean.is_buy.equals("1")) {//优惠券不存在或者未购买
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.GONE);
            return;
        }

        // rl_ticket stays hidden here; rl_ms shows only once the coupon has been received (receive
        // not "0").
        rl_ticket.setVisibility(View.GONE);
        rl_ms.setVisibility(courseBean.tickets.receive.equals("0") ? View.GONE : View.VISIBLE);

        ticket_tv_money.setText(courseBean.tickets.money + "元优惠券");
        // etime is in seconds; multiplying by 1000L gives milliseconds as a long for the
        // formatter.
        ticket_tv_time.setText("有效期至" + TimeUtil.formatMD(courseBean.tickets.etime * 1000L));

        // Discounted price is price minus coupon money as doubles, e.g. "99" and "20" give
        // "￥79.0"; a non-numeric string throws NumberFormatException.
        ms_tv_money.setText("￥" + (Double.parseDouble(courseBean.price) - Double.parseDouble(courseBean.tickets.money)));
        ms_rtv_count.setText("已售: " + courseBean.apply_num + "件");
        tv_desc.setText("已使用：专属优惠券件" + courseBean.tickets.money + "元");

        // Remaining milliseconds are (etime minus current seconds) times 1000, e.g. an expiry 600
        // seconds ahead starts the countdown at 600000.
        if (courseBean.tickets.receive.equals("1"))
            count_down_view.start((courseBean.tickets.etime - System.currentTimeMillis() / 1000L) * 1000L);
        // An unclaimed coupon pops the claim dialog on every details load, and so on every resume
        // until it is claimed.
        if (courseBean.tickets.receive.equals("0"))
            DialogUtil.createGetHongBaoDialog(CourseDeailsActivity.this, courseBean.tickets.money,
                    courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            isBuy = false;
                            mPresenter.getTickets(id, courseBean.tickets.id);
                        }
                    });
    }

    @Override
    public void getTickets(BaseResponse bean) {
        // After a successful claim, isBuy true opens order confirmation; false reveals the
        // discount panel and starts the countdown to coupon expiry. The response body is not read.
        if (isBuy) {
            Bundle bundle = new Bundle();
            bundle.putString("course_id", id);
            bundle.putString("type", "0");
            startAct(CourseDeailsActivity.this, ConfirmOrderActivity.class, bundle);
        } else {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            count_down_view.start((courseBean.tickets.etime - System.currentTimeMillis() / 1000L) * 1000L);
        }
    }

    @Override
    public void onHeadBack() {
        createDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed (returning true), so the default back behaviour
        // never runs and createDialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void createDialog() {
        // Finishes directly when details are not loaded, there is no coupon, or is_buy is "0";
        // otherwise a money dialog with the remaining time appears and its confirm finishes.
        if (courseBean == null || courseBean.tickets == null || courseBean.is_buy.equals("0")){
            finish();
            return;
        }

        DialogUtil.createMoneyDialog(this, count_down_view.getRemainTime(), courseBean.tickets.money, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... result) {
                finish();
            }
        });
    }
}
