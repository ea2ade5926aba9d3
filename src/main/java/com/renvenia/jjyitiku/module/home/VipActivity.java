/*
 * Runs the membership screen. It shows the member's avatar, name and status, a three-column grid
 * of purchasable plans, a grid of benefits and an agreement line with two links. initData asks the
 * presenter for plans using the saved left_id preference. getVip then fills the plan list,
 * preselects the last plan and sets vid, which the plan click handler later changes. doClick
 * handles both buy controls: it requires the agreement checkbox, opens a payment-choice dialog and
 * calls the presenter's setActiveVip or setBuyVip. The replies arrive in setActiveVip, which posts
 * an event and closes, or in setBuyVip, which sends a WeChat pay request and stores the order
 * number.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.VipBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.VipAdapter;
import com.renvenia.jjyitiku.module.home.adapter.VipTqAdapter;
import com.renvenia.jjyitiku.module.home.contract.VipContract;
import com.renvenia.jjyitiku.module.home.presenter.VipPresenter;
import com.renvenia.jjyitiku.module.mine.AgreementActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.NoUnderlineSpan;
import com.renvenia.jjyitiku.widget.GridDividerItemDecoration;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {

    @BindView(com.renvenia.yitiku.R.id.rc_circle)
    MaxRecycleview rc_vip;
    @BindView(com.renvenia.yitiku.R.id.rtv_kr_desc)
    RTextView rtv_vip;
    @BindView(com.renvenia.yitiku.R.id.tv_progress)
    TextView tv_vip_count;
    @BindView(com.renvenia.yitiku.R.id.rc_circle1)
    MaxRecycleview rc_vip_tq;
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    @BindView(com.renvenia.yitiku.R.id.tv_double_subtitles)
    TextView tv_kt;
    @BindView(com.renvenia.yitiku.R.id.rtv_ksnf)
    TextView rtv_vip_tk;
    @BindView(com.renvenia.yitiku.R.id.iv_last)
    ImageView iv_vip_head;
    @BindView(com.renvenia.yitiku.R.id.rtv_kslx)
    RTextView rtv_vip_name;
    @BindView(com.renvenia.yitiku.R.id.rtv_ksms)
    RTextView rtv_vip_time;

    private VipAdapter vipAdapter;
    private VipTqAdapter vipTqAdapter;
    /**
     * Plan list shown by vipAdapter. getVip replaces it wholesale, and each item's flag marks the
     * selected plan.
     */
    private List<VipBean.InfoBean> mlists = new ArrayList<>();
    private String str1 = "我已阅读并同意";
    /**
     * Id of the selected plan, passed to setBuyVip. It stays empty until getVip returns at least
     * one plan.
     */
    private String vid = "";
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_test_deatils_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setBlackTitle();
        setTitle("会员中心");
        // The link spans are placed by string lengths. str1 has 7 characters, so the first link
        // covers indexes 7 to 12 ("用户协议、", separator included) and the second covers 12 to 16.
        String str = str1 + "用户协议、隐私协议";
        SpannableString spannableString = new SpannableString(str);
        NoUnderlineSpan noUnderlineSpan_blue = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan_white = new NoUnderlineSpan();
        // Both spans share one Bundle. Each click overwrites type before starting
        // AgreementActivity: 1 for the first link, 2 for the second.
        Bundle bundle = new Bundle();
        ClickableSpan spantext1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        ClickableSpan spantext2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        spannableString.setSpan(spantext1, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan_blue, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spantext2, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan_white, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both link ranges are drawn in color_E6E6E6, over the NoUnderlineSpan set on each range.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        rtv_vip_tk.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not respond to
        // taps.
        rtv_vip_tk.setMovementMethod(LinkMovementMethod.getInstance());

        rc_vip.setHasFixedSize(true);
        rc_vip.setNestedScrollingEnabled(false);
        rc_vip.setLayoutManager(new GridLayoutManager(this, 3));
        rc_vip.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        vipAdapter = new VipAdapter();
        rc_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped plan ends with flag true. notifyDataSetChanged runs once per
                // item inside the loop, and vid then takes the tapped plan's id.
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
        // The benefit grid's rows come straight from the presenter's return value, not from a
        // network callback.
        vipTqAdapter.setNewData(mPresenter.getVipTqLists());
    }

    @Override
    protected void initData() {
        // left_id is stored as an int preference and sent as a string. The same value is sent
        // again when activating through the dialog.
        mPresenter.getVip("" + SPUtil.getInt(VipActivity.this, "left_id"));
    }


    @OnClick({com.renvenia.yitiku.R.id.tv_double_subtitles, com.renvenia.yitiku.R.id.rtv_kr_desc})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.rtv_kr_desc:
            case com.renvenia.yitiku.R.id.tv_double_subtitles:
                // Neither purchase path starts until the agreement checkbox is ticked.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                DialogUtil.createZhiFuDialog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // The dialog's first string picks the path. "4" activates membership with
                        // left_id and the dialog's second string. "2" buys the selected plan vid,
                        // and that reply arrives in setBuyVip. Any other value does nothing here.
                        if (strings[0].equals("4")) {
                            mPresenter.setActiveVip("" + SPUtil.getInt(VipActivity.this, "left_id"), strings[1]);
                        } else if (strings[0].equals("2")) {
                            mPresenter.setBuyVip(vid);
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void getVip(VipBean vipBean) {
        // The list field is replaced by the server's list, so the click handler reads the new
        // items. The last plan is preselected and its id becomes vid; with three plans, for
        // example, index 2 is flagged.
        mlists = vipBean.info;
        if (mlists.size()>0){
            mlists.get(mlists.size() - 1).flag = true;
             vid = mlists.get(mlists.size() - 1).id;
        }
        vipAdapter.setNewData(mlists);
        vipAdapter.setCount(vipBean.info.size());

        ImageLoadUtil.loadCircleImg(this, vipBean.user.headImgUrl, iv_vip_head, com.renvenia.yitiku.R.mipmap.img_dayi);
        // A status of "0" means not yet a member: the time label shows "暂未开通" and both buy labels
        // read "开通会员". Any other status shows the end time and "续费会员".
        rtv_vip_time.setText(vipBean.user.status.equals("0") ? "暂未开通" : vipBean.user.etime + "到期");
        rtv_vip.setText(vipBean.user.status.equals("0") ? "开通会员" : "续费会员");
        // FontUtils gets 12sp converted to pixels and a range from the end of the count to the end
        // of the text; with total "1234", for example, that range is 4 to 8.
        tv_vip_count.setText(FontUtils.setTextSize(vipBean.user.total + "人已开通", DensityUtil.sp2px(this, 12), vipBean.user.total.length(), (vipBean.user.total + "人已开通").length()));
        tv_kt.setText(vipBean.user.status.equals("0") ? "开通会员" : "续费会员");
        rtv_vip_name.setText(vipBean.user.nickname);
    }

    @Override
    public void setActiveVip(BaseResponse baseResponse) {
        // Posts KAI_TONG_HUI_YUAN through mRxManager for any subscriber to react to activation,
        // then closes this screen.
        mRxManager.post("KAI_TONG_HUI_YUAN","开通会员");
        finish();

    }

    @Override
    public void setBuyVip(WeiXinBean weiXinBean) {
        // The app id is registered with the WeChat API before sendReq. Every PayReq field is
        // copied from the server's json object.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        api.sendReq(request);

        // The order number is written under the order_id preference key after sendReq, whatever
        // sendReq returns.
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
    }

}
