/*
 * Shows a list of exam papers filtered by the column, province and subject stored in SPUtil
 * preferences, with the intent extra "type" choosing between two looks and the flag passed to
 * getPapersList. initPresenter reads the type and province data, initView styles the screen and
 * wires the list, and initData builds the subject tab bar. onResume then re-reads the column and
 * subject preferences and queries the presenter again; it uses topAdapter1, so initData must
 * already have run. The presenter answers through getPapersList, pay_exam and getAdvers. Tab,
 * subject and city choices write back to the same preference keys that onResume reads.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.yitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.yitiku.module.home.contract.LiNianContract;
import com.renvenia.yitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.yitiku.module.huodong.HuoDongWebActivity;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.util.CenterLayoutManager;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {

    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;

    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;

    /**
     * Bound from R.id.view and used only as the anchor view for the subject and city popups in
     * doClick.
     */
    @BindView(R.id.view)
    TextView textView;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.cus_bottom)
    CustomRelativeLayout cus_bottom;

    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;

    @BindView(R.id.rtv_change)
    RTextView rtv_change;

    @BindView(R.id.img_home_advers)
    ImageView img_home_advers;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;

    private LiNianZhenTiAdapter madapter;
    /**
     * Parsed from the "province" preference JSON; a null list is handled in initView as "no city
     * choice".
     */
    private List<ProvinceBean> province = new ArrayList<>();
    /**
     * The rows shown in rc_lnzk; getPapersList replaces the whole reference, so item clicks index
     * into the same list the adapter displays.
     */
    private List<PapersListBean> mlists = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * 1 or 3 in the branches below; any other value keeps the default styling and sends "0" as the
     * last getPapersList argument.
     */
    private int type = 1;

    private String province_id;
    private String province_name;

    private String column_id;
    private String subject_id;
    private String subject_name;
    private HomeTabAdapter1 topAdapter1;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private AdversBean adversBeans;

    private String imgUrl = "https://assets.example/mini/kqcc.png";



    @Override
    public int getLayoutId() {
        return R.layout.activity_linianzhenti_layout;
    }

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras, or getExtras() returns null and this call
        // throws; a missing "type" key yields 0.
        type = this.getIntent().getExtras().getInt("type");
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        province = new Gson().fromJson(SPUtil.getString(this, "province"), new TypeToken<List<ProvinceBean>>() {
        }.getType());
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        // Type 3 recolours the header, the bottom panel and the change bar; type 1 only sets its
        // title.
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            iv_top.setBackgroundResource(R.mipmap.img_kqmj);
            rl_back.setBackgroundColor(getResources().getColor(R.color.white));
            tv_exam_change.setBackgroundColorNormal(getResources().getColor(R.color.color_A6834D));
            tv_exam_change.setTextColor(getResources().getColor(R.color.white));


            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.white));
            cus_bottom.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            rl_change.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));

            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F5EFE6));
            // Side margins are cleared so rl_change lines up edge to edge with the rounded white
            // panel above it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_change.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            rl_change.setLayoutParams(layoutParams);

            rtv_change.setTextColor(getResources().getColor(R.color.color_F47E00));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_yellow_qh));

        }

        View emptyView = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");

        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        rc_lnzk.addItemDecoration(new DividerDecoration(
                getResources().getColor(type == 3 ? R.color.white : R.color.color_F9B9AD), DensityUtil.dp2px(this, 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // Starts with the still-empty list, so the empty view is shown until the first presenter
        // answer arrives.
        madapter.setNewData(mlists);
        madapter.setEmptyView(emptyView);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // is_free picks the action: 1 opens a two-button dialog whose second button starts
                // VipActivity, 2 asks the presenter for a payment order, and any other value opens
                // TestDetailsActivity with the paper id and type.
                if (mlists.get(position).is_free == 1) {
                    //跳转到vip
                    DialogUtil.create2BtnInfoDialog1(LiNianZhenTiActivity.this, true, "提示", "该试题需要解锁", "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {// 暂不解锁
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {// 开通会员
                            startAct(LiNianZhenTiActivity.this, VipActivity.class);
                        }
                    });
                } else if (mlists.get(position).is_free == 2) {
                    //跳转到支付

                    mPresenter.pay_exam(type + "", mlists.get(position).id);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(LiNianZhenTiActivity.this, TestDetailsActivity.class, bundle);
                }
            }
        });
        // With no parsed list or only one province, the city selector loses its icon and stops
        // reacting to clicks.
        if (province == null || province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        } else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
        }
        tv_exam_change.setText(province_name);
        if (province != null) {
            for (int i = 0; i < province.size(); i++) {
                // Marks the stored province as chosen for the city popup; Integer.parseInt throws
                // if province_id is null or not numeric.
                province.get(i).isChoose = (province.get(i).id == (Integer.parseInt(province_id)));
            }
        }

    }

    @Override
    protected void initData() {

        // The horizontal subject tab bar; its data is set in onResume from the APP_CHOOSE_SUBJECTS
        // preference.
        topAdapter1 = new HomeTabAdapter1(2);
        CenterLayoutManager centerFlowLayoutManager = new CenterLayoutManager(this, 0.5f);
        centerFlowLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar1.setLayoutManager(centerFlowLayoutManager);
        rc_topbar1.setAdapter(topAdapter1);

        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // Exactly the tapped position becomes chosen, and its id and name become the
                // current subject. parseInt requires a numeric subject id.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = (i == position);
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;

                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);

                    }
                }
                // The whole list with the new selection is saved, so the next onResume restores
                // the same highlighted tab.
                SPUtil.putString(LiNianZhenTiActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                centerFlowLayoutManager.smoothScrollToPosition(rc_topbar1,new RecyclerView.State(),position);

                // The last argument is "1" for type 1 and "0" otherwise; for example, type 3 gives
                // "0".
                mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a column or subject written to preferences while this screen
        // was in the background is used. An int such as 5 becomes "5".
        column_id = SPUtil.getInt(this, "left_id") + "";

        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");


        // Replaces the list object, so the tab click listener and the subject popup use the
        // freshly restored list.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter1.setNewData(commonTypeBeans);

        // Ads are requested only for type 1; other types hide the banner before any request.
        if (type == 1)mPresenter.getAdvers(column_id);
        else img_home_advers.setVisibility(View.GONE);

        mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
    }

    @Override
    @OnClick({R.id.img_home_advers, R.id.rl_change, R.id.tv_exam_change, R.id.iv_choose_data})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Shared by the cases, but only the iv_choose_data and banner cases put values in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_change:
                // The popup reports value[0] as the subject id and value[1] as its name. The
                // callback can dismiss popupWindow because the field is assigned when the popup is
                // created, before any confirm happens.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(LiNianZhenTiActivity.this, textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... value) {
                        subject_name = value[1];
                        subject_id = value[0];

                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);

                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
                    }
                });
                break;
            case R.id.tv_exam_change:
                // City picker built from the province list. Its choice is stored as strings under
                // "province_id" and "province_name", the keys initPresenter reads.
                popupWindow = DialogUtil.createChooseCityDailog(LiNianZhenTiActivity.this, "选择城市", textView, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... value) {
                        province_id = value[0];
                        province_name = value[1];
                        tv_exam_change.setText(province_name);

                        SPUtil.putString(LiNianZhenTiActivity.this, "province_id", province_id);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_name", province_name);

                        popupWindow.dismiss();
                        mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
                    }
                });
                break;
            case R.id.iv_choose_data:
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
            case R.id.img_home_advers:
                // type_urls 0 passes only app and good_id, copied into a NewHomeBean.AdversBean,
                // to the presenter. Any other value opens the ad's web page.
                if (adversBeans.type_urls == 0) {

                    NewHomeBean.AdversBean adversBean = new NewHomeBean.AdversBean();
                    adversBean.app = adversBeans.app;
                    adversBean.good_id = adversBeans.good_id;

                    mPresenter.toActivity(adversBean);
                } else {
                    // PLUS-only ads stop here unless the stored IS_PLUS value is "3"; the dialog's
                    // second button leads to VipActivity.
                    if (adversBeans.is_plus == 1 && !SPUtil.getString(this, "IS_PLUS").equals("3")) {
                        DialogUtil.create2BtnInfoDialog1(this, false, "温馨提示", "PLUS会员专属，请开通或升级成PLUS会员再使用！", "取消", "去开通", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                startAct(LiNianZhenTiActivity.this, VipActivity.class);

                            }
                        });
                        return;
                    }
                    bundle.putString("title", adversBeans.title);
                    // Adds a query string to and_urls, so and_urls must not already contain one.
                    // For example, base "X", left_id 5, right_id 12 and account id 7 give
                    // "X?column_id=5&subject_id=12&uid=7".
                    bundle.putString("url", adversBeans.and_urls + "?column_id=" + SPUtil.getInt(this, "left_id") + "&subject_id=" + SPUtil.getInt(this, "right_id") + "&uid=" + AccountManager.getInstance().getAccount(this).id);
                    startAct(this, HuoDongWebActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void getPapersList(List<PapersListBean> lists) {
        mlists = lists;
        madapter.setNewData(mlists);
    }

    @Override
    public void pay_exam(WeiXinBean bean) {
        // A response without payment parameters shows a failure toast and sends no request.
        if (bean.json == null) {
            ToastUtil.showShort(this, "支付失败");
            return;
        }
        // Copies each server-signed field of bean.json into a PayReq and sends it through the
        // IWXAPI created for this activity.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(bean.json.appid);
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        msgApi.sendReq(request);
        // Clears "order_id" and saves the server order number under "APP_BUY_ORDER_ID".
        SPUtil.putString(this, "order_id", "");
        SPUtil.putString(this, "APP_BUY_ORDER_ID", bean.order_sn);//保存订单号

    }

    @Override
    public void getUpgrade(WeiXinBean bean) {

    }

    @Override
    public void getAdvers(AdversBean adversBean) {
        adversBeans = adversBean;
        // An empty ad id hides the banner, but the thumbnail is still loaded into it with 4dp
        // rounded corners.
        img_home_advers.setVisibility(TextUtils.isEmpty(adversBean.id) ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadImgRadius(this, adversBean.thumb, img_home_advers, DensityUtil.dp2px(this, 4), 0);
    }
}
