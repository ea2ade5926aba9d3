/*
 * Shows a points-exchange screen for one item, whose kind comes from the intent "type" extra. Type
 * "1" loads mind-map details and type "2" loads course or material details, both through
 * PointExchangePresenter on every onResume. The presenter's replies arrive in the view callbacks
 * here, which fill the text views, the item list and the share button label, and record shareId
 * for later clicks. Clicks on the share button, the points button and list items either start
 * other activities or call presenter actions (setInvite, setIntegral, pay_exam), whose replies
 * come back to the matching callbacks. A flipper at the top cycles through the invite list fetched
 * once in initData.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.shyitiku.module.home.adapter.PointExchangeAdapter;
import com.renvenia.shyitiku.module.home.contract.PointExchangeContract;
import com.renvenia.shyitiku.module.home.presenter.PointExchangePresenter;
import com.renvenia.shyitiku.module.mine.YaoQingActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.shyitiku.widget.ViewsFlipper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * type must be non-null by the time initView and onResume run, since both call equals on it.
 */
public class PointExchangeActivity extends BaseActivity<PointExchangePresenter>
                                    implements PointExchangeContract.View{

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
    TextView pe_three;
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

    /**
     * Backing list for the flipper. It starts with one blank entry from initView and is replaced
     * by getInvite when the server returns invites.
     */
    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    private FlipperAdapter flipperAdapter;
    private PointExchangeAdapter pointExchangeAdapter;
    private List<KnowBean> knowBeans = new ArrayList<>();
    /**
     * Read from the intent in initPresenter; "1" and "2" are the only values the branches here act
     * on, and any other value loads no details.
     */
    private String type;
    /**
     * Id of the item on screen; it is sent with the details, invite and points requests.
     */
    private String id;
    /**
     * Null until the first details response arrives. doClick treats "0" as a request to open
     * sharing and any other value as an id to pass to YaoQingActivity.
     */
    private String shareId;
    /**
     * Mini-program page path, built in setInvite's WeChat-share callback.
     */
    private String urlPath;

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Registers this activity as the presenter's view, so its responses arrive at the
        // callbacks below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        //资料，课程点击有积分兑换
        pe_jifen.setVisibility(type.equals("1")?View.GONE:View.VISIBLE);
        // One blank entry gives the flipper an item to bind before getInvite returns; it stays if
        // the invite list comes back empty.
        list.add(new InviteBean.InviteBeans("","",""));
        flipper.setOrientation(1);//设置水平或垂直滚动
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        pe_recycle.setLayoutManager(new LinearLayoutManager(this));
        // Leaves a 12dp gap between exchange items, converted to pixels for this screen's density.
        pe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        pointExchangeAdapter = new PointExchangeAdapter();
        pe_recycle.setAdapter(pointExchangeAdapter);
        // Only clicks on child views inside an item reach this listener; the item is looked up by
        // position in the adapter's current data.
        pointExchangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                KnowBean knowBean = (KnowBean) baseAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // For a mind map, an item opens another instance of this screen for that item and
                // keeps type "1".
                if(type.equals("1")){
                    bundle.putString("id",knowBean.id);
                    bundle.putString("type",type);
                    startAct(PointExchangeActivity.this,PointExchangeActivity.class,bundle);
                }else if(type.equals("2")){
                    //0：免费 1：免费解锁 2：购买 3：邀请赠送
                    switch (knowBean.is_free){
                        // Free items open YaTiDetailsActivity directly with type "1".
                        case "0":
                            bundle.putString("id",knowBean.id);
                            bundle.putString("type","1");
                            startAct(PointExchangeActivity.this,YaTiDetailsActivity.class,bundle);
                            break;
                        case "1":
                            // The first listener reopens this screen for the item as type "2"; the
                            // second sends the user to VipActivity. Both use the bundle made
                            // above.
                            DialogUtil.create2BtnInfoDialog1(PointExchangeActivity.this, true, "提示", "该资料需要解锁", "免费解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            bundle.putString("id",knowBean.id);
                                            bundle.putString("type","2");
                                            startAct(PointExchangeActivity.this,PointExchangeActivity.class,bundle);
                                        }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(PointExchangeActivity.this,VipActivity.class);
                                }
                            });
                            break;
                        case "2":
                            // Starts a paid order for the item; the presenter's reply lands in
                            // pay_exam(WeiXinBean), which hands it to WeChat Pay.
                            mPresenter.pay_exam("6",knowBean.id);
                            break;
                        case "3":
                            // Uses the shareId from the latest details response, which may still
                            // be null if that response has not arrived.
                            bundle.putString("id",shareId);
                            startAct(PointExchangeActivity.this,YaoQingActivity.class,bundle);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The header image and nickname come from values cached in SPUtil, with a default image
        // when no avatar URL is stored.
        ImageLoadUtil.loadCircleImg(this,SPUtil.getString(this,"headImgUrl"),pe_header,com.renvenia.yitiku.R.mipmap.img_daoshoujia);
        pe_rl_name.setText(SPUtil.getString(this,"nickname"));
        //助力列表
        mPresenter.getInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details reload on every resume, so returning from the invite, poster, payment or VIP
        // screens shows the current share state and list.
        if(type.equals("1")){//思维导图
            mPresenter.getMindmapDetails(id);
        }else if(type.equals("2")){//课程、资料
            mPresenter.getKnowledgeCate(id);
        }
    }

    //解决快速点击问题
    @Override
    @OnClick({R.id.on,com.renvenia.yitiku.R.id.news_tv_title,com.renvenia.yitiku.R.id.news_tv_type,com.renvenia.yitiku.R.id.rtv_fb})
    public void doubleClickFilter(View view) {
        // Only defers to the base implementation; doClick below holds the handling for each id
        // listed in @OnClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case com.renvenia.yitiku.R.id.news_tv_title://助力规则
                // Shows the rule text stored in the account's duihuan field under the given title.
                DialogUtil.createJiFenRuleDailog(PointExchangeActivity.this,"助力规则", AccountManager.getInstance().getAccount(this).duihuan);
                break;
            case com.renvenia.yitiku.R.id.rtv_fb:
                finish();
                break;
            case R.id.on://开启助力
                // Taps made before the first details response are ignored, since shareId is still
                // null.
                if(shareId == null){
                    break;
                }
                if(shareId.equals("0")){
                    // Opens sharing for this item. The reply goes to setInvite(YaoQingBean), which
                    // relabels the button and offers the share options.
                    mPresenter.setInvite(id,"7");
                }else{
                    // With sharing already open, shareId is passed on to YaoQingActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("id",shareId);
                    startAct(this,YaoQingActivity.class,bundle);
                }
                break;
            case com.renvenia.yitiku.R.id.news_tv_type:
                // The prompt quotes the button's own label, e.g. "100积分兑换" as set by
                // getKnowledgeCate. Only the second listener acts: it sends the points exchange,
                // and setIntegral closes the screen on success.
                DialogUtil.create2BtnInfoDialog1(PointExchangeActivity.this, true, "提示", "确定使用"+pe_jifen.getText().toString(), "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setIntegral(id,"6");
                    }
                });
                break;
        }
    }

    @Override
    public void getMindmapDetails(MindMapDetailsBean bean) {
        // Mind-map responses carry the share id in shareId, while getKnowledgeCate takes it from
        // share. The points label is left alone here because initView hides it for type "1".
        shareId = bean.shareId;
        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name+"-"+bean.subject_name);
        // Strikes through the whole price text: for price "29.9" the string "¥29.9" is struck from
        // index 0 to 5.
        pe_three.setText(FontUtils.setStrikethroughSpan("¥"+bean.price, 0,("¥"+bean.price).length()));
        pe_four.setText("已领"+bean.click+"份");
        // The prefix "已邀请0人，还需邀请" is 10 characters long, so the range from 10 to the
        // prefix-plus-count length covers just the invite count. With invite "3" that range is 10
        // to 11, drawn in color_FF2F2F.
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请"+bean.invite+"人即可免费领取", getResources().getColor(com.renvenia.yitiku.R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请"+bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        // A share value of "0" labels the button to open sharing; any other value labels it for
        // inviting friends.
        pe_zhuli.setText(bean.share.equals("0")?"开启助力":"邀请好友助力");
    }

    @Override
    public void getInvite(InviteBean bean) {
        // An empty invite list keeps the current entries and does not start flipping. Otherwise
        // the server list replaces the field and flipping starts.
        if(!bean.invite.isEmpty()){
            list.clear();
            list = bean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        // Sharing is now open, so the button switches to the invite label at once, without waiting
        // for the next details reload.
        pe_zhuli.setText("邀请好友助力");
        DialogUtil.createFxDailog(this,new DialogUtil.OnComfirmListening3(){
            @Override
            public void confirm(String... message) {
                // The scene pairs the account id with the invite id, e.g. account 12 and invite 34
                // give "/pages/share/beInvited?scene=12-34".
                urlPath = "/pages/share/beInvited?scene="+AccountManager.getInstance().getAccount(MyApp.getInstance()).id+"-"+bean.id;
                Tools.shareToWx(PointExchangeActivity.this,urlPath,bean.thumb,bean.title);
            }
        },new DialogUtil.OnComfirmListening3(){
            @Override
            public void confirm(String... message) {
                // The second option passes the whole invite bean to HaiBaoActivity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                startAct(PointExchangeActivity.this,HaiBaoActivity.class,bundle);
            }
        });
    }

    @Override
    public void getKnowledgeCate(YaTiDetailsBean bean) {
        shareId = bean.share;
        pe_one.setText(bean.title);
        pe_two.setText(bean.column_name+"-"+bean.subject_name);
        pe_three.setText(FontUtils.setStrikethroughSpan("¥"+bean.price, 0,("¥"+bean.price).length()));
        pe_four.setText("已领"+bean.click+"份");
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请"+bean.invite+"人即可免费领取", getResources().getColor(com.renvenia.yitiku.R.color.color_FF2F2F), 10, ("已邀请0人，还需邀请"+bean.invite).length()));
        pointExchangeAdapter.setNewData(bean.know);
        pe_zhuli.setText(bean.share.equals("0")?"开启助力":"邀请好友助力");
        // Sets the label that doClick quotes in its confirmation dialog, e.g. integral "100" gives
        // "100积分兑换".
        pe_jifen.setText(bean.integral+"积分兑换");
    }

    @Override
    public void setIntegral(BaseResponse bean) {
        // Any success response shows a toast and closes the screen; the payload is not read.
        ToastUtil.showShort(this,"兑换成功！");
        finish();
    }

    @Override
    public void pay_exam(WeiXinBean bean) {
        // The API object is created without an app id, then registered with the app id from the
        // order response before the request is built.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(PointExchangeActivity.this, null);
        iwxapi.registerApp(bean.json.appid);
        PayReq payReq = new PayReq();  //应用与微信的信息交互的实体类
        payReq.appId = bean.json.appid;//应用APPID
        payReq.partnerId = bean.json.partnerid;//商户号
        payReq.prepayId = bean.json.prepayid;//支付交易会话ID
        // packageValue is filled from the order's packageX field.
        payReq.packageValue = bean.json.packageX;
        payReq.nonceStr = bean.json.noncestr;//随机字符串
        payReq.timeStamp = bean.json.timestamp;//时间戳
        payReq.sign = bean.json.sign;//签名
        iwxapi.sendReq(payReq);//向微信支付发送支付请求
        // Stores an empty order_id in preferences right after the request is handed to WeChat.
        SPUtil.putString(this,"order_id","");
    }
    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_news_details_layout;
    }
}
