/*
 * Shows a landscape pre-exam briefing screen. A WebView switches between the exam rules and an
 * HTML operating guide, and a simulated paper-loading bar runs alongside it. initView sets up the
 * WebView and loads the rules, while initData runs a three-step Rx progress sequence whose
 * completion starts a six-second countdown that finally enables the read button. Each resume asks
 * the presenter for paper data, which comes back through getPaperMeco and is cached as JSON. The
 * read button opens ZyExamActivity, and onDestroy stops the Rx sequence and the countdown so
 * neither updates views after the screen is gone.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.zhiyao.contract.ZyGuideContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyGuidePresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * The generic argument fixes the presenter type, and initPresenter hands this view to mPresenter
 * so results such as getPaperMeco can be delivered back here.
 */
public class ZyGuideActivity extends BaseActivity<ZyGuidePresenter> implements ZyGuideContract.View {
    /**
     * Read button: each progress emission makes it unclickable, and only the countdown's onFinish
     * makes it clickable again with the orange background and the "我已阅读" label.
     */
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Indicator under the rules tab, shown only while isLeft is true.
     */
    @BindView(R.id.view_1)
    View view_1;
    /**
     * Indicator under the guide tab, the mirror of view_1.
     */
    @BindView(R.id.view_2)
    View view_2;
    /**
     * Long loading message updated to "已完成N%" with each progress step.
     */
    @BindView(R.id.tv_loading)
    TextView tv_loading;
    /**
     * Status line that switches to a finished message when the countdown ends.
     */
    @BindView(R.id.tv_loading_0)
    TextView tv_loading_0;
    /**
     * Short percentage label kept in step with tv_loading.
     */
    @BindView(R.id.tv_loading_1)
    TextView tv_loading_1;
    /**
     * Rules tab; a tap calls setStatus(true).
     */
    @BindView(R.id.rtv_1)
    RTextView rtv_1;
    /**
     * Guide tab; a tap calls setStatus(false).
     */
    @BindView(R.id.rtv_2)
    RTextView rtv_2;
    /**
     * Receives 30, 60, 90 and then 100 from the Rx sequence in initData.
     */
    @BindView(R.id.whiteOrangeProgress)
    ProgressBar whiteOrangeProgress;
    /**
     * Shows whichever text setStatus selects, wrapped into a full HTML page by
     * loadTextWithAutoFormat.
     */
    @BindView(R.id.zy_webview)
    WebView zy_webview;
    /**
     * Read from the intent extra "paper_id" in initView, or null when that extra is missing. It is
     * sent to the presenter on every resume and forwarded to the exam screen under the key
     * "chapter_id".
     */
    private String paper_id;
    /**
     * Read from the "subject_id" extra and used only in the presenter request.
     */
    private String subject_id;
    /**
     * Starts true to match initView, which loads rulesText first.
     */
    private boolean isLeft = true;
    /**
     * Subscription for the simulated loading progress, kept so onDestroy can dispose it before it
     * completes and starts simpleTimer.
     */
    public Disposable countdownDisposable;
    /**
     * Plain text with no markup; splitting at each "。" turns every numbered rule into its own
     * paragraph.
     */
    private String rulesText = "一、自考试开始前30分钟起，应试人员凭准考证和有效身份证件（身份信息须与报考时所填报的一致）进入本科目考试所指定考场，按座位号入座，并将准考证和有效身份证件放置在座位右上角。" +
            "二、本次考试为电子化考试，须在计算机上作答，应试人员参加考试可携带的用品只限于黑色字迹的签字笔。" +
            "三、每科目开始5分钟后，迟到的应试人员一律不得进入考场。各科目考试时长（最长作答时间）为1.5小时，经监考人员同意，应试人员可提前15分钟交卷、离场。" +
            "四、应试人员须按照考试系统提示的要求进行操作，不得擅自对计算机进行冷、热启动，不得在考试机上自行插入硬件和安装软件，不得关闭电源或作出其他与考试无关的操作。" +
            "五、应试人员应按照考试系统的提示登录系统，须认真阅读《考场规则》及《操作指南》，并点击“我已阅读”按钮。考试开始后，考试系统将自动进行计时，应试人员作答时间以考试系统计时器显示的结果为准。" +
            "六、应试人员须在考场内保持安静；独立进行作答，不得与其他应试人员交流讨论，不得要求监考人员解释试题；遇到无法登录、系统故障等异常情况时可举手询问，不得自行处置。" +
            "七、应试人员应自觉接受工作人员的监督和检查，服从工作人员安排。遇到无法登录、系统故障等异常情况时应及时举手示意，由监考人员按规定处理，不得自行处置，否则责任自负。" +
            "八、应试人员交卷后，须确认界面提示“交卷成功”，方可离开考场；若界面提示“交卷失败”，须及时联系监考人员。" +
            "九、应试人员不得将相关考试信息以任何方式带出考场，交卷后不得在考场附近逗留、谈论。" +
            "十、考试违纪违规行为按照人力资源社会保障部《专业技术人员资格考试违纪违规行为处理规定》处理。";
    /**
     * This HTML fragment goes through the same sentence splitting as rulesText before it is loaded.
     */
    private String guideText = "<view style=\"font-size: 12px;\">\n" +
            "            一、系统登录\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（一）登录</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            请应试人员在指定位置输入准考证号和证件号码，点击“登录”按钮进入确认登录界面。\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/1.png\" style=\"max-width: 80%;\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（二）确认登录</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            请应试人员仔细核对本人信息，确认无误后，点击“确认登录”按钮，进入等待开考界面。\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/2.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"font-size: 12px;\">二、等待开考</span>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            等待开考时，应试人员应认真阅读《考场规则》和《操作指南》。阅读完毕后，点击“我已阅读”按钮。到达开考时间时，系统将自动跳转至作答界面，并开始考试时间倒计时。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>重要提示：</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"color: rgb(192, 0, 0);\">只有点击“我已阅读”按钮后，应试人员才能进入作答界面。 考试开始时间到达后，计时器开始倒计时，请及时点击“我已阅读”按钮，避免影响作答时间。</span>\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/3.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"font-size: 12px;\"><strong>三、试题界面</strong></span>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            试题界面上方为标题栏，左侧为题号栏，右侧为试题栏。\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/4.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            标题栏从左到右，依次显示应试人员基本信息、本场考试名称（具体以正式考试为准）、考试科目名称、机位号、考试剩余时间、“交卷”按钮。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            题号栏显示试题序号，并以题号背景颜色标示试题作答状态，白色背景表示未作答，蓝色背景表示已作答，橙色背景表示当前正在作答。三角形符号表示题目被标记。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            试题栏显示题目和作答区域。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            使用鼠标点击作答区域中选项前的圆圈作答。若需修改答案，使用鼠标点击其他选项前的圆圈即可。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"font-size: 12px;\">四、系统功能</span>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（一）切换分栏方式</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            在案例分析题的界面中，试题栏默认左右分栏展示案例背景与试题，点击切换按钮可以切换为上下分栏展示。\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/4.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（二）强调显示</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            应试人员根据需要可以对试题文字进行强调显示或者取消强调显示。选中文字后点击“强调显示”按钮，可将文字背景标记为黄色。切换试题后，标记将取消。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（三）切换试题</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            机考系统提供了两种切换试题的方式：\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            1.点击题号栏中的题号。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            2.点击“上一题”、“下一题”按钮。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（四）文字缩放</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            机考系统提供了缩放试卷文字比例的功能，可根据需要设置缩放比例。具体操作方法见下图：\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/5.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（五）计算器</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            机考系统内置计算器功能，操作方法与Windows系统自带的计算器相同。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（六）标记</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            机考系统提供标记题号功能，点击试题栏底部的“标记”按钮可标记当前试题。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"font-size: 12px;\">五、交卷</span>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（一）提前交卷</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            在允许提前交卷的时间范围内，可点击屏幕上方的“交卷”按钮，提前结束答题。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            若点击“交卷”时有未作答的试题，机考系统将提示仍有题目未作答。应试人员可返回作答界面继续作答或确认交卷。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"color: rgb(192, 0, 0);\">应试人员确认交卷后，将不能再返回作答界面</span>，请务必仔细检查答题完成情况再确认交卷，以免误操作。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（二）考试结束</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            标题栏的“剩余时间”显示为0时，机考系统会自动交卷。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <strong>（三）交卷结果</strong>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            交卷成功，系统提示如下：\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/6.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            交卷失败，系统提示如下：\n" +
            "          </view>\n" +
            "          <view style=\"text-align:center;\">\n" +
            "            <image src=\"https://assets.example/mock/7.png\"></image>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            若交卷失败，请应试人员及时联系监考人员进行处理。\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            <span style=\"font-size: 12px;\">六、异常处理</span>\n" +
            "          </view>\n" +
            "          <view style=\"font-size: 12px;\">\n" +
            "            若在考试过程中出现无法登录、连接异常、程序无反应、电脑死机、屏幕显示中断、键盘鼠标无法操作、交卷失败等可能影响考试进程的状况时，请立即联系监考人员处理。\n" +
            "          </view>\n";

