/*
 * Shows the user's list of study materials and turns a tap on an item into an action chosen by
 * that item's is_free value. On every onResume the presenter is asked for the list for the saved
 * "left_id", and it answers through getMindmap. A tap either opens the material through the
 * presenter, opens PointExchangeActivity or YaoQingActivity, or requests a payment order. The
 * presenter returns that order through pay_exam, which passes it to the WeChat SDK. initView must
 * create the adapter before any presenter callback arrives.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.MindMapAdapter;
import com.renvenia.jjyitiku.module.home.contract.MindMapContract;
import com.renvenia.jjyitiku.module.home.presenter.MindMapPresenter;
import com.renvenia.jjyitiku.module.mine.YaoQingActivity;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MindMapActivity extends BaseActivity<MindMapPresenter> implements MindMapContract.View {

    @BindView(R.id.promotion_name1)
    RecyclerView rc_m;
    private MindMapAdapter mindMapAdapter;
    /**
     * Click positions index into this list, so it must be the same list the adapter shows;
     * getMindmap keeps the two in step.
     */
    private List<MindMapBean> mindMapBeans= new ArrayList<>();
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }
    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("我的资料");
        setZLTitle();
        // Shared placeholder layout with its text replaced; the adapter shows it in place of rows
        // whenever the data is empty.
        View view = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView textView = view.findViewById(R.id.rl_view);
        textView.setText("暂无更多资料~");
        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        mindMapAdapter = new MindMapAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(view);
        // Fires for clickable child views inside a row, not for the row itself; view is the tapped
        // child.
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Values other than 0 to 3 fall through and do nothing.
                switch (mindMapBeans.get(position).is_free){
                    case 0:
                        bundle.putString("url",mindMapBeans.get(position).urls);
                        // Searched under the tapped child view only, not the whole row.
                        RTextView textView = view.findViewById(R.id.item_course_progress_child_title1);
                        mPresenter.lookPdf(MindMapActivity.this,mindMapBeans.get(position),textView);
                        break;
                    case 1:
                        bundle.putString("id",mindMapBeans.get(position).id);
                        bundle.putString("type","1");
                        startAct(MindMapActivity.this,PointExchangeActivity.class,bundle);
                        break;
                    case 2:
                        // Asks the presenter for an order for this item; the reply arrives later
                        // in pay_exam.
                        mPresenter.pay_exam("5",mindMapBeans.get(position).id);
                        break;
                    case 3:
                        bundle.putString("id",mindMapBeans.get(position).shareId);
                        startAct(MindMapActivity.this,YaoQingActivity.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the exchange, payment or invite
        // screens, so the list is fetched again each time; the saved int becomes a string by
        // concatenation.
        mPresenter.getMindmap(""+SPUtil.getInt(this,"left_id"));
    }

    @Override
    public void getMindmap(List<MindMapBean>data) {
        mindMapBeans = data;
        mindMapAdapter.setNewData(data);
    }
    @Override
    public void pay_exam(WeiXinBean data) {
        // The API is created without an app id, which is then registered from the server reply
        // before the request is built.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(data.json.appid);
        PayReq request = new PayReq();
        //微信开放平台审核通过的应用APPID
        request.appId = data.json.appid;
        //微信支付分配的商户号
        request.partnerId = data.json.partnerid;
        //微信返回的支付交易会话ID
        request.prepayId = data.json.prepayid;
        request.packageValue = data.json.packageX;
        //随机字符串
        request.nonceStr = data.json.noncestr;
        request.timeStamp = data.json.timestamp;
        request.sign = data.json.sign;
        // Hands the request to the WeChat app; no payment result comes back through this method.
        msgApi.sendReq(request);
        // Clears the stored "order_id" right after the request is sent.
        SPUtil.putString(this, "order_id", "");
    }
    @Override
    public int getLayoutId() {
        // This layout must contain the promotion_name1 RecyclerView that rc_m is bound to.
        return R.layout.activity_matisse;
    }
}
