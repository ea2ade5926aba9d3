/*
 * Shows the membership screen: the user's status, the purchasable plans, and a link to the
 * agreement. A purchase is started through a payment dialog. initData asks the presenter for the
 * plans and the user's data, and getVip fills the screen and preselects the last plan. Tapping a
 * plan moves the selection and updates vid. Each purchase button requires the agreement checkbox,
 * then either redeems a code through setActiveVip or orders the selected plan. The plan order
 * returns WeChat payment parameters to setBuyVip, which passes them to the WeChat SDK.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.VipAdapter;
import com.renvenia.shyitiku.module.home.adapter.VipTqAdapter;
import com.renvenia.shyitiku.module.home.contract.VipContract;
import com.renvenia.shyitiku.module.home.presenter.VipPresenter;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.NoUnderlineSpan;
import com.renvenia.shyitiku.widget.GridDividerItemDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    @BindView(com.renvenia.yitiku.R.id.rc_circle)
    MaxRecycleview rc_vip;
    @BindView(com.renvenia.yitiku.R.id.iv_last)
    ImageView iv_vip_head;
    @BindView(com.renvenia.yitiku.R.id.rtv_kslx)
    RTextView rtv_vip_name;
    @BindView(com.renvenia.yitiku.R.id.rtv_ksms)
    RTextView rtv_vip_time;
    @BindView(com.renvenia.yitiku.R.id.rtv_kr_desc)
    RTextView rtv_vip;
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    @BindView(com.renvenia.yitiku.R.id.rtv_ksnf)
    TextView rtv_vip_tk;
    @BindView(com.renvenia.yitiku.R.id.tv_progress)
    TextView tv_vip_count;
    @BindView(com.renvenia.yitiku.R.id.tv_double_subtitles)
    TextView tv_kt;
    @BindView(com.renvenia.yitiku.R.id.rc_circle1)
    MaxRecycleview rc_vip_tq;
    /**
     * Replaced by the server's list in getVip. The item click handler reads and updates this same
     * list.
     */
    private List<VipBean.InfoBean> mlists = new ArrayList<>();
    private VipAdapter vipAdapter;
    private VipTqAdapter vipTqAdapter;
    private IWXAPI api;
    /**
     * Its length gives the start offset of both agreement links in the span setup.
     */
    private String str1 = "我已阅读并同意";
    /**
     * Id of the selected plan, sent to setBuyVip. It stays empty until getVip receives at least
     * one plan.
     */
    private String vid = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
        // The stored int under "left_id" is turned into a string for the request. The same value
        // is sent again when a code is redeemed.
        mPresenter.getVip(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void initView() {
        setBlackTitle();
        setTitle("会员中心");
        //设置富文本
        String str2 = "用户协议、隐私协议";
        // Span offsets follow from the string lengths: str1 has 7 characters and "用户协议、" has 5, so
        // the first link covers 7 to 12 and the second covers 12 to 16.
        String mstr = str1 + str2;
        SpannableString spStr = new SpannableString(mstr);  //生成Span
        //设置无下划线的Spanned
        NoUnderlineSpan not1 = new NoUnderlineSpan();
        NoUnderlineSpan not2 = new NoUnderlineSpan();
        // Both links share one Bundle. Each sets "type" right before starting AgreementActivity,
        // so the value always matches the link tapped.
        Bundle bundle = new Bundle();
        //设置点击Span
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        //设置Span内容和位置
        spStr.setSpan(clickSpan1, str1.length(), (str1 + "用户协议、").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(not1, str1.length(), (str1 + "用户协议、").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(clickSpan2, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(not2, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景色
        spStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), str1.length(), (str1 + "用户协议、").length(), 18);
        spStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.renvenia.yitiku.R.color.color_E6E6E6)), (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), 18);
        rtv_vip_tk.setText(spStr);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        rtv_vip_tk.setMovementMethod(LinkMovementMethod.getInstance());
        rc_vip.setHasFixedSize(true);
        rc_vip.setNestedScrollingEnabled(false);
        // Plans are laid out three per row. Nested scrolling is disabled so the outer scroll
        // container handles scrolling.
        rc_vip.setLayoutManager(new GridLayoutManager(this, 3));
        rc_vip.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        vipAdapter = new VipAdapter();
        rc_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped plan's flag is set, and every other plan is
                // cleared.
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
        // The perk grid gets its items from the presenter directly, with no network result
        // involved.
        vipTqAdapter.setNewData(mPresenter.getVipTqLists());
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_test_deatils_layout;
    }

    /**
     * Both purchase buttons are bound to this method, which defers to the base implementation. The
     * actual handling happens in doClick.
     */
    @OnClick({com.renvenia.yitiku.R.id.rtv_kr_desc, com.renvenia.yitiku.R.id.tv_double_subtitles})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        int id = v.getId();
        if (id == com.renvenia.yitiku.R.id.rtv_kr_desc || id == com.renvenia.yitiku.R.id.tv_double_subtitles) {
            // Neither purchase path is offered until the agreement box is ticked.
            if (!cb_box.isChecked()) {
                ToastUtil.showShort(this, "您还未同意协议");
                return;
            }
            DialogUtil.createZhiFuDialog(this, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... types) {
                    // types[0] picks the path. "4" redeems the code in types[1] for the stored
                    // left_id, "2" orders the plan in vid, and any other value does nothing.
                    if (types[0].equals("4")) {//兑换
                        mPresenter.setActiveVip(SPUtil.getInt(VipActivity.this,"left_id")+"",types[1]);
                    } else if (types[0].equals("2")) {//微信支付
                        mPresenter.setBuyVip(vid);
                    }
                }
            });
        }
    }

    @Override
    public void getVip(VipBean vipBean) {
        // The last plan is preselected and its id becomes vid. An empty list leaves vid as it was
        // and nothing selected.
        mlists = vipBean.info;
        if (mlists.size() > 0) {
            mlists.get(mlists.size() - 1).flag = true;
            vid = mlists.get(mlists.size() - 1).id;
        }
        vipAdapter.setNewData(mlists);
        vipAdapter.setCount(vipBean.info.size());
        ImageLoadUtil.loadCircleImg(this, vipBean.user.headImgUrl, iv_vip_head, com.renvenia.yitiku.R.mipmap.img_daoshoujia);
        // A status of "0" shows not-yet-opened text. Any other status shows the expiry time and
        // switches both buttons to the renewal wording.
        rtv_vip_time.setText(vipBean.user.status.equals("0") ? "暂未开通" : vipBean.user.etime + "到期");
        rtv_vip.setText(vipBean.user.status.equals("0") ? "开通会员" : "续费会员");
        // The count is passed with the range that starts at its end and runs to the text's end.
        // For a total of "120", that range is 3 to 7, the four-character suffix.
        tv_vip_count.setText(FontUtils.setTextSize(vipBean.user.total + "人已开通", DensityUtil.sp2px(this, 12), vipBean.user.total.length(), (vipBean.user.total + "人已开通").length()));
        tv_kt.setText(vipBean.user.status.equals("0") ? "开通会员" : "续费会员");
        rtv_vip_name.setText(vipBean.user.nickname);
    }

    @Override
    public void setActiveVip(BaseResponse baseResponse) {
        // Posts the opened-membership event to other subscribers before this screen closes.
        mRxManager.post("KAI_TONG_HUI_YUAN", "开通会员");
        finish();
    }

    @Override
    public void setBuyVip(WeiXinBean weiXinBean) {
        // The API is created without an app id and then registered with the one the server
        // returned, before the request is sent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        // Every PayReq field is copied as is from the server's response, so the signature covers
        // exactly these values.
        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        api.sendReq(request);
        // The order number is saved under "order_id" after the payment request has been handed to
        // WeChat.
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
    }
}
