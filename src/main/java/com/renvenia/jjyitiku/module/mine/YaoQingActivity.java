/*
 * Shows the invitation progress for one item and lets the user share an invite link. initPresenter
 * reads the "id" extra and attaches this view to the presenter. initData builds the share path and
 * requests the details. The presenter's result arrives in getInviteDetails, which fills the texts,
 * builds the member slots and stores the bean. The share click in doClick reads that stored bean,
 * so it does nothing until the details have arrived.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.InviteDetailsBean;
import com.renvenia.jjyitiku.bean.ShareBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.mine.adapter.YaoQingAdapter;
import com.renvenia.jjyitiku.module.mine.contract.YaoQingContract;
import com.renvenia.jjyitiku.module.mine.presenter.YaoQingPresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class YaoQingActivity extends BaseActivity<YaoQingPresenter> implements YaoQingContract.View {

    @BindView(R.id.view12)
    ImageView yq_img;

    @BindView(R.id.tv_gufen_count)
    TextView tv_one;

    @BindView(R.id.tv_my_rank)
    TextView tv_shengyu;

    @BindView(R.id.view3)
    TextView yq_title;

    @BindView(R.id.view7)
    TextView yq_type;

    @BindView(com.common.base.R.id.progress_horizontal)
    RecyclerView rc_header;


    private YaoQingAdapter yaoQingAdapter;

    /**
     * Remote background picture, loaded into yq_img once in initView.
     */
    private String imageUrl = "https://assets.example/mini/bg.png";


    private String id;

    private String urlPath;

    /**
     * Set only by getInviteDetails, and holds the same share list that method extends with
     * placeholders.
     */
    private InviteDetailsBean inviteDetailsBean;

    @Override
    public void initPresenter() {
        // A missing extra leaves id null, which then appears as the text "null" in the share path
        // and goes as null to the details request.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, yq_img, 0);
        yaoQingAdapter = new YaoQingAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Puts a 12dp gap, converted to pixels for this screen's density, between the horizontal
        // member slots.
        rc_header.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_header.setLayoutManager(linearLayoutManager);
        rc_header.setAdapter(yaoQingAdapter);

    }

    @Override
    protected void initData() {
        // The scene joins the current account id and the invite id with a dash, so account 7 and
        // invite 12 give "/pages/share/beInvited?scene=7-12".
        urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + id;

        mPresenter.getInviteDetails(id);
    }


    @OnClick({R.id.ig_jfdh, R.id.rtv_name})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.ig_jfdh:
                finish();
                break;
            case R.id.rtv_name:
                // Sharing needs the thumbnail and title from the details, so a click before the
                // presenter has answered is ignored.
                if (inviteDetailsBean == null) {
                    break;
                }
                String url = urlPath;
                String img = inviteDetailsBean.share_thumb;
                String title = inviteDetailsBean.share_title;
                Tools.shareToWx(this, url, img, title);
                break;
        }

    }

    @Override
    public void getInviteDetails(InviteDetailsBean params) {

        inviteDetailsBean = params;
        // The missing count is total minus nums, so total 5 and nums 2 give "还差3人即可领取大礼包".
        String s = "还差" + (params.total - params.nums) + "人即可领取大礼包";

        tv_shengyu.setText(s);
        // The prefix is 2 characters and the fixed suffix 8, so the span from 2 to length-8
        // colours just the number: "还差3人…" is 11 long and colours index 2 to 3.
        tv_shengyu.setText(FontUtils.setTextColor(s, getResources().getColor(R.color.color_F47E00), 2, (s.length() - 8)));

        String s1 = "1.活动期间，用户可以邀请好友拼团领资料，满x人拼团成功后，您即可免费领取资料；";

        // Every "x" in the rule text becomes the required group size.
        tv_one.setText(s1.replace("x", params.total + ""));

        yq_title.setText(params.title);
        yq_type.setText(params.column_name + "--" + params.subject_name);


        // Always fills the list to total slots: placeholder ShareBeans with an empty value for a
        // group with no members, the server list as is when it is already full, or the server list
        // with placeholders added.
        if (params.share.isEmpty()) {
            List<ShareBean> list = new ArrayList<>();

            for (int i = 0; i < params.total; i++) {
                list.add(new ShareBean(""));
            }
            yaoQingAdapter.setNewData(list);
        } else if (params.share.size() == params.total) {
            yaoQingAdapter.setNewData(params.share);
        } else {
            // Adds total minus nums placeholders, so total 5, nums 2 and two joined members give 5
            // slots; the count reaches total only when share holds exactly nums entries.
            for (int i = 0; i < (params.total - params.nums); i++) {
                params.share.add(new ShareBean(""));
            }
            yaoQingAdapter.setNewData(params.share);
        }


    }
}
