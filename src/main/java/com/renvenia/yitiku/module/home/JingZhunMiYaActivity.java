/*
 * Lists exam papers for a chosen column and subject, with a horizontal subject tab bar above and a
 * countdown panel shown while the list is empty. Each time onResume runs, it reloads the column
 * id, the subject id and name, and the subject list from SPUtil, then asks the presenter for
 * papers; the presenter answers through getPapersList. Tapping a tab marks it chosen, writes the
 * choice back to the same preference keys and asks for papers again. Paper taps are gated: a
 * positive SVIP value offers an upgrade paid through WeChat in getUpgrade, VIP values "0", "1" and
 * "2" go to VipActivity, and otherwise free papers open TestDetailsActivity with type 8.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.JingZhunAdapter;
import com.renvenia.yitiku.module.home.adapter.JingZhunTabAdapter;
import com.renvenia.yitiku.module.home.contract.LiNianContract;
import com.renvenia.yitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.util.CenterLayoutManager;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JingZhunMiYaActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {
    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;

    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.count_down_view)
    CountdownView count_down_view;
    @BindView(R.id.rl_daojishi)
    RelativeLayout rl_daojishi;
    private JingZhunTabAdapter topAdapter;
    /**
     * The tab click listener reads this field, so reassigning it in onResume keeps tab positions
     * matched to the list the tab adapter shows.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private String subject_name;
    private int type;
    private List<PapersListBean> mlists = new ArrayList<>();
    private JingZhunAdapter madapter;
    private String imgUrl = "https://assets.example/mini/jzmy.png";
    private String vip = "0";
    /**
     * Any value above zero sends every paper tap to the upgrade dialog, which is given this value
     * as text.
     */
    private double svip = 0;
    private IWXAPI api;
    private String column_id;
    private String subject_id;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("精准密押");
        type = getIntent().getExtras().getInt("type");
        vip = SPUtil.getString(this, "VIP");
        // The stored "SVIP" string must be numeric text, or Double.parseDouble throws here.
        svip = Double.parseDouble(SPUtil.getString(this, "SVIP"));
        ImageLoadUtil.loadImg(this, imgUrl, iv_top, 0);
        topAdapter = new JingZhunTabAdapter();
        CenterLayoutManager topLayoutManager = new CenterLayoutManager(this, 0.5f);
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(topLayoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one bean ends up chosen, the one at the tapped position. Its id must be
                // numeric, because it is parsed to an int for "right_id".
                for (int j = 0; j < commonTypeBeans.size(); j++) {
                    commonTypeBeans.get(j).isChoose = (j == position);
                    if (commonTypeBeans.get(j).isChoose) {
                        subject_id = commonTypeBeans.get(j).id;
                        subject_name = commonTypeBeans.get(j).name;
                        SPUtil.putInt(JingZhunMiYaActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(JingZhunMiYaActivity.this, "right_name", subject_name);
                    }
                }
                // The whole list, including the new isChoose flags, is saved as JSON so that the
                // next onResume restores the same selection.
                SPUtil.putString(JingZhunMiYaActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                topLayoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                // column_id comes from the latest onResume, and the "0" and "2" arguments are
                // fixed for this screen.
                mPresenter.getPapersList(column_id, "0", subject_id, "2");
            }
        });

        View empty_view = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = empty_view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        rc_lnzk.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        madapter = new JingZhunAdapter(type);
        rc_lnzk.setAdapter(madapter);
        madapter.setNewData(mlists);
        madapter.setEmptyView(empty_view);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The SVIP check runs first and returns, so when svip is positive the VIP and
                // is_free checks are never reached.
                if (svip > 0) {
                    DialogUtil.createUpgradeSvip(JingZhunMiYaActivity.this, "" + svip, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // If "left_id" was never stored, -100 is sent as the column id.
                            mPresenter.getUpgrade(SPUtil.getInt(JingZhunMiYaActivity.this, "left_id", -100) + "");
                        }
                    });
                    return;
                }
                if (vip.equals("0") || vip.equals("1") || vip.equals("2")) {
                    startAct(JingZhunMiYaActivity.this, VipActivity.class);
                } else {
                    // mlists is the same list last given to the adapter in getPapersList, so the
                    // position indexes the tapped paper.
                    if (mlists.get(position).is_free == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).id);
                        bundle.putInt("type", 8);
                        startAct(JingZhunMiYaActivity.this, TestDetailsActivity.class, bundle);
                    } else {
                        DialogUtil.create2BtnInfoDialog1(JingZhunMiYaActivity.this, true, "提示", "该试题需要解锁", "取消",
                                "购买会员", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(JingZhunMiYaActivity.this, VipActivity.class);
                                    }
                                });
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, for example after ChooseTestActivity3, so a
        // changed column or subject is reloaded and the papers requested again.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        // The tab list is fully replaced from the stored JSON rather than merged with the current
        // one.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        mPresenter.getPapersList(column_id, "0", subject_id, "2");
    }

    @Override
    @OnClick({R.id.iv_choose_data})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingzhunmiya_layout;
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // Type 3 is passed to ChooseTestActivity3, and the new choice is picked up by onResume
            // when this screen comes back.
            case R.id.iv_choose_data:
                Bundle mbundle = new Bundle();
                mbundle.putInt("type", 3);
                startAct(JingZhunMiYaActivity.this, ChooseTestActivity3.class, mbundle);
                break;
        }
    }

    @Override
    public void getPapersList(List<PapersListBean> mlists) {
        // The field and the adapter are given the same list, so the click handler's position
        // lookup matches what is shown.
        this.mlists = mlists;
        madapter.setNewData(mlists);
        rl_daojishi.setVisibility(this.mlists.isEmpty() ? View.VISIBLE : View.GONE);
        if (this.mlists.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            // Seconds left: (APP_DAY - 6) days minus the time already elapsed today
            long day = (SPUtil.getInt(this, "APP_DAY") - 6) * 24L * 60L * 60L - calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 - calendar.get(Calendar.MINUTE) * 60 - calendar.get(Calendar.SECOND);
            // The countdown takes milliseconds. With APP_DAY 10 at 08:30:00, day = 4×86400 − 30600
            // = 315000 seconds, so 315000000 ms is started, and the 24L factor keeps the product
            // in long.
            count_down_view.start(day * 1000);
        }

    }

    @Override
    public void getAdvers(AdversBean event) {

    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // A missing json payload only shows a failure toast. Otherwise a PayReq is filled field by
        // field from the payload and sent through the WeChat SDK.
        if (weiXinBean.json == null) {
            ToastUtil.showShort(this, "支付失败");
        } else {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(weiXinBean.json.appid);
            PayReq req = new PayReq();
            req.appId = weiXinBean.json.appid;
            req.partnerId = weiXinBean.json.partnerid;
            req.prepayId = weiXinBean.json.prepayid;
            req.packageValue = weiXinBean.json.packageX;
            req.nonceStr = weiXinBean.json.noncestr;
            req.timeStamp = weiXinBean.json.timestamp;
            req.sign = weiXinBean.json.sign;
            msgApi.sendReq(req);
            // After the request is sent, the stored order id is cleared to an empty string.
            SPUtil.putString(this, "order_id", "");
        }
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
        // registerApp with the payload's appid runs before sendReq, so the request goes out under
        // that app id.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        PayReq req = new PayReq();
        req.appId = weiXinBean.json.appid;
        req.partnerId = weiXinBean.json.partnerid;
        req.prepayId = weiXinBean.json.prepayid;
        req.packageValue = weiXinBean.json.packageX;
        req.nonceStr = weiXinBean.json.noncestr;
        req.timeStamp = weiXinBean.json.timestamp;
        req.sign = weiXinBean.json.sign;
        api.sendReq(req);
        // The upgrade order number is stored under both "order_id" and "APP_BUY_ORDER_ID".
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }
}