    /**
     * Runs the window and presenter setup that the rest of the screen relies on.
     */
    @Override
    public void initPresenter() {
        // Clears the window background, so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
        // Locks the screen to landscape before the presenter is wired.
        setTransparentStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Without this link the presenter has no view to call, and getPaperMeco would never
        // arrive.
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        // Hides the status bar through ImmersionBar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void initView() {
        // Both ids are null when the starting intent omits them; they are still passed to the
        // presenter in onResume.
        paper_id = getIntent().getStringExtra("paper_id");
        subject_id = getIntent().getStringExtra("subject_id");
        setHeaderVisibility(false);
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 获取 WebView 设置对象
        WebSettings webSettings = zy_webview.getSettings();
        // 允许使用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 启用自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        // Together with the viewport meta tag in loadTextWithAutoFormat, this scales the page to
        // the WebView's width.
        webSettings.setLoadWithOverviewMode(true);
        // 允许缩放
        webSettings.setSupportZoom(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        // Turns off the on-screen zoom controls while keeping pinch gestures.
        webSettings.setDisplayZoomControls(false);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许文件访问
        webSettings.setAllowFileAccess(true);
        // Lets page script open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持加载网络图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 加载格式化后的考场规则
        loadTextWithAutoFormat(rulesText);

    }

    /**
     * The Rx sequence and the timer are chained: the timer starts only from the sequence's
     * completion action, so the button can be enabled only after the bar reaches 100%.
     */
    @Override
    protected void initData() {
        // Counts down 6000 ms with a tick every 1000 ms, and each tick updates tv_read's label.
        simpleTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 将剩余时间转换为秒
                long secondsLeft = millisUntilFinished / 1000;
                // Integer division truncates, so a tick at 5999 ms shows "倒计时5秒".
                tv_read.setText("倒计时" + secondsLeft + "秒");
            }

            @Override
            public void onFinish() {
                // This is the only place that makes tv_read clickable again after the progress
                // steps disabled it.
                tv_read.setClickable(true);
                tv_read.setBackgroundResource(R.drawable.drawable_gradient_orange_2);
                tv_read.setText("我已阅读");
                tv_loading_0.setText("已加载，倒计时完成");
            }
        };
        // Emits 1, 2 and 3 with no initial delay and one second apart, on a background scheduler,
        // then switches to the main thread because the callbacks touch views.
        countdownDisposable = Flowable.intervalRange(1, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        //数字递增
                        tv_read.setClickable(false);
                        // count * 30 gives 30%, 60% and 90% for counts 1, 2 and 3.
                        tv_loading.setText("试卷加载中，已完成" + (count * 30) + "%");
                        tv_loading_1.setText((count * 30) + "%");
                        whiteOrangeProgress.setProgress((int) (count * 30));
                    }
                })
                .doOnComplete(new Action() {//倒计时完成，收尾操作
                    // Runs once, after the third emission, jumping the bar from 90 to 100 and
                    // starting the six-second countdown.
                    @Override
                    public void run() throws Exception {
                        whiteOrangeProgress.setProgress(100);
                        tv_loading.setText("试卷加载中，已完成100%");
                        tv_loading_1.setText("100%");
                        whiteOrangeProgress.setProgress(100);
                        // simpleTimer is assigned before the subscription, so it already exists
                        // here.
                        simpleTimer.start();
                    }
                })
                .subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ZyExamActivity, so the paper request
        // repeats each time. It depends on initView having read the two ids.
        mPresenter.getPaperMeco(paper_id, subject_id);
    }

    /**
     * Binds taps on both tabs and the read button to the base class's doubleClickFilter; doClick
     * below switches on the same three ids.
     */
    @Override
    @OnClick({R.id.rtv_1, R.id.rtv_2, R.id.tv_read})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The two tabs only change which text is shown; only tv_read leaves this screen.
        switch (view.getId()) {
            case R.id.rtv_1:
                setStatus(true);
                break;
            case R.id.rtv_2:
                setStatus(false);
                break;
            case R.id.tv_read:
                Bundle bundle = new Bundle();
                // The paper id goes out under the key "chapter_id", and subject_id is not
                // forwarded. This activity is not finished, so Back returns here.
                bundle.putString("chapter_id", paper_id);
                startAct(this, ZyExamActivity.class, bundle);
                break;
        }
    }

    /**
     * Created in initData and started from the Rx completion action; null until initData has run.
     */
    private CountDownTimer simpleTimer;

    /**
     * true selects the rules tab (rulesText), false the guide tab (guideText). The WebView reloads even
     * when the same tab is tapped again.
     */
    public void setStatus(boolean status) {
        // Stores the selection so the rest of this method renders from one value.
        isLeft = status;
        // INVISIBLE rather than GONE keeps each indicator's layout space, so the tabs do not
        // shift.
        view_1.setVisibility(isLeft ? View.VISIBLE : View.INVISIBLE);
        view_2.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
        // The selected tab turns white and the other grey; rtv_2 gets the opposite colors.
        rtv_1.setBackgroundColorNormal(isLeft ? Color.parseColor("#ffffff") : Color.parseColor("#9F9F9F"));
        rtv_2.setBackgroundColorNormal(isLeft ? Color.parseColor("#9F9F9F") : Color.parseColor("#ffffff"));
        loadTextWithAutoFormat(isLeft ? rulesText : guideText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before the third emission also cancels the completion action, so the timer is
        // never started.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Stops further onTick and onFinish calls, which would otherwise update views of a
        // destroyed activity.
        if (simpleTimer != null) {
            simpleTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_guide_layout;
    }

    @Override
    public Resources getResources() {
        // True when the screen is wider than it is tall, which is the normal case once landscape
        // is locked.
        boolean orientation = (float) AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Adapts density to a 360 dp design. Passing !orientation bases that size on the
            // height in landscape and on the width in portrait. It runs only on the main thread,
            // and on every resource lookup, so the adapted density is reapplied.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, !orientation);
        }

        return super.getResources();
    }

    private void loadTextWithAutoFormat(String plainText) {
        // Wraps the formatted fragments in a full page. The viewport meta matches the
        // wide-viewport settings, and the container's word-break rules wrap long unbroken runs
        // instead of widening the page.
        String htmlContent = "<!DOCTYPE html>" +
                "<html><head>" +
                "    <meta charset=\"UTF-8\">" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "    <style>" +
                "        body {" +
                "            margin: 0;" +
                "            padding: 20px 16px;" +
                "            font-family: 'Microsoft YaHei', sans-serif;" +
                "            font-size: 15px;" +
                "            line-height: 1.4;" +
                "            color: #2c3e50;" +
                "        }" +
                "        .text-container {" +
                "            max-width: 100%;" +
                "            word-wrap: break-word;" +
                "            word-break: break-word;" +
                "            overflow-wrap: break-word;" +
                "        }" +
                "        .text-paragraph {" +
                "            text-indent: 2em; /* 首行缩进 */" +
                "            margin-bottom: 15px;" +
                "            text-align: justify;" +
                "            line-height: 1.4;" +
                "        }" +
                "        .first-paragraph {" +
                "            text-indent: 2em;" +
                "        }" +
                "    </style>" +
                "</head><body>" +
                "    <div class=\"text-container\">" +
                autoFormatText(plainText) +
                "    </div>" +
                "</body></html>";

        // The null base URL means relative links have no origin. The images in guideText use absolute
        // https addresses. UTF-8 must match the charset meta for the Chinese text to decode.
        zy_webview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    /**
     * 自动格式化文本
     */
    private String autoFormatText(String text) {
        // Returns an empty string for null or empty input, so the page shows an empty container.
        if (text == null || text.isEmpty()) {
            return "";
        }

        // 按标点符号分割成句子
        String[] sentences = text.split("([。！？!?])");

        StringBuilder formattedText = new StringBuilder();

        // Java's split drops captured delimiters and trailing empty strings, so each element lacks
        // its ending mark. For "A。B。" the elements are "A" and "B".
        for (int i = 0; i < sentences.length; i++) {
            // Trimming removes the newlines and indentation around guideText's markup. Pieces that
            // are empty after trimming produce no div.
            String sentence = sentences[i].trim();
            if (!sentence.isEmpty()) {
                // 添加标点符号（除了最后一个片段）
                if (i < sentences.length - 1) {
                    // 找到分割的标点符号
                    int punctuationIndex = text.indexOf(sentence) + sentence.length();
                    // indexOf searches from the start of text, so the mark used is the one after
                    // that sentence's first occurrence. For "甲乙。丙。" and "甲乙", the index is 0 + 2 =
                    // 2, which is "。". The bounds check covers a sentence that ends the text. The
                    // last element never gets its mark back: "A。B。" renders as "A。" and "B".
                    if (punctuationIndex < text.length()) {
                        sentence += text.charAt(punctuationIndex);
                    }
                }

                // 第一句使用特殊样式
                String className = (i == 0) ? "text-paragraph first-paragraph" : "text-paragraph";

                // The text is appended without escaping, so the markup inside guideText is rendered as
                // HTML.
                formattedText.append("<div class=\"").append(className).append("\">")
                        .append(sentence)
                        .append("</div>");
            }
        }

        // Both paragraph classes set a 2em indent, so the first paragraph looks the same as the
        // others. If the first element is empty, no div gets first-paragraph.
        return formattedText.toString();
    }

    @Override
    public void getPaperMeco(ChapterQuestionBean info) {
        // Caches the presenter's result in SPUtil as Gson JSON under the bean's own id. A later
        // result with the same id overwrites the earlier entry.
        SPUtil.putString(this, info.id, new Gson().toJson(info));
    }

}
