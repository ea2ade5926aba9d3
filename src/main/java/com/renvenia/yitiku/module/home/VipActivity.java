/*
 * Membership purchase screen. On start, initData asks the presenter for the plan list. getVip
 * stores the returned VipBean, marks the last plan of each tier as selected, fills the user header
 * and calls setStatus. setStatus switches the grid, styling and expiry text between the standard
 * tier (mBean.info) and the plus tier (mBean.plus). The fields isPlus, mBean, mlists and vid are
 * shared state: tab clicks flip isPlus and re-run setStatus, and grid clicks move the selection
 * and update vid. Purchase clicks require the agreement checkbox, then a payment dialog routes to
 * either setActiveVip or setBuyVip, whose callback hands the returned order to the WeChat SDK and
 * saves the order number through SPUtil.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.VipAdapter;
import com.renvenia.yitiku.module.home.adapter.VipTqAdapter;
import com.renvenia.yitiku.module.home.contract.VipContract;
import com.renvenia.yitiku.module.home.presenter.VipPresenter;
import com.renvenia.yitiku.module.mine.AgreementActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.NoUnderlineSpan;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VipContract.View so the presenter can deliver getVip, setActiveVip and setBuyVip
 * results back to this activity.
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    @BindView(R.id.rc_vip)
    MaxRecycleview rc_vip;
    @BindView(R.id.iv_vip_head)
    ImageView iv_vip_head;
    @BindView(R.id.rtv_vip_time)
    RTextView rtv_vip_time;
    @BindView(R.id.rtv_vip_tk)
    TextView rtv_vip_tk;
    @BindView(R.id.tv_vip_count)
    TextView tv_vip_count;
    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;
    @BindView(R.id.rtv_vip_name)
    RTextView rtv_vip_name;
    @BindView(R.id.cb_box)
    CheckBox cb_box;

    @BindView(R.id.li_bj_left)
    LinearLayout li_bj_left;
    @BindView(R.id.tv_left_title)
    TextView tv_left_title;
    @BindView(R.id.li_bj_right)
    LinearLayout li_bj_right;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.img_desc)
    ImageView img_desc;
    @BindView(R.id.tv_plus_desc)
    TextView tv_plus_desc;
    @BindView(R.id.img_vip_bj)
    ImageView img_vip_bj;
    @BindView(R.id.rl_left_title)
    RelativeLayout rl_left_title;
    @BindView(R.id.rl_right_title)
    RelativeLayout rl_right_title;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.tv_kt)
    TextView tv_kt;

    private VipAdapter vipAdapter;
    private VipTqAdapter vipTqAdapter;
    private IWXAPI api;
    /**
     * Tier list currently shown in the grid. setStatus points it at mBean.info or mBean.plus
     * itself, so flag changes made through it also land in mBean.
     */
    private List<VipBean.InfoBean> mlists = new ArrayList<>();
    /**
     * Prefix of the agreement text; every span offset in initView is computed from its length.
     */
    private String str1 = "我已阅读并同意";
    private VipBean mBean;
    /**
     * Id of the selected plan, sent to setBuyVip. It stays empty until setStatus picks the last
     * entry of the shown tier.
     */
    private String vid = "";
    /**
     * Which tier is shown. initData also sends it to the presenter as "1" or "0", and at that
     * point it is still false.
     */
    private boolean isPlus = false;

    /**
     * Description images loaded into img_desc by setStatus: the first for the standard tier, the
     * second for plus.
     */
    private String imgUrl0 = "https://cdn.example/new_app/plus0.png";
    private String imgUrl1 = "https://cdn.example/new_app/plus1.png";

    @Override
    public void initPresenter() {
        // Registers this view with the presenter so its results reach the callbacks below.
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        String content = str1 + "用户协议、隐私协议";
        SpannableString spannedString = new SpannableString(content);
        NoUnderlineSpan spanHelp = new NoUnderlineSpan();
        NoUnderlineSpan spanYsxy = new NoUnderlineSpan();
        // One bundle is shared by both spans; each onClick writes "type" just before starting
        // AgreementActivity, so the last click decides the value.
        final Bundle bundle = new Bundle();
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        // Worked offsets: str1 is 7 characters and the next segment is 5 (including the
        // separator), so the first link covers [7, 12). The second link covers [12, 16), and 16 is
        // the full content length.
        spannedString.setSpan(userAgreementSpan, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each clickable range is paired with a NoUnderlineSpan over the identical range.
        spannedString.setSpan(spanHelp, str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(privacyPolicySpan, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(spanYsxy, (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both link ranges also get the same foreground colour resource.
        spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EAD7B2)), str1.length(), (str1 + "用户协议、").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EAD7B2)), (str1 + "用户协议、").length(), (str1 + "用户协议、隐私协议").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        rtv_vip_tk.setText(spannedString);
        // Without LinkMovementMethod, touches on a TextView never reach ClickableSpan.onClick.
        rtv_vip_tk.setMovementMethod(LinkMovementMethod.getInstance());

        rc_vip.setHasFixedSize(true);
        rc_vip.setNestedScrollingEnabled(false);
        // Three-column grid with 12dp spacing; nested scrolling is off so the grid scrolls with
        // its parent.
        rc_vip.setLayoutManager(new GridLayoutManager(this, 3));
        rc_vip.addItemDecoration(new SpaceDecoration(com.common.base.utils.DensityUtil.dp2px(this, 12.0F)));
        vipAdapter = new VipAdapter();
        rc_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets flag true only at the clicked index and false everywhere else, refreshing
                // the adapter.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                    vipAdapter.notifyDataSetChanged();
                }
                // Keeps vid in step with the highlighted plan, so a purchase uses the clicked
                // item.
                vid = mlists.get(position).id;
            }
        });
        // Removes the dashes from TimeUtil's date string and parses the digits as one integer to
        // compare against a fixed cutoff. After the cutoff, the background loads resource 0
        // instead of img_mine_bj2, and both corner images become GONE (8) instead of VISIBLE (0).
        ImageLoadUtil.loadImg(this, Integer.parseInt(TimeUtil.getCurTimeYMD().replace("-", "")) > 20251117 ? 0 : R.mipmap.img_mine_bj2, this.img_vip_bj, 0);
        this.img_left.setVisibility(Integer.parseInt(TimeUtil.getCurTimeYMD().replace("-", "")) > 20251117 ? 8 : 0);
        this.img_right.setVisibility(Integer.parseInt(TimeUtil.getCurTimeYMD().replace("-", "")) > 20251117 ? 8 : 0);
    }

    @Override
    protected void initData() {
        // The stored "left_id" int is sent as a string, with the tier as "1" or "0".
        mPresenter.getVip(SPUtil.getInt(this, "left_id") + "", isPlus ? "1" : "0");
    }

    @Override
    @OnClick({R.id.tv_yinsi, R.id.tv_xieyi, R.id.img_vip_return, R.id.rtv_vip, R.id.rl_left_title, R.id.rl_right_title, R.id.tv_kt})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_vip_return:
                finish();
                break;
            case R.id.rl_left_title:
                isPlus = false;
                setStatus();
                break;
            case R.id.rl_right_title:
                // The plus tab does nothing while the plus list is empty.
                if (mBean.plus.isEmpty()) {
                    return;
                }
                isPlus = true;
                setStatus();
                break;
            case R.id.tv_kt:
            case R.id.rtv_vip:
                // Both purchase buttons require the agreement checkbox before the payment dialog
                // opens.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                DialogUtil.createZhiFuDialog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // The dialog's first value picks the route: "4" activates with left_id and
                        // the second value, "2" buys the plan in vid, and any other value does
                        // nothing.
                        if (s[0].equals("4")) {
                            mPresenter.setActiveVip(SPUtil.getInt(VipActivity.this, "left_id") + "", s[1]);
                        } else if (s[0].equals("2")) {
                            mPresenter.setBuyVip(vid);
                        }
                    }
                });
                break;
            // These text links open the same AgreementActivity pages as the spans, with type 1 or
            // 2.
            case R.id.tv_xieyi:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_yinsi:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }
    }


    /**
     * Re-renders everything that depends on isPlus from mBean, so it needs getVip to have run. It
     * resets the selection to the last plan of the chosen tier.
     */
    private void setStatus() {
        mlists = isPlus ? mBean.plus : mBean.info;
        // Example: with three plus plans, vid becomes the id at index 2, the entry getVip flagged
        // as selected.
        vid = mlists.get(mlists.size() - 1).id;
        vipAdapter.setNewData(mlists);
        // The adapter always gets the standard-tier size and the user's svip value, whichever tier
        // is shown.
        vipAdapter.setCount(mBean.info.size(), mBean.user.svip, isPlus);
        tv_right_title.setText(mBean.plus.isEmpty() ? "" : "超级权益PLUS");
        img_right.setVisibility(mBean.plus.isEmpty() ? View.GONE : View.VISIBLE);
        // The two panel backgrounds swap between white and grey as the tier changes.
        li_bj_left.setBackgroundColor(Color.parseColor(isPlus ? "#FFFFFF" : "#EBEBEB"));
        li_bj_right.setBackgroundColor(Color.parseColor(!isPlus ? "#FFFFFF" : "#EBEBEB"));
        rl_left_title.setBackgroundResource(isPlus ? R.drawable.drawable_vip_left_two : R.drawable.drawable_vip_left_one);
        rl_right_title.setBackgroundResource(isPlus ? R.drawable.drawable_vip_right_one : R.drawable.drawable_vip_right_two);
        ImageLoadUtil.loadImg(this, isPlus ? imgUrl1 : imgUrl0, img_desc, 0);
        tv_kt.setBackgroundResource(isPlus ? R.drawable.drawable_vip_30_2 : R.drawable.drawable_vip_30_1);
        tv_kt.setTextColor(isPlus ? Color.parseColor("#FFFFFF") : Color.parseColor("#483122"));
        tv_plus_desc.setVisibility(isPlus ? View.VISIBLE : View.GONE);
        tv_right_title.setTypeface(Typeface.create(Typeface.DEFAULT, isPlus ? Typeface.BOLD : Typeface.NORMAL));
        tv_left_title.setTypeface(Typeface.create(Typeface.DEFAULT, isPlus ? Typeface.NORMAL : Typeface.BOLD));
        // Plus shows ptime and standard shows etime. An empty value or "0" shows the not-opened
        // text; otherwise the value is followed by the expiry suffix.
        rtv_vip_time.setText(isPlus ? (TextUtils.isEmpty(mBean.user.ptime) || mBean.user.ptime.equals("0") ? "暂未开通" : mBean.user.ptime + "到期") : (TextUtils.isEmpty(mBean.user.etime) || mBean.user.etime.equals("0") ? "暂未开通" : mBean.user.etime + "到期"));
    }

    @Override
    public void getVip(VipBean mBean) {
        // The plus tier is shown first whenever the response has any plus plans.
        isPlus = mBean.plus.size() > 0;
        if (mBean.info.size() > 0) {
            // Flags the last plan of each non-empty tier, matching the vid that setStatus picks.
            mBean.info.get(mBean.info.size() - 1).flag = true;
        }
        if (mBean.plus.size() > 0) {
            mBean.plus.get(mBean.plus.size() - 1).flag = true;
        }
        this.mBean = mBean;
        ImageLoadUtil.loadCircleImg(this, mBean.user.headImgUrl, iv_vip_head, R.mipmap.img_default_head);
        // Status "0" selects the open wording and anything else the renew wording; column is
        // appended in parentheses.
        rtv_vip.setText((mBean.user.status.equals("0") ? "开通会员(" : "续费会员(") + mBean.column + ")");
        // Applies 12sp from the end of total to the end of the text. For total "1200", the range
        // is [4, 8), the four-character suffix.
        tv_vip_count.setText(FontUtils.setTextSize(mBean.user.total + "人已开通", com.common.base.utils.DensityUtil.sp2px(this, 12.0F), mBean.user.total.length(), (mBean.user.total + "人已开通").length()));
        tv_kt.setText((mBean.user.status.equals("0") ? "开通会员(" : "续费会员(") + mBean.column + ")");
        rtv_vip_name.setText(mBean.user.nickname);
        // Replaces the text set above with the label alone, without column.
        rtv_vip.setText(mBean.user.status.equals("0") ? "开通会员" : "续费会员");
        setStatus();
    }

    @Override
    public void setActiveVip(BaseResponse baseResponse) {
        // Posts the "KAI_TONG_HUI_YUAN" event through mRxManager for other subscribers, then
        // closes this screen.
        mRxManager.post("KAI_TONG_HUI_YUAN", "开通会员");
        finish();
    }

    @Override
    public void setBuyVip(WeiXinBean mBean) {
        // Creates a WeChat API client, registers the order's appid, copies each signed field from
        // mBean.json into a PayReq and sends it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(mBean.json.appid);
        PayReq req1 = new PayReq();
        req1.appId = mBean.json.appid;
        req1.partnerId = mBean.json.partnerid;
        req1.prepayId = mBean.json.prepayid;
        req1.packageValue = mBean.json.packageX;
        req1.nonceStr = mBean.json.noncestr;
        req1.timeStamp = mBean.json.timestamp;
        req1.sign = mBean.json.sign;
        api.sendReq(req1);
        // The order number is stored under two keys for later lookup.
        SPUtil.putString(this, "order_id", mBean.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", mBean.order_sn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_layout;
    }
}
