/*
 * Shows a points-exchange page for one item and picks its data source from the "type" intent
 * extra: "1" loads mind-map details and "2" loads knowledge-category details, and both are fetched
 * again in onResume. The presenter answers through the View callbacks below. They fill the header
 * texts and the list of related items, and set the shared shareId field that the help button and
 * the invite case read later. A rotating invite feed comes from getInvite. A list tap either
 * reopens this screen for another item, opens details, shows an unlock dialog or requests a WeChat
 * payment, whose order data arrives in pay_exam. Redeeming with points goes through a confirm
 * dialog and setIntegral, which closes the screen on success.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.bean.MindMapDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.yitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.yitiku.module.home.adapter.PointExchangeAdapter;
import com.renvenia.yitiku.module.home.contract.PointExchangeContract;
import com.renvenia.yitiku.module.home.presenter.PointExchangePresenter;
import com.renvenia.yitiku.module.mine.YaoQingActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.widget.ViewsFlipper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeActivity extends BaseActivity<PointExchangePresenter> implements PointExchangeContract.View {
    @BindView(R.id.flipper)
    ViewsFlipper flipper;
    @BindView(R.id.pe_header)
    ImageView pe_header;
    @BindView(R.id.pe_rl_name)
    RTextView pe_rl_name;
    @BindView(R.id.pe_one)
    TextView pe_one;
    @BindView(R.id.pe_two)
    TextView pe_two;
    @BindView(R.id.pe_three)
    TextView pe_three;
    @BindView(R.id.pe_four)
    RTextView pe_four;
    @BindView(R.id.pe_desc)
    TextView pe_desc;
    @BindView(R.id.pe_recycle)
    RecyclerView pe_recycle;
    @BindView(R.id.pe_zhuli)
    RTextView pe_zhuli;
    @BindView(R.id.pe_jifen)
    RTextView pe_jifen;
    /**
     * type and id come from the launching intent and must be present, since type.equals is called
     * on them directly. shareId stays null until a details response arrives, and urlPath is only
     * filled when a share link is built.
     */
    private String type, id, shareId, urlPath;
    private PointExchangeAdapter pointExchangeAdapter;
    private FlipperAdapter flipperAdapter;

    /**
     * Feed for the flipper. It starts with one blank placeholder entry, which getInvite replaces
     * with the server list.
     */
    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    private List<KnowBean> knowBeans = new ArrayList<>();

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        // Points redemption is offered only outside type "1", so the button is hidden for mind
        // maps and its label is set only by getKnowledgeCate.
        pe_jifen.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);

        // A single empty entry gives the flipper something to bind before the invite feed loads.
        // If the feed comes back empty, this placeholder stays and flipping never starts.
        list.add(new InviteBean.InviteBeans("", "", ""));
        flipper.setOrientation(1);
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);

        pe_recycle.setLayoutManager(new LinearLayoutManager(this));
        pe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        pointExchangeAdapter = new PointExchangeAdapter();
        pe_recycle.setAdapter(pointExchangeAdapter);
        pointExchangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapped children come from the list last passed to setNewData, which is the know
                // list of the latest details response.
                KnowBean knowBean = (KnowBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // For type "1" the tapped item opens in a new instance of this screen with the
                // same type, so the user can walk from item to item.
                if (type.equals("1")) {
                    bundle.putString("id", knowBean.id);
                    bundle.putString("type", type);
                    startAct(PointExchangeActivity.this, PointExchangeActivity.class, bundle);
                } else if (type.equals("2")) {
                    // Only the four is_free codes below react; any other value leaves the tap
                    // without effect.
                    switch (knowBean.is_free) {
                        case "1"://需要解锁
                            // The first listener reopens this screen for the item as type "2" and
                            // the second goes to the VIP page. The captured bundle is filled only
                            // when the first one fires.
                            DialogUtil.create2BtnInfoDialog1(PointExchangeActivity.this, true, "提示", "该资料需要解锁", "免费解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    bundle.putString("id", knowBean.id);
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
                        case "2"://付费
                            // Asks the presenter for an order with code "6"; its reply arrives in
                            // pay_exam, which launches the payment.
                            mPresenter.pay_exam("6", knowBean.id);
                            break;
                        case "0":
                            bundle.putString("id", knowBean.id);
                            // Free items open the detail screen directly, passing "1" there as its
                            // type.
                            bundle.putString("type", "1");
                            startAct(PointExchangeActivity.this, YaTiDetailsActivity.class, bundle);
                            break;
                        case "3"://邀请
                            // Uses the shareId from the current details, not the tapped item's id.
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
        // Avatar and nickname are read through SPUtil under "headImgUrl" and "nickname", with the
        // default head image as fallback. The invite feed is fetched once here, while item details
        // are left to onResume.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), pe_header, R.mipmap.img_default_head);
        pe_rl_name.setText(SPUtil.getString(this, "nickname"));
        mPresenter.getInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are reloaded every time the screen returns to the front, so changes made on an
        // invite, payment or unlock screen show up on return. A type other than "1" or "2" loads
        // nothing.
        if (type.equals("1")) {
            mPresenter.getMindmapDetails(id);
        } else if (type.equals("2")) {
            mPresenter.getKnowledgeCate(id);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange;
    }

    /**
     * Only forwards to the base implementation; the per-view handling is in doClick.
     */
    @Override
    @OnClick({R.id.pe_zhuli, R.id.pe_jifen, R.id.pe_rule, R.id.pe_back})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.pe_back:
                finish();
                break;
            case R.id.pe_zhuli:
                // shareId is null until a details response has arrived, so taps before then are
                // ignored.
                if (shareId == null) {
                    break;
                }
                // "0" means help is not yet turned on: the presenter enables it with code "7" and
                // setInvite then shows the share dialog. Any other value already identifies a
                // share, which YaoQingActivity opens.
                if (shareId.equals("0")) {
                    mPresenter.setInvite(id, "7");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shareId);
                    startAct(this, YaoQingActivity.class, bundle);
                }
                break;
            case R.id.pe_jifen:
                // The prompt reuses the button label, e.g. "确定使用50积分兑换" when integral is 50. Only
                // the second listener redeems; the first does nothing.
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
            case R.id.pe_rule:
                // The rule text is the duihuan field of the stored account.
                DialogUtil.createJiFenRuleDailog(this, "助力规则", AccountManager.getInstance().getAccount(this).duihuan);
                break;
        }
    }

    @Override
    public void getMindmapDetails(MindMapDetailsBean bean) {
        // On this path shareId comes from bean.shareId, while the button label below is decided by
        // bean.share.
        shareId = bean.shareId;

        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name + "-" + bean.subject_name);
        // The strike-through spans the whole price string, e.g. price 39 gives "¥39" and the range
        // 0 to 3.
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + bean.price, 0, ("¥" + bean.price).length()));
        pe_four.setText("已领" + bean.click + "份");
        // 10 is the length of the fixed prefix "已邀请0人，还需邀请", so the colored range covers just the
        // invite count; with invite 5 the indices are 10 and 11.
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请" + bean.invite + "人即可免费领取", getResources().getColor(R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请" + bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        pe_zhuli.setText(bean.share.equals("0") ? "开启助力" : "邀请好友助力");
    }

    @Override
    public void getInvite(InviteBean bean) {
        // An empty feed keeps the placeholder and leaves the flipper stopped. Otherwise the field
        // is pointed at the server list before that list is handed to the adapter.
        if (!bean.invite.isEmpty()) {
            list.clear();
            list = bean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        // Help has just been turned on, so the label switches at once without waiting for a
        // reload.
        pe_zhuli.setText("邀请好友助力");
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... ss) {
                // The scene joins the logged-in account id and the share id with a dash, e.g.
                // account 12 and share 34 give "scene=12-34".
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + bean.id;
                Tools.shareToWx(PointExchangeActivity.this, urlPath, bean.thumb, bean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... ss) {
                Bundle bundle = new Bundle();
                // The second option hands the whole bean to the poster screen, so YaoQingBean has
                // to be Serializable for putSerializable.
                bundle.putSerializable("bean", bean);
                startAct(PointExchangeActivity.this, HaiBaoActivity.class, bundle);
            }
        });
    }

    @Override
    public void getKnowledgeCate(YaTiDetailsBean bean) {
        // Here shareId is bean.share, the same value that picks the button label below.
        shareId = bean.share;

        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name + "-" + bean.subject_name);
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + bean.price, 0, ("¥" + bean.price).length()));
        pe_four.setText("已领" + bean.click + "份");
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请" + bean.invite + "人即可免费领取", getResources().getColor(R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请" + bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        pe_zhuli.setText(bean.share.equals("0") ? "开启助力" : "邀请好友助力");
        // Only this path sets the redemption label, which matches the button being visible only
        // for types other than "1".
        pe_jifen.setText(bean.integral + "积分兑换");
    }

    @Override
    public void setIntegral(BaseResponse bean) {
        ToastUtil.showShort(this, "兑换成功！");
        finish();
    }

    @Override
    public void pay_exam(WeiXinBean bean) {
        // Builds the payment request field by field from the order the presenter returned and
        // hands it to the WeChat SDK; the appid is registered before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        api.registerApp(bean.json.appid); //注册appid
        PayReq request = new PayReq(); //调起微信APP的对象
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        api.sendReq(request); //发送调资起微信的请求
        SPUtil.putString(this, "order_id", "");
    }
}
