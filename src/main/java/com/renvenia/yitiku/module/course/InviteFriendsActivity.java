/*
 * Invite-friends screen that shows a header image and an HTML block built from the account's
 * haoyou field in a WebView. It also shows a vertical flipper of invites, a ranking list, and the
 * user's invite count and points. initView sets up the views with a one-item blank placeholder for
 * the flipper. initData asks the presenter, and its getInvite callback replaces the flipper data,
 * starts flipping and fills the counters and ranking. The buttons close the screen, open the code,
 * ranking or invitation-details pages, or call Tools.shareToWx.
 */
package com.renvenia.yitiku.module.course;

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

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.UserQrCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.AppConfig;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.yitiku.module.course.adapter.RankAdapter;
import com.renvenia.yitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.yitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.yitiku.module.mine.InvitationActivity;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.ViewsFlipper;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    @BindView(R.id.rc_phb)
    RecyclerView rc_phb;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.iv_if_img)
    ImageView iv_if_img;
    @BindView(R.id.tv_if_count)
    TextView tv_if_count;
    @BindView(R.id.tv_if_nums)
    TextView tv_if_nums;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.rtv_look_details)
    RTextView rtv_look_details;
    @BindView(R.id.flipper)
    ViewsFlipper flipper;

    private RankAdapter rankAdapter;
    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    private FlipperAdapter flipperAdapter;
    /**
     * Holds the invite count from the last getInvite result and is passed to InvitationActivity;
     * it stays null until that result arrives.
     */
    private String count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_layout;
    }

    @Override
    public void initPresenter() {
        // The shared header is hidden because this screen draws its own top area with the
        // iv_if_back button.
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // A blank entry keeps the flipper from being empty until real invites arrive in getInvite.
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
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The account's haoyou text goes through FontUtils.getHtmlData with 14 and is loaded as
        // HTML with no base URL.
        String exam = FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).haoyou, 14);
        webView.loadDataWithBaseURL(null, exam, "text/html", "utf-8", null);
        ImageLoadUtil.loadImg(this, "https://media.example/ytk/mini/bgImg.png", iv_if_img, 0);
        tv_yaoqing.setBackgroundResource(R.drawable.round_invite_friend);
        rtv_look_details.setBackgroundResource(R.drawable.round_invite_friend1);
        rc_phb.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter();
        rc_phb.setAdapter(rankAdapter);

    }

    @Override
    protected void initData() {
        mPresenter.getInvite();
    }

    @Override
    @OnClick({R.id.iv_if_back, R.id.rtv_if_code, R.id.rtv_look_more, R.id.tv_yaoqing, R.id.rtv_look_details})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves whichever branch needs extras; the other branches ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_if_back:
                finish();
                break;
            case R.id.rtv_if_code:
                startAct(this, InviteCodeActivity.class);
                break;
            case R.id.rtv_look_more:
                bundle.putInt("type", 0);
                startAct(this, RankActivity.class, bundle);
                break;
            case R.id.rtv_look_details:
                // count is still null if this is tapped before getInvite has returned.
                bundle.putString("count", count);
                startAct(this, InvitationActivity.class, bundle);
                break;
            case R.id.tv_yaoqing:
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://media.example/ytk/shareImg.png", "上益题库,做真好题");
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserQrcode(UserQrCodeBean bean) {
    }

    @Override
    public void getInvite(InviteBean invite) {
        // An empty invite list keeps the placeholder and does not start flipping, but the counters
        // and ranking are still updated.
        if (!invite.invite.isEmpty()) {
            list.clear();
            // list now refers to the response's list, and the old placeholder list is dropped.
            list = invite.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping(); //重新开启轮播
        }
        count = invite.nums;
        tv_if_count.setText(count + "人");
        tv_if_nums.setText(invite.integral + "积分");
        // The ranking receives the same invite list as the flipper.
        rankAdapter.setNewData(invite.invite);
    }
}
