/*
 * Shows a landscape pre-exam screen that counts down six seconds, then opens TreasurerExamActivity
 * with the paper id and finishes itself. A WebView shows one of two texts: the plain rules text,
 * split into indented paragraphs by autoFormatText, or the image-based guide markup. The tab views
 * rtv_1 and rtv_2 switch between them through doClick. Each resume asks the presenter for the
 * paper by paper_id and subject_id, and the getPaperMeco callback stores the result as JSON
 * through SPUtil under the paper's id. The timer field is shared between initData, which starts
 * it, and onDestroy, which cancels it.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.zhiyao.contract.ZyGuideContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyGuidePresenter;
import com.renvenia.yitiku.util.TimeUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public class TreasurerGuideActivity extends BaseActivity<ZyGuidePresenter> implements ZyGuideContract.View {

    @BindView(R.id.zy_webview)
    WebView zy_webview;
    @BindView(R.id.rtv_1)
    TextView rtv_1;
    @BindView(R.id.rtv_2)
    TextView rtv_2;
    @BindView(R.id.tv_kc_title)
    TextView tv_kc_title;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Plain text for the first tab. autoFormatText splits it at every sentence end, not only at
     * each numbered rule, and trim strips the newline that follows each full stop.
     */
    private String rulesText="第一条   考试开始前30 分钟，考生凭本人准考证和有效居民身份证（香港、澳门、台湾籍考生凭有效身份证明，外籍人员凭有效护照，下同）进入考场，完成电子签到后，按照监考人员指定的位置入座，并将准考证和有效居民身份证放置在桌面右上角。\n" +
            "第二条   考生进入考场时，应将准考证和有效居民身份证之外的其他物品(手机、智能手表、智能眼镜等电子设备应设置成关闭状态）存放在考场指定位置。携带准考证和有效居民身份证之外的物品（含电子、通讯、计算、存储等设备）进入考位，按违纪进行处理。\n" +
            "第三条   考生在完成签到后不得随意离开考场，如确有特殊情况需要暂时离开考场，必须经监考人员同意并由指定的监考人员陪同，凭本人有效居民身份证出入考场。考生在考试中途暂离考场，其离场时间计入本人的考试时间。\n" +
            "第四条   考场为考生统一提供演算纸笔。考试结束后，演算纸笔由监考人员统一收回，考生不得带出考场，违者按违纪进行处理。\n" +
            "第五条   考生入座后，在登录界面输入准考证号和居民身份证号登录考试系统，认真核对屏幕显示的本人相关信息，阅读并遵守《考生须知》及《操作说明》，等待考试开始。\n" +
            "第六条   考试时间以考试系统计时器为准。考试开始30分钟后，未签到的考生视为缺考，考试系统不再接受考生的登录。\n" +
            "第七条   进入考场后，考生应自觉遵守考场规定，维护考场秩序，尊重并自觉接受监考人员的监督和检查，保持考场安静，遇到问题应当举手示意。\n" +
            "第八条   考试过程中，如机器设备、网络、电力出现异常情况，考生应及时举手示意，请监考人员协调解决，不得自行处置，严禁自行关闭或重启考试机。因机器设备故障等客观原因导致答题时间出现损失，考生可以当场向监考人员提出补时要求，由监考人员根据有关规定予以处理。考试结束后，不再受理考生未当场提出的补时要求。\n" +
            "第九条   考试开始90分钟后，考生方可交卷离开考场。考生交卷后应当立即自行离开考场，严禁关闭考试机，不得在考场附近逗留、交谈或喧哗。\n" +
            "第十条   考试时间到，考试系统将自动为所有未交卷的考生统一交卷。\n" +
            "第十一条   考试期间，考生应按照考试系统要求进行操作，由于进行与考试无关的操作所造成的一切后果，由考生本人负责。\n" +
            "第十二条   考试期间违纪违规，依据《专业技术人员资格考试违纪违规行为处理规定》（人社部令第31号）进行处理。有严重和特别严重违纪违规行为的考生，将被记入会计资格考试诚信档案库，有关信息将向社会公告，并通知当事人所在单位，相关记录也将纳入全国信用共享平台。";

    /**
     * Markup for the second tab: centered images capped at 80% width. It contains none of the
     * marks autoFormatText splits on, so it passes through as one piece wrapped in a single
     * first-paragraph div.
     */
    private String guideText="<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/001.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/002.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/003.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/004.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/006.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/007.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/008.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/009.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/0010.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n" +
            "<view style=\"text-align:center;\">\n" +
            "<image src=\"https://cdn.exam-assets.example/mock/011.jpg\" style=\"max-width: 80%;\"></image>\n" +
            "</view>\n";

    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        // Locked to landscape; getResources reads the screen width against its height to choose
        // the density conversion.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Gives the presenter this view so that its getPaperMeco callback can reach the activity
        // when onResume asks for the paper.
        mPresenter.setVM(this);
    }
    @Override
    public void setThemeStyle() {
        // Hides the status bar through ImmersionBar while this screen is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_treasurer_guide_layout;
    }

    private String  paper_id,subject_id;
    @Override
    public void initView() {
        // Both ids are null when the starting intent lacks them; paper_id is also what onFinish
        // passes on as chapter_id.
        paper_id = getIntent().getStringExtra("paper_id");
        subject_id = getIntent().getStringExtra("subject_id");

        setHeaderVisibility(false);
        // Keeps the screen from dimming during the countdown and while the rules are read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebSettings ws = zy_webview.getSettings();
        ws.setJavaScriptEnabled(true); // 启用JavaScript
        // Wide viewport plus overview mode let the page's device-width viewport meta fit the
        // screen. Zoom works by pinch only, because the on-screen controls are hidden.
        ws.setUseWideViewPort(true); // 自适应屏幕
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true); //support zoom
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // Caching is off, so the guideText images are downloaded again on every load.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAllowFileAccess(true); // 允许访问文件
        ws.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        ws.setLoadsImagesAutomatically(true); // 支持自动加载图片
        ws.setDefaultTextEncodingName("utf-8");// 设置编码格式

        // The rules are the first content shown, the same content rtv_1 loads in doClick.
        loadTextWithAutoFormat(rulesText);
    }

    @Override
    protected void initData() {
        // Six-second timer that ticks once per second.
        simpleTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remainder: 5400 ms left shows 5 seconds.
                long lastLiveTime = millisUntilFinished / 1000;//得到有多少秒
                tv_time.setText(TimeUtil.secondToTime(lastLiveTime, 1));
            }

            @Override
            public void onFinish() {
                // The exam screen gets paper_id under the key chapter_id. finish removes this
                // screen, so back does not return to the countdown.
                Bundle bundle = new Bundle();
                bundle.putString("chapter_id", paper_id);
                startAct(TreasurerGuideActivity.this, TreasurerExamActivity.class, bundle);
                finish();
            }
        };
        simpleTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so returning to this screen fetches and
        // stores the paper again.
        mPresenter.getPaperMeco(paper_id, subject_id);

    }

    /**
     * The same two ids are wired by hand in TreasurerGuideActivity_ViewBinding; this method only
     * delegates to the base class.
     */
    @Override
    @OnClick({ R.id.rtv_1,R.id.rtv_2})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {

        switch (v.getId()) {
            case R.id.rtv_1:
                // The title is shown only with the rules; the guide tab hides it.
                tv_kc_title.setVisibility(View.VISIBLE);
                loadTextWithAutoFormat(rulesText);
                break;
            case R.id.rtv_2:
                tv_kc_title.setVisibility(View.GONE);
                loadTextWithAutoFormat(guideText);
                break;
            default:
                break;
        }
    }

    //横屏默认适配
    @Override
    public Resources getResources() {

        // isPortrait is true only when the width is not greater than the height, so in the locked
        // landscape orientation it is false. The 360 design size is converted only on the main
        // thread, and the resources are returned either way.
        boolean isPortrait = AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight() ? false : true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isPortrait);
        }
        return super.getResources();

    }

    /**
     * 自动对文本进行段落格式化处理
     * @param originalText 原始纯文本
     */
    private void loadTextWithAutoFormat(String originalText) {
        // HTML结构：最外层容器 + 文本内容
        String html = "<!DOCTYPE html><html><head>"
                + "    <meta charset=\"UTF-8\">"
                + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "    <style>"
                + "        body {"
                + "            margin: 0;"
                + "            padding: 10px 0px;"
                + "            font-family: 'Microsoft YaHei', sans-serif;"
                + "            font-size: 15px;"
                + "            line-height: 1.4;"
                + "            color: #2c3e50;"
                + "        }"
                + "        .text-container {"
                + "            max-width: 100%;"
                + "            word-wrap: break-word;"
                + "            word-break: break-word;"
                + "            overflow-wrap: break-word;"
                + "        }"
                + "        .text-paragraph {"
                + "            text-indent: 2em; /* 首行缩进 */"
                + "            margin-bottom: 14px;"
                + "            text-align: justify;"
                + "            line-height: 1.4;"
                + "        }"
                + "        .first-paragraph {"
                + "            text-indent: 2em;"
                + "        }"
                + "    </style>"
                + "</head><body>"
                + "    <div class=\"text-container\">"
                + autoFormatText(originalText)
                + "    </div>"
                + "</body></html>";

        // With a null base URL, only absolute links resolve, such as the https images in guideText.
        zy_webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * 按中文标点分割文本为段落
     */
    private String autoFormatText(String text) {
        // Null or empty input yields an empty body rather than an empty div.
        if (text == null || text.isEmpty()) return "";

        // The split removes the matched mark and drops trailing empty pieces, so each mark has to
        // be restored below.
        String[] paragraphs = text.split("([。！？!?])");
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < paragraphs.length; i++) {
            String p = paragraphs[i].trim();
            if (!p.isEmpty()) {
                if (i < paragraphs.length - 1) {
                    // Restores the mark by finding the trimmed piece in the full text and taking
                    // the character right after it. For "A。B！C" the pieces are A, B and C: A ends
                    // at 1, so 。 is appended; B ends at 3, so ！ is appended; the last piece, C,
                    // gets nothing.
                    int index = text.indexOf(p) + p.length();
                    if (index < text.length()) {
                        p += text.charAt(index);
                    }
                }
                // Only index 0 gets first-paragraph; if that piece is empty, no div carries the
                // class.
                String className = (i == 0) ? "text-paragraph first-paragraph" : "text-paragraph";
                sb.append("<div class=\"").append(className).append("\">")
                        .append(p)
                        .append("</div>");
            }
        }
        return sb.toString();
    }

    /**
     * Created and started in initData. It is kept in a field so that onDestroy can cancel it and
     * stop onFinish from opening the exam after this screen is gone.
     */
    private CountDownTimer simpleTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Still null if the activity is destroyed before initData has run.
        if (simpleTimer != null) {
            simpleTimer.cancel();//取消倒计时
        }
    }

    @Override
    public void getPaperMeco(ChapterQuestionBean data) {
        // Serialized with Gson and stored through SPUtil under data.id, so each paper id has its
        // own entry.
        String datastr = new Gson().toJson(data);
        SPUtil.putString(TreasurerGuideActivity.this, data.id, datastr);
    }
}
