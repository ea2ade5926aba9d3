/*
 * Invite-friends page with its header hidden and a transparent status bar. It shows a flipper of
 * recent invites, an HTML block from the account's haoyou field rendered in a WebView, the invite
 * count and points, and a ranking list. initData asks the presenter for invite data, and getInvite
 * fills the flipper, the counters and the ranking from the same invite list. doClick routes five
 * tappable views: back, share to WeChat, invite details with the count, the invite-code page, and
 * the rank page opened with type 0.
 */
package com.renvenia.jjyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.bean.UserQrCodeBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.AppConfig;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.jjyitiku.module.course.adapter.RankAdapter;
import com.renvenia.jjyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.jjyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.jjyitiku.module.mine.InvitationActivity;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.ViewsFlipper;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    /**
     * Plain R in this file is the imported com.common.base.R, so ids from the app module are
     * written fully qualified.
     */
    @BindView(R.id.expanded_menu)
    ViewsFlipper flipper;
    @BindView(com.renvenia.yitiku.R.id.rc_Jx)
    RecyclerView rc_phb;
    @BindView(com.renvenia.yitiku.R.id.iv2)
    ImageView iv_if_img;
    @BindView(com.renvenia.yitiku.R.id.tv_second_subtitle)
    TextView tv_yaoqing;
    @BindView(com.renvenia.yitiku.R.id.tv_course_count)
    TextView tv_if_count;
    @BindView(com.renvenia.yitiku.R.id.tv_cts)
    TextView tv_if_nums;
    @BindView(com.renvenia.yitiku.R.id.rtv_count)
    RTextView rtv_look_details;
    @BindView(com.renvenia.yitiku.R.id.tv_year)
    WebView webView;

    /**
     * Starts with one blank placeholder entry so the flipper has an item before data arrives.
     * getInvite later points it at the server's list.
     */
    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    private RankAdapter rankAdapter;
    private FlipperAdapter flipperAdapter;
    /**
     * Invite count as text from bean.nums. It stays null until getInvite has run.
     */
    private String count;

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        list.add(new InviteBean.InviteBeans("", "", ""));
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        flipper.setOrientation(1);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached content is used whenever present, even if stale, and the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  // 支持通过js打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);  // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        // The HTML is loaded as data with no base URL, so relative links in it have no origin to
        // resolve against.
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).haoyou, 14), "text/html", "utf-8", null);
        ImageLoadUtil.loadImg(this, "https://cdn.example/mini/bgImg.png", iv_if_img, 0);
        tv_yaoqing.setBackgroundResource(R.drawable.round_4_qianhong);
        rtv_look_details.setBackgroundResource(R.drawable.round_4_white_bg);
        rc_phb.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter();
        rc_phb.setAdapter(rankAdapter);


    }

    @Override
    protected void initData() {
        mPresenter.getInvite();
    }

    @OnClick({com.renvenia.yitiku.R.id.iv1, com.renvenia.yitiku.R.id.tv_second_subtitle, com.renvenia.yitiku.R.id.rtv_count, com.renvenia.yitiku.R.id.rl_yinsi, com.renvenia.yitiku.R.id.rtv_datika})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is built on each click, and only the details and rank cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.iv1:
                finish();
                break;
            case com.renvenia.yitiku.R.id.tv_second_subtitle:
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://cdn.example/shareImg.png", "上益题库,做真好题");
                break;
            case com.renvenia.yitiku.R.id.rtv_count:
                // Tapping before getInvite returns passes a null count to InvitationActivity.
                bundle.putString("count", count);
                startAct(this, InvitationActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.rl_yinsi:
                startAct(this, InviteCodeActivity.class);
                break;
            case com.renvenia.yitiku.R.id.rtv_datika:
                bundle.putInt("type", 0);
                startAct(this, RankActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invitation_layout;
    }

    @Override
    public void getInvite(InviteBean bean) {
        // An empty invite list keeps the placeholder and leaves the flipper stopped. Otherwise the
        // placeholder list is cleared and replaced by bean.invite, and flipping starts.
        if (!bean.invite.isEmpty()) {
            list.clear();
            list = bean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
        count = bean.nums;
        // For example, nums "3" shows as "3人" and integral 50 as "50积分".
        tv_if_count.setText(count + "人");
        tv_if_nums.setText(bean.integral + "积分");
        // The ranking gets bean.invite even when it is empty, which clears the ranking. When
        // non-empty, it shares that list instance with the flipper.
        rankAdapter.setNewData(bean.invite);

    }

    @Override
    public void getUserQrcode(UserQrCodeBean bean) {

    }
}
