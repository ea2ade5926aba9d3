/*
 * Shows a list of items that can be read as PDF files, for the id stored under "left_id". The
 * presenter reloads the list on every onResume and hands it back through getMindmap. Tapping a
 * child view of a row branches on the item's is_free code: it opens the PDF, exchanges points,
 * requests a payment order or opens the invitation screen. A payment order comes back through
 * pay_exam, which passes it to the WeChat Open SDK. The adapter and mindMapBeans must hold the
 * same list, because click positions index into mindMapBeans.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.MindMapAdapter;
import com.renvenia.shyitiku.module.home.contract.MindMapContract;
import com.renvenia.shyitiku.module.home.presenter.MindMapPresenter;
import com.renvenia.shyitiku.module.mine.YaoQingActivity;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MindMapActivity extends BaseActivity<MindMapPresenter> implements MindMapContract.View {

    @BindView(R.id.promotion_name1)
    RecyclerView rc_m;
    /**
     * Replaced by getMindmap with the same list the adapter shows, so the position passed to the
     * click listener points at the matching item.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private MindMapAdapter mindMapAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_matisse;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的资料");
        setZLTitle();
        // The adapter shows this view while the list has no items; its text is set in code rather
        // than taken from the layout.
        View inflateView = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView rl_view = inflateView.findViewById(R.id.rl_view);

        rl_view.setText("暂无更多资料~");

        rc_m.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 12dp gap between rows, converted to pixels for the current screen density.
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));

        mindMapAdapter = new MindMapAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(inflateView);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // is_free picks the action: 0 reads the PDF, 1 opens point exchange with type "1",
                // 2 requests a paid order with type "5", and 3 opens the invitation screen with
                // shareId. Any other value does nothing.
                switch (mindMapBeans.get(position).is_free) {
                    case 0:
                        /**
                         * 阅读portable document format（PDF）格式电子版文件
                         */
                        bundle.putString("url", mindMapBeans.get(position).urls);
                        // Looks up the title view inside the clicked child view and passes it to
                        // the presenter along with the item.
                        RTextView mTvTitle = view.findViewById(R.id.item_course_progress_child_title1);
                        mPresenter.lookPdf(MindMapActivity.this, mindMapBeans.get(position), mTvTitle);

                        break;
                    case 1:
                        bundle.putString("id", mindMapBeans.get(position).id);
                        bundle.putString("type", "1");
                        startAct(MindMapActivity.this, PointExchangeActivity.class, bundle);
                        break;
                    case 2:
                        // Only sends the request; the order details arrive later in pay_exam.
                        mPresenter.pay_exam("5", mindMapBeans.get(position).id);
                        break;
                    case 3:
                        bundle.putString("id", mindMapBeans.get(position).shareId);
                        startAct(MindMapActivity.this, YaoQingActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on create, so the list reloads when the user returns from
        // exchange, payment or invitation. The stored int id is passed as a string.
        mPresenter.getMindmap(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getMindmap(List<MindMapBean> data) {
        // Stores the reference instead of copying it, so click lookups and the adapter's rows stay
        // aligned.
        this.mindMapBeans = data;
        mindMapAdapter.setNewData(data);
    }

    @Override
    public void pay_exam(final WeiXinBean o) {
        /**
         * 微信支付
         */
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // Registers the app with the appid from the order before the pay request is sent.
        msgApi.registerApp(o.json.appid);

        PayReq request = new PayReq();
        request.appId = o.json.appid;
        request.partnerId = o.json.partnerid;
        request.prepayId = o.json.prepayid;
        request.packageValue = o.json.packageX;
        request.nonceStr = o.json.noncestr;
        request.timeStamp = o.json.timestamp;
        request.sign = o.json.sign;
        msgApi.sendReq(request);
        // Resets the stored order_id to an empty string once the request has been handed to the
        // SDK.
        SPUtil.putString(this, "order_id", "");
    }

}
