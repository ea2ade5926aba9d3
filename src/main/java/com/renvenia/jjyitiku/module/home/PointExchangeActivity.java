/*
 * Shows one item the user can unlock by spending points, paying through WeChat or inviting
 * friends. The "type" extra picks which details load: mind-map details for "1", knowledge-category
 * details for "2". The presenter does all network work, and its results come back through the
 * contract callbacks below, which fill the header texts, the item list and shareId. onResume
 * reloads the details each time the screen returns, so unlock state changed on another screen
 * shows up here. The id and type extras read in initPresenter drive the detail, points and invite
 * requests.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.bean.KnowBean;
import com.renvenia.jjyitiku.bean.MindMapDetailsBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.bean.YaTiDetailsBean;
import com.renvenia.jjyitiku.bean.YaoQingBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.jjyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.jjyitiku.module.home.adapter.PointExchangeAdapter;
import com.renvenia.jjyitiku.module.home.contract.PointExchangeContract;
import com.renvenia.jjyitiku.module.home.presenter.PointExchangePresenter;
import com.renvenia.jjyitiku.module.mine.YaoQingActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.jjyitiku.widget.ViewsFlipper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点详情
 */

public class PointExchangeActivity extends BaseActivity<PointExchangePresenter> implements PointExchangeContract.View {
    @BindView(R.id.expanded_menu)
    ViewsFlipper flipper;
    @BindView(com.renvenia.yitiku.R.id.news_tv_title1)
    ImageView pe_header;
    @BindView(butterknife.R.id.notification_main_column)
    RTextView pe_rl_name;
    @BindView(R.id.none)
    TextView pe_one;
    @BindView(R.id.off)
    TextView pe_two;
    @BindView(butterknife.R.id.notification_main_column_container)
    TextView pe_three;//原价
    @BindView(com.renvenia.yitiku.R.id.news_tv_time1)
    RTextView pe_four;
    @BindView(com.renvenia.yitiku.R.id.news_rtv_sc)
    TextView pe_desc;

    @BindView(butterknife.R.id.normal)
    RecyclerView pe_recycle;


    @BindView(R.id.on)
    RTextView pe_zhuli;
    @BindView(com.renvenia.yitiku.R.id.news_tv_type)
    RTextView pe_jifen;


    private PointExchangeAdapter pointExchangeAdapter;
    /**
     * Entries shown by the flipper; initView seeds it with one blank entry and getInvite swaps in
     * the server's list when that list is non-empty.
     */
    private List<InviteBean.InviteBeans> list = new ArrayList<>();

