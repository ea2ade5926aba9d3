/*
 * Invite-friends page that renders the account's HTML in a WebView alongside several invite
 * widgets. It also shows a vertically flipping list of recent invites, the invite count, the
 * points earned and a ranking list. initView sets up the views with a one-item placeholder,
 * initData asks the presenter for invite data, and getInvite fills the widgets from the reply.
 * Header taps route to back, invitation details, the ranking, the QR code screen, or a share
 * through Tools.shareToWx.
 */
package com.renvenia.bdyitiku.module.course;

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
import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.bean.UserQrCodeBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.AppConfig;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.bdyitiku.module.course.adapter.RankAdapter;
import com.renvenia.bdyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.bdyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.bdyitiku.module.mine.InvitationActivity;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.ViewsFlipper;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {


    @BindView(com.renvenia.yitiku.R.id.iv2)
    ImageView iv_if_img;
    @BindView(com.renvenia.yitiku.R.id.tv_year)
    WebView webView;
    @BindView(com.renvenia.yitiku.R.id.tv_course_count)
    TextView tv_if_count;
    @BindView(com.renvenia.yitiku.R.id.tv_cts)
    TextView tv_if_nums;
    @BindView(com.renvenia.yitiku.R.id.rc_Jx)
    RecyclerView rc_phb;
    @BindView(com.renvenia.yitiku.R.id.rtv_count)
    RTextView rtv_look_details;
    /**
     * expanded_menu comes from the imported common-base R, while the other ids are qualified with
     * the app's R.
     */
    @BindView(R.id.expanded_menu)
    ViewsFlipper flipper;
    @BindView(com.renvenia.yitiku.R.id.tv_second_subtitle)
    TextView tv_yaoqing;
    /**
     * Invite count text from the last getInvite reply; null until it arrives, and passed on to
     * InvitationActivity as is.
     */
    private String count;

    private List<InviteBean.InviteBeans> list = new ArrayList<InviteBean.InviteBeans>();
    private FlipperAdapter flipperAdapter;
    private RankAdapter rankAdapter;



    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invitation_layout;
    }



    @Override
    public void initPresenter() {
        // The shared header is hidden and the page draws under the status bar; its own back button
        // iv1 is handled in doClick.
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // A blank entry gives the flipper something to show before data arrives; it stays if the
        // reply has no invites.
        list.add(new InviteBean.InviteBeans("","",""));
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        //纵向滚动
        flipper.setOrientation(1);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached content is used when present, with the network used otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置文档的编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // The HTML comes from the stored account rather than from the presenter, and is loaded
        // with no base URL.
        String html = AccountManager.getInstance().getAccount(this).haoyou;
         webView.loadDataWithBaseURL (null, FontUtils.getHtmlData(html,14), "text/html", "utf-8", null);
        //背景图片
        ImageLoadUtil.loadImg(this,"https://cdn.quizapp.example/mini/bgImg.png",iv_if_img,0);
        //邀请按钮背景
        tv_yaoqing.setBackgroundResource(R.drawable.round_4_qianhong);
        //查看详情按钮背景
        rtv_look_details.setBackgroundResource(R.drawable.round_4_white_bg);
        rc_phb.setLayoutManager(new LinearLayoutManager(InviteFriendsActivity.this));
        rankAdapter = new RankAdapter();
        rc_phb.setAdapter(rankAdapter);
    }

    @Override
    protected void initData() {
        this.mPresenter.getInvite();
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.iv1, com.renvenia.yitiku.R.id.rl_yinsi,com.renvenia.yitiku.R.id.rtv_count,com.renvenia.yitiku.R.id.tv_second_subtitle,com.renvenia.yitiku.R.id.rtv_datika})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A new bundle is made for each tap; only the details and ranking cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.iv1: //返回
                finish();
                break;
            case com.renvenia.yitiku.R.id.rtv_count://查看完整邀请详情
                bundle.putString("count",count);
                startAct(this,InvitationActivity.class,bundle);
                break;
            case com.renvenia.yitiku.R.id.rtv_datika://查看排行榜
                // RankActivity receives type 0 from this page.
                bundle.putInt("type",0);
                startAct(this,RankActivity.class,bundle);
                break;
            case com.renvenia.yitiku.R.id.rl_yinsi: //查看二维码
                startAct(this, InviteCodeActivity.class);
                break;
            case com.renvenia.yitiku.R.id.tv_second_subtitle: //立即邀请
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://cdn.quizapp.example/shareImg.png","上益题库,做真好题");
                break;
        }
    }

    @Override
    public void getInvite(InviteBean inviteBean) {
        // With invites, the placeholder list is replaced and the flipper starts; with none, the
        // blank entry stays and the flipper is not started.
        if(!inviteBean.invite.isEmpty()){
            list.clear();
            // From here list, the flipper's data and the rank adapter's data are all the reply's
            // own invite list.
            list = inviteBean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
        count = inviteBean.nums;
        // For example, nums "12" shows "12人" and integral 30 shows "30积分".
        tv_if_count.setText(count+"人");
        tv_if_nums.setText(inviteBean.integral+"积分");
        rankAdapter.setNewData(inviteBean.invite);
    }

    @Override
    public void getUserQrcode(UserQrCodeBean resultData) {

    }
}
