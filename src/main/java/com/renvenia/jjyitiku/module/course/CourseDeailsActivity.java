/*
 * Shows a course's details and its coupon offer. A presenter fetches a CourseDetailsBean whenever
 * the screen resumes and when the coupon countdown ends, and getCourseDetails fills the title,
 * sales count, image, HTML description and coupon panel from it. Clicks reach doClick, which can
 * open the dialer, the main screen, playback, order confirmation or a coupon-claim dialog; the
 * playback, purchase and claim branches read the last loaded courseBean. The isBuy flag, set
 * before each getTickets request, decides what the reply does, and both back paths go through
 * createDialog.
 */
package com.renvenia.jjyitiku.module.course;

import android.annotation.SuppressLint;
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

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.CourseDetailsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.contract.CourseDetailsContract;
import com.renvenia.jjyitiku.module.course.presenter.CourseDetailsPresenter;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.widget.RTextView;

/**
 * 功能描述:视频详情页
 */

public class CourseDeailsActivity extends BaseActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {


    @BindView(com.renvenia.yitiku.R.id.tv_pdf_size)
    TextView tv_tittle;
    @BindView(com.renvenia.yitiku.R.id.tv_wydy)
    WebView webView;
    @BindView(com.renvenia.yitiku.R.id.tt_appdownloader_download_success)
    TextView tv_course_count;
    @BindView(com.renvenia.yitiku.R.id.rl_yaoqing)
    RTextView rtv_gw;
    @BindView(com.renvenia.yitiku.R.id.right_delete)
    RelativeLayout rl_ms;
    @BindView(com.renvenia.yitiku.R.id.iv_ad)
    ImageView iv_img;
    @BindView(com.renvenia.yitiku.R.id.tv_ad_countdown)
    TextView tv_desc;
    @BindView(com.renvenia.yitiku.R.id.ll_projection_screen)
    TextView ms_tv_money;
    @BindView(com.renvenia.yitiku.R.id.splash_half_size_layout)
    TextView ticket_tv_money;
    @BindView(R.id.split_action_bar)
    TextView ticket_tv_time;
    @BindView(com.renvenia.yitiku.R.id.ll_progress_and_fullscreen)
    RTextView ms_rtv_count;
    @BindView(com.renvenia.yitiku.R.id.rtv_jhm)
    RTextView rtv_st;
    @BindView(com.renvenia.yitiku.R.id.rtv_jilu)
    RTextView rtv_study;
    @BindView(R.id.container)
    CountdownView count_down_view;
    @BindView(com.renvenia.yitiku.R.id.rl_closes)
    RelativeLayout rl_ticket;

    /**
     * Course key read from the launching intent and passed to every presenter request.
     */
    private String id;
    /**
     * Null until the first getCourseDetails reply; click branches and createDialog that read it
     * depend on a reply having arrived (createDialog checks for null, the click branches do not).
     */
    private CourseDetailsBean courseBean;
    /**
     * True when the pending getTickets call came from the purchase button, so the reply opens
     * order confirmation; false when it came from a claim dialog, so the reply shows the claimed
     * coupon and starts the countdown.
     */
    private boolean isBuy = false;

