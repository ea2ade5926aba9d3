/*
 * Shows the membership centre: it loads the plan options and the user's membership status through
 * the presenter, shows the plans in a three-column grid where one plan is selected, and starts
 * either activation or a WeChat payment once the agreement checkbox is ticked. initView builds the
 * two agreement links and both grids. initData requests the plans, and getVip fills the grid and
 * the user header and preselects the last plan. doClick opens the payment dialog, whose choice
 * leads to setActiveVip or setBuyVip. The selected plan id is kept in vid, which getVip and item
 * clicks write and a purchase reads.
 */
package com.renvenia.bdyitiku.module.home;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.VipBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.home.adapter.VipAdapter;
import com.renvenia.bdyitiku.module.home.adapter.VipTqAdapter;
import com.renvenia.bdyitiku.module.home.contract.VipContract;
import com.renvenia.bdyitiku.module.home.presenter.VipPresenter;
import com.renvenia.bdyitiku.module.mine.AgreementActivity;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.NoUnderlineSpan;
import com.renvenia.bdyitiku.widget.GridDividerItemDecoration;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    /**
     * Plan grid; tapping an item marks that plan as the only selected one and updates vid.
     */
    @BindView(com.renvenia.yitiku.R.id.rc_circle)
    MaxRecycleview rc_vip;

    @BindView(com.renvenia.yitiku.R.id.rc_circle1)
    MaxRecycleview rc_vip_tq;

    @BindView(com.renvenia.yitiku.R.id.rtv_kslx)
    RTextView rtv_vip_name;

    @BindView(com.renvenia.yitiku.R.id.rtv_ksms)
    RTextView rtv_vip_time;

    @BindView(com.renvenia.yitiku.R.id.rtv_ksnf)
    TextView rtv_vip_tk;

    @BindView(com.renvenia.yitiku.R.id.rtv_kr_desc)
    RTextView rtv_vip; //开通会员/续费会员

    @BindView(com.renvenia.yitiku.R.id.tv_progress)
    TextView tv_vip_count;

    /**
     * Agreement checkbox; doClick stops before opening the payment dialog while it is unchecked.
     */
    @BindView(R.id.cancel_action)
    CheckBox cb_box;

    @BindView(com.renvenia.yitiku.R.id.iv_last)
    ImageView iv_vip_head;

    @BindView(com.renvenia.yitiku.R.id.tv_double_subtitles)
    TextView tv_kt;//开通会员/续费会员

    /**
     * Plan list backing vipAdapter; getVip replaces it with the response list, so the item click
     * handler always indexes the list currently shown.
     */
    private List<VipBean.InfoBean> mlists = new ArrayList<>();
    private VipAdapter vipAdapter;
    private VipTqAdapter vipTqAdapter;
    private String str1 = "我已阅读并同意";
    /**
     * Id of the selected plan, sent with a WeChat purchase; stays empty if no plans have arrived
     * and none was tapped.
     */
    private String vid = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setBlackTitle();
        setTitle("会员中心");
        // The agreement text is the prefix plus two link labels, and the span offsets below are
        // built from the same literal pieces, so any change to a piece must be made in both
        // places.
        String str2 = str1 + "用户协议、隐私协议";
        SpannableString spannableString = new SpannableString(str2);
        NoUnderlineSpan underlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan underlineSpan1 = new NoUnderlineSpan();
        // One Bundle is shared by both links; each click overwrites "type" before starting
        // AgreementActivity, so the first link sends 1 and the second sends 2.
        Bundle bundle = new Bundle();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        // The prefix is 7 characters, so the first link covers offsets 7 to 12, which includes the
        // separator after its label, and the second link covers 12 to 16.
        spannableString.setSpan(clickableSpan, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(clickableSpan1, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan1, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        rtv_vip_tk.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        rtv_vip_tk.setMovementMethod(LinkMovementMethod.getInstance());

        rc_vip.setHasFixedSize(true);
        // With nested scrolling turned off, the grid moves with its scrolling parent instead of
        // scrolling by itself.
        rc_vip.setNestedScrollingEnabled(false);
        rc_vip.setLayoutManager(new GridLayoutManager(this, 3));
        rc_vip.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        vipAdapter = new VipAdapter();
        rc_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index gets flag true and every other plan gets false, so exactly
                // one plan stays selected; for example, tapping position 1 of three plans gives
                // false, true, false.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                    vipAdapter.notifyDataSetChanged();
                }

                vid = mlists.get(position).id;
            }
        });

        rc_vip_tq.setHasFixedSize(true);
        rc_vip_tq.setNestedScrollingEnabled(false);
        rc_vip_tq.setLayoutManager(new GridLayoutManager(this, 3));
        rc_vip_tq.addItemDecoration(new GridDividerItemDecoration(this, DensityUtil.dp2px(this, 23), 0, false, false));
        vipTqAdapter = new VipTqAdapter();
        rc_vip_tq.setAdapter(vipTqAdapter);
        // The privilege grid is filled from the presenter right away, not from a network response.
        vipTqAdapter.setNewData(mPresenter.getVipTqLists());
    }

    @Override
    protected void initData() {
        // Plans are requested for the int stored under "left_id", passed as a string.
        mPresenter.getVip(SPUtil.getInt(this, "left_id") + "");
    }

    @OnClick({com.renvenia.yitiku.R.id.rtv_kr_desc, com.renvenia.yitiku.R.id.tv_double_subtitles})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.rtv_kr_desc:
            case com.renvenia.yitiku.R.id.tv_double_subtitles:
                // Both the open and the renew button are blocked until the agreement checkbox is
                // ticked.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }

                DialogUtil.createZhiFuDialog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... msg) {
                        // The dialog reports its choice in msg[0]: "4" activates with the code in
                        // msg[1] for the "left_id" id, "2" buys plan vid, and any other value does
                        // nothing.
                        if (msg[0].equals("4")) {//激活会员
                            mPresenter.setActiveVip(SPUtil.getInt(VipActivity.this, "left_id") + "", msg[1]);
                        } else if (msg[0].equals("2")) {//微信支付
                            mPresenter.setBuyVip(vid);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void getVip(VipBean _bean) {
        // Reassigning mlists before the adapter gets the data keeps the click handler pointed at
        // the new list.
        mlists = _bean.info;

        // For a non-empty list the last plan is preselected and its id becomes vid; an empty list
        // leaves vid as it was.
        if (mlists.size() > 0) {
            mlists.get(mlists.size()-1).flag = true;
            vid = mlists.get(mlists.size()-1).id;
        }
        vipAdapter.setNewData(mlists);
        vipAdapter.setCount(_bean.info.size());

        ImageLoadUtil.loadCircleImg(this, _bean.user.headImgUrl, iv_vip_head, com.renvenia.yitiku.R.mipmap.img_dayi);
        // A user status of "0" means no membership: the expiry label shows the not-opened text and
        // both buttons read open rather than renew.
        rtv_vip_time.setText(_bean.user.status.equals("0") ? "暂未开通" : _bean.user.etime + "到期");
        rtv_vip.setText(_bean.user.status.equals("0") ? "开通会员" : "续费会员");
        // The range passed starts after the count and ends at the end of the string; for total
        // "120" the string has 7 characters and the range is 3 to 7.
        tv_vip_count.setText(FontUtils.setTextSize(_bean.user.total + "人已开通", DensityUtil.sp2px(this, 12), _bean.user.total.length(), (_bean.user.total + "人已开通").length()));
        tv_kt.setText(_bean.user.status.equals("0") ? "开通会员" : "续费会员");
        rtv_vip_name.setText(_bean.user.nickname);
    }

    @Override
    public void setActiveVip(BaseResponse _bean) {
        // Posts the "KAI_TONG_HUI_YUAN" event through mRxManager, then closes the screen.
        mRxManager.post("KAI_TONG_HUI_YUAN", "开通会员");
        finish();
    }

    private IWXAPI api;

    @Override
    public void setBuyVip(WeiXinBean _bean) {
        // The app is registered with the server's appid before sending, and each PayReq field is
        // copied unchanged from the response json.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(_bean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = _bean.json.appid;
        payReq.partnerId = _bean.json.partnerid;
        payReq.prepayId = _bean.json.prepayid;
        payReq.packageValue = _bean.json.packageX;
        payReq.nonceStr = _bean.json.noncestr;
        payReq.timeStamp = _bean.json.timestamp;
        payReq.sign = _bean.json.sign;
        api.sendReq(payReq);

        // The order number is saved under "order_id" right after the request is sent; this method
        // does not wait for the payment result.
        SPUtil.putString(this, "order_id", _bean.order_sn);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_test_deatils_layout;
    }
}
