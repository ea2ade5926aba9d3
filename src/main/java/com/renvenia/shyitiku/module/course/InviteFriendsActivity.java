/*
 * Invite-friends screen that shows a flipping ticker of invite entries, the user's invite count
 * and points, a rank list, and HTML text taken from the account. initView seeds the ticker with a
 * blank placeholder entry, configures the WebView and loads the account's haoyou HTML into it, and
 * prepares the rank list. initData asks the presenter for invite data, which arrives in getInvite
 * and fills the ticker, labels and rank list. Clicks on five ids pass through doubleClickFilter to
 * doClick, which closes the screen, opens the invite code, rank or invitation detail screens, or
 * shares through Tools.shareToWx.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.shyitiku.module.course.adapter.RankAdapter;
import com.renvenia.shyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.shyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.shyitiku.module.mine.InvitationActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {
    /**
     * The unqualified R in this file belongs to the common base library, so this app's own
     * resources are written as com.renvenia.yitiku.R.
     */
    @BindView(R.id.expanded_menu)
    ViewsFlipper flipper;
    @BindView(com.renvenia.yitiku.R.id.tv_course_count)
    TextView tv_if_count;
    @BindView(com.renvenia.yitiku.R.id.tv_cts)
    TextView tv_if_nums;
    @BindView(com.renvenia.yitiku.R.id.iv2)
    ImageView iv_if_img;
    @BindView(com.renvenia.yitiku.R.id.rc_Jx)
    RecyclerView rc_phb;
    @BindView(com.renvenia.yitiku.R.id.tv_year)
    WebView webView;
    @BindView(com.renvenia.yitiku.R.id.tv_second_subtitle)
    TextView tv_yaoqing;
    @BindView(com.renvenia.yitiku.R.id.rtv_count)
    RTextView rtv_look_details;
    private FlipperAdapter flipperAdapter;
    private RankAdapter rankAdapter;
    /**
     * Starts with one blank entry so the flipper has content before data arrives; getInvite swaps
     * in the server list when that list is non-empty.
     */
    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    /**
     * Invite total as text; it stays null until getInvite has run, and a null is what the detail
     * screen receives if it is opened earlier.
     */
    private String count;

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invitation_layout;
    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        // Registers this activity as the view the presenter calls back.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        list.add(new InviteBean.InviteBeans("", "", ""));
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        flipper.setOrientation(1);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached content is used whenever present, and the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // No base URL is given; the HTML is the account's haoyou field, passed through
        // FontUtils.getHtmlData with 14.
        webView.loadDataWithBaseURL(null,
                FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).haoyou, 14),
                "text/html", "utf-8", null);
        ImageLoadUtil.loadImg(this, "https://assets.example/mini/bgImg.png", iv_if_img, 0);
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

    @OnClick({com.renvenia.yitiku.R.id.iv1,com.renvenia.yitiku.R.id.rl_yinsi,com.renvenia.yitiku.R.id.tv_second_subtitle,com.renvenia.yitiku.R.id.rtv_count,com.renvenia.yitiku.R.id.rtv_datika})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A new bundle is created on every click but filled only in the count and rank cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.iv1:
                finish();
                break;
            case com.renvenia.yitiku.R.id.rl_yinsi:
                startAct(this, InviteCodeActivity.class);
                break;
            case com.renvenia.yitiku.R.id.tv_second_subtitle:
                Tools.shareToWx(this,AppConfig.XIAO_CHENG_XU_SHOU_YE,"http://assets.example/shareImg.png","上益题库,做真好题");
                break;
            case com.renvenia.yitiku.R.id.rtv_count:
                bundle.putString("count", count);
                startAct(this, InvitationActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.rtv_datika:
                bundle.putInt("type", 0);
                // RankActivity is opened with type 0.
                startAct(this, RankActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getInvite(InviteBean bean) {
        // An empty invite list keeps the blank placeholder and leaves the flipper stopped.
        if (!bean.invite.isEmpty()) {
            list.clear();
            // The old list is cleared first, then the field points at the server list, so the
            // adapter and later code use bean.invite.
            list = bean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
        count = bean.nums;
        // For nums "3" the label reads "3人"; integral gets the "积分" suffix the same way.
        tv_if_count.setText(count + "人");
        tv_if_nums.setText(bean.integral + "积分");
        // The rank list shows the same invite entries as the flipper, whether the list is empty or
        // not.
        rankAdapter.setNewData(bean.invite);
    }

    @Override
    public void getUserQrcode(UserQrCodeBean bean) {

    }
}