    @Override
    public void initPresenter() {
        // Assumes the launching intent carries extras holding an "id" string.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setTitle("课程详情");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes the page lay out at the view's width
        // instead of a zoomed-in default.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);                     // 支持缩放
        webSettings.setBuiltInZoomControls(true);       // 设置出现缩放工具
        webSettings.setDisplayZoomControls(false);            //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);                // 优先使用缓存
        webSettings.setAllowFileAccess(true);                 // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);                      //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Skips the resize if the field has been cleared by the time the page finishes;
                // the cast requires the WebView's parent to be a LinearLayout.
                if (webView != null) {
                    LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    para.width = DensityUtil.getScreenWidth(CourseDeailsActivity.this);
                    webView.setLayoutParams(para);
                }
            }
        });
        // When the coupon countdown reaches zero the details are fetched again, so the panel is
        // rebuilt from fresh server data.
        count_down_view.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mPresenter.getCourseDetails(id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes purchase and coupon state after returning from the
        // order or playback screens.
        mPresenter.getCourseDetails(id);
    }

    /**
     * These ids are handled by the base class's doubleClickFilter; doClick below switches on the
     * same ids.
     */
    @OnClick({com.renvenia.yitiku.R.id.rl_closes, com.renvenia.yitiku.R.id.rl_yaoqing, com.renvenia.yitiku.R.id.label, com.renvenia.yitiku.R.id.li_down, com.renvenia.yitiku.R.id.rtv_jhm, com.renvenia.yitiku.R.id.rtv_jilu})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        // One bundle is shared by the branches that launch another screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.label:
                // The first listener is the cancel button and does nothing; the second opens the
                // dialer with the account's phone number filled in, without placing the call.
                DialogUtil.create2BtnInfoDialog1(this, true, "", "拨打" + AccountManager.getInstance().getAccount(this).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(CourseDeailsActivity.this).phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                break;
            case com.renvenia.yitiku.R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            // Both buttons open playback with fields from the loaded course, so they require
            // courseBean to be set.
            case com.renvenia.yitiku.R.id.rtv_jhm:
            case com.renvenia.yitiku.R.id.rtv_jilu:
                bundle.putString("course_id", courseBean.id);
                bundle.putString("course_name", courseBean.title);
                bundle.putString("is_free", courseBean.is_free);
                bundle.putString("is_buy", courseBean.is_buy);
                bundle.putString("tid", courseBean.teacher_id);
                bundle.putString("teacher_name", courseBean.id);
                bundle.putString("video_id", courseBean.id);
                bundle.putString("pattern_id", courseBean.pattern_id);
                startAct(this, SpeedPlayActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.rl_yaoqing:
                // Set before either path so that, if a claim request is sent, its reply continues
                // to order confirmation.
                isBuy = true;
                // An unclaimed coupon (receive "0") is claimed first; e.g. receive "0" sends
                // getTickets, and the reply, with isBuy true, opens ConfirmOrderActivity with type
                // "0". Otherwise the order screen opens directly.
                if (courseBean.tickets != null && courseBean.tickets.receive.equals("0")) {
                    mPresenter.getTickets(id, courseBean.tickets.id);
                } else {
                    bundle.putString("course_id", id);
                    bundle.putString("type", "0");
                    startAct(CourseDeailsActivity.this, ConfirmOrderActivity.class, bundle);
                }
                break;
            case com.renvenia.yitiku.R.id.rl_closes:
                // Requires courseBean.tickets to be non-null; the dialog shows the countdown's
                // remaining time, and confirming clears isBuy so the reply shows the coupon panel
                // instead of navigating.
                DialogUtil.createGetHongBaoDialog(this, courseBean.tickets.money, courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.getTickets(id, courseBean.tickets.id);
                    }
                });
                break;
        }
    }

    @Override
    public void getCourseDetails(CourseDetailsBean courseBean) {
        this.courseBean = courseBean;
        tv_tittle.setText(courseBean.title);
        tv_course_count.setText("已售: " + courseBean.apply_num);
        // is_buy "0" shows rtv_study and hides rtv_st and rtv_gw; any other value does the
        // reverse.
        rtv_study.setVisibility(courseBean.is_buy.equals("0") ? View.VISIBLE : View.GONE);
        rtv_st.setVisibility(courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        rtv_gw.setVisibility(courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadImg(this, courseBean.thumb, iv_img, 0);
        // Empty content loads a fixed image URL; otherwise the content is wrapped by FontUtils at
        // size 14 and loaded with a null base URL.
        if (TextUtils.isEmpty(courseBean.content)) {
            webView.loadUrl("https://media.example/course/course_bg_6.jpg");
        } else {
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(courseBean.content, 14), "text/html", "utf-8", null);
        }
        // The coupon panel is filled only when tickets exist and is_buy is "1"; rl_ticket is
        // hidden in both branches.
        if (courseBean.tickets != null && courseBean.is_buy.equals("1")) {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(courseBean.tickets.receive.equals("0") ? View.GONE : View.VISIBLE);
            ticket_tv_money.setText(courseBean.tickets.money + "元优惠券");
            // etime is in seconds; multiplying by 1000L turns it into milliseconds in long
            // arithmetic, so large values do not overflow int.
            ticket_tv_time.setText("有效期至" + TimeUtil.formatMD(courseBean.tickets.etime * 1000L));
            // Shown price is price minus coupon as doubles, e.g. price "99" and money "20" display
            // ￥79.0; non-numeric strings make parseDouble throw.
            ms_tv_money.setText("￥" + (Double.parseDouble(courseBean.price) - Double.parseDouble(courseBean.tickets.money)));
            ms_rtv_count.setText("已售: " + courseBean.apply_num + "件");
            tv_desc.setText("已使用：专属优惠券件" + courseBean.tickets.money + "元");
            if (courseBean.tickets.receive.equals("1")) {
                // Remaining milliseconds are (etime minus current seconds) times 1000, e.g. an
                // etime 600 seconds ahead starts the countdown at 600000 ms.
                count_down_view.start((courseBean.tickets.etime - System.currentTimeMillis() / 1000) * 1000);
            }
            if (courseBean.tickets.receive.equals("0")) {
                // Each load with an unclaimed coupon pops the claim dialog, so it can reappear
                // whenever onResume fetches again.
                DialogUtil.createGetHongBaoDialog(this, courseBean.tickets.money, courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.getTickets(id, courseBean.tickets.id);
                    }
                });
            }
        } else {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTickets(BaseResponse data) {
        // isBuy was set by the click that sent this request.
        if (isBuy) {
            Bundle bundle = new Bundle();
            bundle.putString("course_id", id);
            bundle.putString("type", "0");
            startAct(CourseDeailsActivity.this, ConfirmOrderActivity.class, bundle);
        } else {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            // Starts the countdown from the coupon of the last loaded course, using the same
            // seconds-to-milliseconds formula as getCourseDetails.
            count_down_view.start((courseBean.tickets.etime - System.currentTimeMillis() / 1000) * 1000);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_ztbg_layout;
    }
    @Override
    public void onHeadBack() {
        createDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of Back is intercepted; returning true consumes it so the default
        // finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void createDialog() {
        // The leave dialog appears only when details are loaded, a coupon exists and is_buy is
        // anything but "0"; confirming it finishes the screen, and every other case finishes at
        // once.
        if (courseBean != null && courseBean.tickets != null && !courseBean.is_buy.equals("0")) {
            DialogUtil.createMoneyDialog(this, count_down_view.getRemainTime(), courseBean.tickets.money, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... data) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
