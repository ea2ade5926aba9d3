/*
 * Shows an invitation group-buy page: it loads the details for the id passed in the intent, fills
 * the header texts and a horizontal row of participant slots, and lets the user share an invite
 * link. initPresenter reads the id and hands this view to the presenter. initView sets up the
 * banner and the list, and initData builds the share path and asks the presenter for details,
 * which arrive through getInviteDetails. Sharing needs both urlPath and the stored details, so it
 * works only after that answer has arrived.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.bean.ShareBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.adapter.YaoQingAdapter;
import com.renvenia.shyitiku.module.mine.contract.YaoQingContract;
import com.renvenia.shyitiku.module.mine.presenter.YaoQingPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: <邀请有礼>
 */
public class YaoQingActivity extends BaseActivity<YaoQingPresenter> implements YaoQingContract.View {

    @BindView(com.renvenia.yitiku.R.id.view12)
    ImageView yq_img;
    @BindView(com.renvenia.yitiku.R.id.tv_gufen_count)
    TextView tv_one;
    @BindView(com.renvenia.yitiku.R.id.tv_my_rank)
    TextView tv_shengyu;
    @BindView(com.renvenia.yitiku.R.id.view3)
    TextView yq_title;
    @BindView(com.renvenia.yitiku.R.id.view7)
    TextView yq_type;
    @BindView(R.id.progress_horizontal)
    RecyclerView rc_header;
    /**
     * Invitation id read from the intent extra "id"; it is sent to the presenter and also forms
     * the second half of the share scene.
     */
    private String id;
    private String imageUrl = "https://static.example/mini/bg.png";
    private YaoQingAdapter yaoQingAdapter;
    /**
     * Last details received; it stays null until the presenter calls getInviteDetails, and doClick
     * relies on that to skip sharing.
     */
    private InviteDetailsBean inviteDetailsBean;
    private String urlPath;


    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_vip_layout;
    }

    @Override
    public void initPresenter() {
        // Read here, before initData runs, because initData uses it both in urlPath and in the
        // request.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, yq_img, 0);
        yaoQingAdapter = new YaoQingAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal so the slots sit in a single row; the decoration adds a 12dp gap, converted
        // to pixels for the screen density.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_header.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_header.setLayoutManager(linearLayoutManager);
        rc_header.setAdapter(yaoQingAdapter);
    }

    @Override
    protected void initData() {
        // The scene is the current account's id and the invitation id joined by a dash, so account
        // 42 and invitation 7 give scene=42-7; an account must exist at this point.
        urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + id;
        mPresenter.getInviteDetails(id);
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.ig_jfdh, com.renvenia.yitiku.R.id.rtv_name})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        int i = v.getId();
        if (i == com.renvenia.yitiku.R.id.ig_jfdh) {
            finish();
        } else if (i == com.renvenia.yitiku.R.id.rtv_name && inviteDetailsBean != null) {
            Tools.shareToWx(this, urlPath, inviteDetailsBean.share_thumb, inviteDetailsBean.share_title);
        }
    }

    @Override
    public void getInviteDetails(InviteDetailsBean inviteDetailsBean) {
        this.inviteDetailsBean = inviteDetailsBean;
        tv_shengyu.setText("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums) + "人即可领取大礼包");
        // The count is total minus nums, and the range runs from 2 to the length of the prefix
        // plus the count, so only the number is colored. With total 5 and nums 2, "还差3" has length
        // 3, so characters 2 to 3 turn orange. This call replaces the text set on the previous
        // line.
        tv_shengyu.setText(FontUtils.setTextColor("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums) + "人即可领取大礼包", getResources().getColor(com.renvenia.yitiku.R.color.color_F47E00), 2, ("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums)).length()));
        tv_one.setText("1.活动期间，用户可以邀请好友拼团领资料，满" + inviteDetailsBean.total + "人拼团成功后，您即可免费领取资料；");
        yq_title.setText(inviteDetailsBean.title);
        yq_type.setText(inviteDetailsBean.column_name + "--" + inviteDetailsBean.subject_name);
        // Fills the row with slots. With no shares it shows total empty placeholders, and with
        // exactly total shares it shows the list as is. Otherwise total minus nums placeholders
        // are appended to the bean's own share list, so total 5, nums 2 and two shares make five
        // slots.
        if (inviteDetailsBean.share.isEmpty()) {
            List<ShareBean> list = new ArrayList<>();
            for (int i = 0; i < inviteDetailsBean.total; i++) {
                list.add(new ShareBean(""));
            }
            yaoQingAdapter.setNewData(list);
        } else {
            if (inviteDetailsBean.share.size() == inviteDetailsBean.total) {
                yaoQingAdapter.setNewData(inviteDetailsBean.share);
            } else {
                for (int i = 0; i < inviteDetailsBean.total - inviteDetailsBean.nums; i++) {
                    inviteDetailsBean.share.add(new ShareBean(""));
                }
                yaoQingAdapter.setNewData(inviteDetailsBean.share);
            }

        }
    }
}
