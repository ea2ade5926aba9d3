/*
 * Shows a list of study materials in a RecyclerView and reloads it from the presenter on every
 * onResume, using the left_id and right_id integers stored in SPUtil. A tap on a row's child view
 * is dispatched by the item's is_free value. A value of 0 asks the presenter to open the PDF, 1
 * opens PointExchangeActivity and 3 opens YaoQingActivity. A value of 2 requests a payment order,
 * whose result comes back through pay_exam and is sent to the WeChat SDK. The click handler
 * indexes mindMapBeans, so that field must stay the same list the adapter holds.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.MindMapAdapter;
import com.renvenia.yitiku.module.home.contract.MindMapContract;
import com.renvenia.yitiku.module.home.presenter.MindMapPresenter;
import com.renvenia.yitiku.module.mine.YaoQingActivity;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MindMapActivity extends BaseActivity<MindMapPresenter> implements MindMapContract.View {

    @BindView(R.id.rc_m)
    RecyclerView rc_m;
    /**
     * Replaced by each getMindmap result; adapter positions from the click handler index into it.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private MindMapAdapter mindMapAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mind_map;
    }

    @Override
    public void initView() {
        setTitle("我的资料");
        setZLTitle();

        // Inflated without a parent and handed to the adapter, which shows it while the list is
        // empty.
        View dialog_dis_view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = dialog_dis_view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无更多资料~");
        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12f)));
        mindMapAdapter = new MindMapAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(dialog_dis_view);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Values other than 0 to 3 fall through the switch and do nothing.
                switch (mindMapBeans.get(position).is_free) {
                    case 0:
                        bundle.putString("url", mindMapBeans.get(position).urls);
                        // The clicked child is the row's status label, so the presenter reports
                        // progress on this row only.
                        TextView rl_view = (TextView) view;
                        mPresenter.lookPdf(MindMapActivity.this, mindMapBeans.get(position), rl_view);
                        break;
                    case 1:
                        bundle.putString("id", mindMapBeans.get(position).id);
                        bundle.putString("type", "1");
                        startAct(MindMapActivity.this, PointExchangeActivity.class, bundle);
                        break;
                    case 2:
                        // Case 2 only requests an order; the payment itself starts later, when the
                        // presenter calls back pay_exam.
                        mPresenter.pay_exam("5", mindMapBeans.get(position).id);
                        break;
                    case 3:
                        bundle.putString("id", mindMapBeans.get(position).shareId);
                        startAct(MindMapActivity.this, YaoQingActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once in initView, so returning from another screen fetches the
        // list again.
        mPresenter.getMindmap(SPUtil.getInt(this, "left_id") + "", SPUtil.getInt(this, "right_id") + "");
    }

    @Override
    public void getMindmap(List<MindMapBean> data) {
        // Keeps the same reference the adapter gets, so a click position and the item shown at
        // that position match.
        mindMapBeans = data;
        mindMapAdapter.setNewData(mindMapBeans);
    }

    @Override
    public void pay_exam(WeiXinBean data) {
        // Every field of the PayReq is copied from the server's data.json, and registerApp runs
        // with the same appid before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(data.json.appid);
        PayReq request = new PayReq();
        request.appId = data.json.appid;
        request.partnerId = data.json.partnerid;
        request.prepayId = data.json.prepayid;
        request.packageValue = data.json.packageX;
        request.nonceStr = data.json.noncestr;
        request.timeStamp = data.json.timestamp;
        request.sign = data.json.sign;
        api.sendReq(request);
        // After the request is handed to the SDK, the stored order_id is reset to an empty string.
        SPUtil.putString(this, "order_id", "");
    }

    @Override
    protected void initData() {

    }
}
