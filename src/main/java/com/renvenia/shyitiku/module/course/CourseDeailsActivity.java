/*
 * Shows a course's detail screen and its coupon offer. On every resume it asks the presenter for
 * the course by the id from the launch intent, and the presenter calls back getCourseDetails,
 * which stores the bean and fills the title, sales count, cover, an HTML body in a WebView and the
 * coupon views. Clicks reach doClick, which opens playback, the order screen, a dial prompt or a
 * coupon dialog. Claiming a coupon goes through presenter.getTickets, whose getTickets callback
 * reads the isBuy flag set beforehand to choose between opening the order screen and starting the
 * coupon countdown. The countdown's end triggers another details fetch, and leaving may first show
 * a dialog.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract;
import com.renvenia.shyitiku.module.course.presenter.CourseDetailsPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class CourseDeailsActivity extends BaseActivity<CourseDetailsPresenter> implements
        CourseDetailsContract.View {

    /**
     * Course id read from the "id" extra; used in every presenter request and passed as course_id
     * to the order screen.
     */
    private String id;
    @BindView(R.id.container)
    CountdownView count_down_view;
    @BindView(com.renvenia.yitiku.R.id.iv_ad)
    ImageView iv_img;
    @BindView(com.renvenia.yitiku.R.id.tv_wydy)
    WebView webView;
    @BindView(com.renvenia.yitiku.R.id.tv_ad_countdown)
    TextView tv_desc;
    @BindView(com.renvenia.yitiku.R.id.rl_yaoqing)
    RTextView rtv_gw;
    @BindView(com.renvenia.yitiku.R.id.tt_appdownloader_download_success)
    TextView tv_course_count;
    @BindView(com.renvenia.yitiku.R.id.tv_pdf_size)
    TextView tv_tittle;
    @BindView(com.renvenia.yitiku.R.id.rtv_jilu)
    RTextView rtv_study;
    @BindView(com.renvenia.yitiku.R.id.rtv_jhm)
    RTextView rtv_st;
    @BindView(com.renvenia.yitiku.R.id.ll_projection_screen)
    TextView ms_tv_money;
    @BindView(com.renvenia.yitiku.R.id.ll_progress_and_fullscreen)
    RTextView ms_rtv_count;
    @BindView(com.renvenia.yitiku.R.id.rl_closes)
    RelativeLayout rl_ticket;
    @BindView(com.renvenia.yitiku.R.id.splash_half_size_layout)
    TextView ticket_tv_money;
    @BindView(R.id.split_action_bar)
    TextView ticket_tv_time;
    @BindView(com.renvenia.yitiku.R.id.right_delete)
    RelativeLayout rl_ms;
    /**
     * Set just before each getTickets request so the callback knows the path: true means the user
     * was buying, false means only claiming the coupon from a dialog.
     */
    private boolean isBuy = false;
    /**
     * Latest details response; null until the first getCourseDetails callback, and doClick and
     * createDialog read it.
     */
    private CourseDetailsBean courseBean;

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras; getExtras() returns null otherwise and
        // this line would throw.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_ztbg_layout;
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        WebSettings settings = webView.getSettings();
        // 让WebView能够执行javaScript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 设置缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Uses cached resources even when stale and goes to the network only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setAllowFileAccess(true);// 设置允许访问文件数据

        // 让JavaScript可以自动打开windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 编码:utf-8
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps the default result, false, so tapped links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page has loaded, the width is forced to the screen width; the cast
                // requires the WebView's parent to be a LinearLayout.
                if (webView != null) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    linearParams.width = DensityUtil.getScreenWidth(CourseDeailsActivity.this);
                    webView.setLayoutParams(linearParams);
                }
            }
        });
        // When the coupon countdown runs out, the details are fetched again so the views show the
        // coupon's new state.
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
        // Fetching on every resume rather than in initData means returning from the order or
        // playback screen shows the updated is_buy and coupon status.
        mPresenter.getCourseDetails(id);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.rl_closes, com.renvenia.yitiku.R.id.rl_yaoqing,
            com.renvenia.yitiku.R.id.rtv_jilu, com.renvenia.yitiku.R.id.rtv_jhm,
            com.renvenia.yitiku.R.id.label, com.renvenia.yitiku.R.id.li_down})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);

    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        // Every branch reads courseBean except li_down and label, so those clicks need the details
        // to have loaded first.
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.li_down:
                startAct(this, MainActivity.class);
                break;
            case com.renvenia.yitiku.R.id.rtv_jilu:
            // Both buttons open the player with the same course data.
            case com.renvenia.yitiku.R.id.rtv_jhm:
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
            case com.renvenia.yitiku.R.id.label:
                DialogUtil.create2BtnInfoDialog1(this, true, "", "拨打" + AccountManager
                        .getInstance().getAccount(this).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(CourseDeailsActivity.this).phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                break;
            case com.renvenia.yitiku.R.id.rl_yaoqing://点击购买
                isBuy = true;
                // An unclaimed coupon (receive "0") is claimed first, and because isBuy is now
                // true the getTickets callback opens the order screen; otherwise the order screen
                // opens at once.
                if (courseBean.tickets != null && courseBean.tickets.receive.equals("0")) {
                    mPresenter.getTickets(id, courseBean.tickets.id);
                } else {
                    bundle.putString("course_id", id);
                    bundle.putString("type","0");//课程
                    startAct(this, ConfirmOrderActivity.class, bundle);
                }
                break;
            case com.renvenia.yitiku.R.id.rl_closes:
                // The dialog shows the countdown's remaining time; confirming claims the coupon
                // with isBuy false, so the callback starts the countdown instead of opening the
                // order screen.
                DialogUtil.createGetHongBaoDialog(CourseDeailsActivity.this, courseBean.tickets
                        .money,courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.getTickets(id, courseBean.tickets
                                .id);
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
        rtv_study.setVisibility(this.courseBean.is_buy.equals("0") ? View.VISIBLE : View.GONE);
        rtv_st.setVisibility(this.courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        rtv_gw.setVisibility(this.courseBean.is_buy.equals("0") ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadImg(this, courseBean.thumb, iv_img, 0);
        // Empty content shows a fixed remote image; otherwise FontUtils wraps the HTML at size 14,
        // loaded with a null base URL.
        if (TextUtils.isEmpty(courseBean.content)) {
            webView.loadUrl("https://cdn.example/course/course_bg_6.jpg");
        } else {
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(courseBean.content, 14), "text/html", "utf-8", null);
        }
        // The coupon views are filled only when a coupon exists and is_buy is exactly "1";
        // rl_ticket is hidden either way.
        if (courseBean.tickets != null && courseBean.is_buy.equals("1")) {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(courseBean.tickets.receive.equals("0") ? View.GONE : View.VISIBLE);
            ticket_tv_money.setText(courseBean.tickets.money + "元优惠券");
            ticket_tv_time.setText("有效期至" + TimeUtil.formatMD(courseBean.tickets.etime * 1000L));
            // Discounted price as a double, e.g. price "99" and money "20" display as "￥79.0".
            ms_tv_money.setText("￥" + (Double.parseDouble(courseBean.price) - Double.parseDouble(courseBean.tickets.money)));
            ms_rtv_count.setText("已售: " + courseBean.apply_num + "件");
            tv_desc.setText("已使用：专属优惠券件" + courseBean.tickets.money + "元");
            if (courseBean.tickets.receive.equals("1")) {
                // etime is in seconds, so remaining milliseconds are (etime minus now in seconds)
                // times 1000, e.g. an etime 600 seconds ahead starts a 600000 ms countdown.
                count_down_view.start((courseBean.tickets.etime - (System.currentTimeMillis() / 1000)) * 1000);
            }
            if (courseBean.tickets.receive.equals("0")) {
                // This dialog opens on each details load while the coupon is unclaimed, which
                // includes every resume and every countdown end.
                DialogUtil.createGetHongBaoDialog(CourseDeailsActivity.this, courseBean.tickets
                        .money,courseBean.nickname, count_down_view.getRemainTime(), new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        isBuy = false;
                        mPresenter.getTickets(id, CourseDeailsActivity.this.courseBean.tickets
                                .id);
                    }
                });
            }
        } else {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTickets(BaseResponse reponse) {
        // The response body is not inspected; only the isBuy flag set by the triggering click
        // decides what happens.
        if (isBuy) {
            Bundle bundle = new Bundle();
            bundle.putString("course_id", id);
            bundle.putString("type","0");//课程
            startAct(this, ConfirmOrderActivity.class, bundle);
        } else {
            rl_ticket.setVisibility(View.GONE);
            rl_ms.setVisibility(View.VISIBLE);
            // After a claim the claimed coupon view appears and the countdown runs to the coupon's
            // expiry, computed as in getCourseDetails.
            count_down_view.start((courseBean.tickets.etime - (System.currentTimeMillis() / 1000)) * 1000);
        }

    }

    @Override
    public void onHeadBack() {
        // The header back button goes through the same exit check as the hardware back key.
        createDialog();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down of back is intercepted and consumed, so the activity is not closed by
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void createDialog() {
        // A loaded course with a coupon and any is_buy other than "0" shows a dialog with the
        // remaining time and coupon amount, and only its confirm closes the screen; in every other
        // case, including before details arrive, the screen closes at once.
        if (courseBean != null && courseBean.tickets != null && !courseBean.is_buy.equals("0")) {
            DialogUtil.createMoneyDialog(CourseDeailsActivity.this, count_down_view.getRemainTime(), courseBean.tickets.money, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