    private FlipperAdapter flipperAdapter;
    /**
     * Id of the item on show, sent with the detail, points-exchange and invite requests.
     */
    private String id;
    /**
     * Extra "1" or "2" that picks which detail call onResume makes and how list clicks behave; it
     * must be present, since initView and onResume call equals on it.
     */
    private String type;
    /**
     * Share state from the last detail response; it is null until one arrives, which makes the
     * invite button do nothing, and "0" means inviting has not been started.
     */
    private String shareId;

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_news_details_layout;
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        // The points button is hidden for type "1"; only getKnowledgeCate sets its label.
        pe_jifen.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);
        // A blank placeholder, so the flipper has an item to show before getInvite replies.
        list.add(new InviteBean.InviteBeans("", "", ""));
        flipper.setOrientation(1);
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        pe_recycle.setLayoutManager(new LinearLayoutManager(this));
        pe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        pointExchangeAdapter = new PointExchangeAdapter();

        pe_recycle.setAdapter(pointExchangeAdapter);
        /**
         * 点击列表项中的子控件
         */
        pointExchangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Items come from bean.know in either detail callback and are read as KnowBean.
                KnowBean item = (KnowBean) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                // Type "1" opens the tapped item in a new copy of this screen with type "1"; any
                // type other than "1" or "2" ignores the click.
                if (type.equals("1")) {
                    bundle.putString("id", item.id);
                    bundle.putString("type", type);
                    startAct(PointExchangeActivity.this, PointExchangeActivity.class, bundle);
                } else if (type.equals("2")) {
                    // For type "2" the item's is_free value picks the unlock path; a value outside
                    // "0" to "3" does nothing.
                    switch (item.is_free) {
                        case "0":
                            bundle.putString("id", item.id);
                            // Items that need no unlock go straight to the detail screen, which is
                            // told type "1".
                            bundle.putString("type", "1");
                            startAct(PointExchangeActivity.this, YaTiDetailsActivity.class, bundle);
                            break;
                        case "1"://免费解锁或购买会员
                            // The bundle is filled only when the first button is pressed, which
                            // reopens this screen for the item as type "2"; the second button goes
                            // to VipActivity.
                            DialogUtil.create2BtnInfoDialog1(PointExchangeActivity.this, true, "提示", "该资料需要解锁", "免费解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    bundle.putString("id", item.id);
                                    bundle.putString("type", "2");
                                    startAct(PointExchangeActivity.this, PointExchangeActivity.class, bundle);
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(PointExchangeActivity.this, VipActivity.class);
                                }
                            });
                            break;
                        case "2"://微信支付
                            // The payment order comes back through pay_exam below, which hands it
                            // to WeChat.
                            mPresenter.pay_exam("6", item.id);
                            break;
                        case "3"://邀请解锁
                            // Sends the screen-level shareId, not the tapped item's id.
                            bundle.putString("id", shareId);
                            startAct(PointExchangeActivity.this, YaoQingActivity.class, bundle);
                            break;
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Avatar and nickname come from values stored in SPUtil, not from the detail response.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), pe_header, com.renvenia.yitiku.R.mipmap.img_dayi);
        pe_rl_name.setText(SPUtil.getString(this, "nickname"));
        mPresenter.getInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so details, shareId and button texts are
        // refreshed after the user comes back from an invite, unlock or payment screen; a type
        // other than "1" or "2" loads nothing.
        if (type.equals("1")) {
            mPresenter.getMindmapDetails(id);
        } else if (type.equals("2")) {
            mPresenter.getKnowledgeCate(id);
        }
    }

    /**
     * Mini-program path built in setInvite for the WeChat share.
     */
    private String urlPath;

    /**
     * Taps on these four views reach here through the binding class's debounced listeners.
     */
    @OnClick({R.id.on, com.renvenia.yitiku.R.id.news_tv_title, com.renvenia.yitiku.R.id.rtv_fb, com.renvenia.yitiku.R.id.news_tv_type})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.news_tv_type:
                // Confirms the exchange: the first button does nothing, and the second spends
                // points through setIntegral(id, "6"), whose success callback closes the screen.
                DialogUtil.create2BtnInfoDialog1(this, true, "提示", "确定使用" + pe_jifen.getText().toString(), "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setIntegral(id, "6");
                    }
                });

                break;
            case com.renvenia.yitiku.R.id.news_tv_title:
                // Shows the rule text carried on the stored account.
                DialogUtil.createJiFenRuleDailog(this, "助力规则", AccountManager.getInstance().getAccount(this).duihuan);
                break;
            case com.renvenia.yitiku.R.id.rtv_fb:
                finish();
                break;
            case R.id.on:
                // Before a detail response arrives, shareId is null and the tap is ignored.
                if (shareId == null) {
                    break;
                }
                // "0" starts inviting through setInvite(id, "7"), which the setInvite callback
                // answers; any other value opens the invite-progress screen with shareId.
                if (shareId.equals("0")) {//开启
                    mPresenter.setInvite(id, "7");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shareId);
                    startAct(this, YaoQingActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void getMindmapDetails(MindMapDetailsBean bean) {
        // Here shareId comes from bean.shareId while the button label follows bean.share;
        // getKnowledgeCate uses bean.share for both.
        shareId = bean.shareId;
        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name + "-" + bean.subject_name);
        // The strikethrough covers the whole price text: for price "99" the text "¥99" has length
        // 3, so the span runs from 0 to 3.
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + bean.price, 0, ("¥" + bean.price).length()));
        pe_four.setText("已领" + bean.click + "份");
        // The colour span starts at 10, the length of the fixed prefix "已邀请0人，还需邀请", and ends
        // after the invite count; with invite "3" it runs from 10 to 11 and colours only the "3".
        pe_desc.setText(FontUtils.setTextColor("已邀请" + 0 + "人，还需邀请" + bean.invite + "人即可免费领取", getResources().getColor(com.renvenia.yitiku.R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请" + bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        // "0" means inviting has not started, so the button offers to start it; any other value
        // offers to invite friends.
        pe_zhuli.setText(bean.share.equals("0") ? "开启助力" : "邀请好友助力");
    }


    @Override
    public void getInvite(InviteBean bean) {
        // An empty list keeps the placeholder, and the flipper does not start.
        if (!bean.invite.isEmpty()) {
            list.clear();
            // list now holds the response's list, which the flipper adapter then shows.
            list = bean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        // Inviting has now started, so the label switches without waiting for a reload; onResume
        // later refreshes shareId.
        pe_zhuli.setText("邀请好友助力");
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... msg) {
                // The scene joins the current account id and the invite id: account "12" and
                // invite "34" give "/pages/share/beInvited?scene=12-34".
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + bean.id;
                Tools.shareToWx(PointExchangeActivity.this, urlPath, bean.thumb, bean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... msg) {
                Bundle bundle = new Bundle();
                // The second option passes the whole invite bean to HaiBaoActivity, so YaoQingBean
                // must stay Serializable.
                bundle.putSerializable("bean", bean);
                startAct(PointExchangeActivity.this, HaiBaoActivity.class, bundle);
            }
        });
    }

    @Override
    public void getKnowledgeCate(YaTiDetailsBean bean) {
        shareId = bean.share;
        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name + "-" + bean.subject_name);
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + bean.price, 0, ("¥" + bean.price).length()));
        pe_four.setText("已领" + bean.click + "份");
        pe_desc.setText(FontUtils.setTextColor("已邀请" + 0 + "人，还需邀请" + bean.invite + "人即可免费领取", getResources().getColor(com.renvenia.yitiku.R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请" + bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        pe_zhuli.setText(bean.share.equals("0") ? "开启助力" : "邀请好友助力");
        // Only this path sets the points label, which the confirm dialog in doClick reads back.
        pe_jifen.setText(bean.integral+"积分兑换");
    }

    @Override
    public void setIntegral(BaseResponse bean) {
        ToastUtil.showShort(this, "兑换成功！");
        finish();
    }

    @Override
    public void pay_exam(WeiXinBean bean) {
        // Registers the app id sent by the server, then fills a PayReq with the server-signed
        // order fields and passes it to the WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(bean.json.appid);
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        api.sendReq(request);
        // Clears the stored "order_id" once the request has been sent.
        SPUtil.putString(this, "order_id", "");
    }


}
