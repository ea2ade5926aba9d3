/*
 * Shows an invitation page for one item whose id arrives in the launching intent, builds a share
 * path from the current account id and that id, and asks the presenter for invite details. When
 * the details come back through getInviteDetails, it fills the text views and a horizontal row of
 * slots, one per required participant, adding blank entries for those still missing. The share
 * button passes the path, thumbnail and title to Tools.shareToWx, so it does nothing until details
 * have arrived.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.InviteDetailsBean;
import com.renvenia.yitiku.bean.ShareBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.mine.adapter.YaoQingAdapter;
import com.renvenia.yitiku.module.mine.contract.YaoQingContract;
import com.renvenia.yitiku.module.mine.presenter.YaoQingPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class YaoQingActivity extends BaseActivity<YaoQingPresenter> implements YaoQingContract.View {

    private String imageUrl = "https://cdn.example/ytk/mini/bg.png";
    @BindView(R.id.yq_img)
    ImageView yq_img;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.rc_header)
    RecyclerView rc_header;
    @BindView(R.id.tv_shengyu)
    TextView tv_shengyu;
    private YaoQingAdapter yaoQingAdapter;
    private String id;
    private String urlPath;
    @BindView(R.id.yq_title)
    TextView yq_title;
    @BindView(R.id.yq_type)
    TextView yq_type;
    /**
     * Holds the last details response. It stays null until getInviteDetails runs, and the share
     * click checks it.
     */
    private InviteDetailsBean inviteDetailsBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_yao_qing;
    }

    @Override
    public void initPresenter() {
        // The id read here is used by initData both in the share path and in the details request.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, yq_img, 0);
        yaoQingAdapter = new YaoQingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Adds a 12 dp gap, converted to pixels, between the horizontal slots.
        rc_header.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12.0F)));
        rc_header.setLayoutManager(layoutManager);
        rc_header.setAdapter(yaoQingAdapter);
    }

    /**
     * The scene parameter joins the account id and item id with a hyphen: account 42 and id 7 give
     * scene=42-7.
     */
    @Override
    protected void initData() {
        //生成分享路径
        urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + id;

        mPresenter.getInviteDetails(id);
    }

    /**
     * The annotation routes clicks on the back icon and the share button to this method, which
     * passes them to the base class's filter.
     */
    @OnClick({R.id.ig_jfdh, R.id.rtv_name})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ig_jfdh:
                finish();
                break;
            case R.id.rtv_name:
                // Before the details response arrives there is no thumbnail or title, so a share
                // tap is ignored.
                if (inviteDetailsBean == null) {
                    break;
                }
                Tools.shareToWx(this, urlPath, inviteDetailsBean.share_thumb, inviteDetailsBean.share_title);
                break;
        }

    }

    @Override
    public void getInviteDetails(InviteDetailsBean bean) {
        this.inviteDetailsBean = bean;
        tv_shengyu.setText("还差" + (bean.total - bean.nums) + "人即可领取大礼包");
        // The coloured span starts at index 2, just after the two leading characters, and ends at
        // the length of "还差" plus the remaining count, so only the count is coloured. With total 5
        // and nums 2 the text begins "还差3", and characters 2 to 3 cover the "3".
        tv_shengyu.setText(FontUtils.setTextColor("还差" + (bean.total - bean.nums) + "人即可领取大礼包", getResources().getColor(R.color.color_F47E00), 2, ("还差" + (bean.total - bean.nums)).length()));
        tv_one.setText("1.活动期间，用户可以邀请好友拼团领资料，满" + bean.total + "人拼团成功后，您即可免费领取资料；");
        yq_title.setText(bean.title);
        yq_type.setText(bean.column_name + "--" + bean.subject_name);
        // With no share entries yet, total blank slots are shown so every required participant has
        // a placeholder.
        if (bean.share.isEmpty()) {
            List<ShareBean> shareBeans = new ArrayList<>();
            for (int i = 0; i < bean.total; i++) {
                ShareBean shareBean = new ShareBean("");
                shareBeans.add(shareBean);
            }
            yaoQingAdapter.setNewData(shareBeans);
        } else {
            // A list already at total size is shown unchanged. Otherwise total minus nums blank
            // entries are appended to the bean's own list: total 5, nums 2 and two entries give
            // five slots.
            if (bean.share.size() == bean.total) {
                yaoQingAdapter.setNewData(bean.share);
            } else {
                for (int i = 0; i < bean.total - bean.nums; i++) {
                    bean.share.add(new ShareBean(""));
                }
                yaoQingAdapter.setNewData(bean.share);
            }

        }
    }
}
