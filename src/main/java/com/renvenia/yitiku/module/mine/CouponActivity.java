/*
 * Lists the user's coupons in three tabs. initData and each tab click ask the presenter for
 * tickets with a status string. The presenter's reply arrives in getMyTickets, which replaces the
 * adapter's data wholesale. setVisible restyles the three tab views so that the chosen one stands
 * out. The list itself is a RecyclerView with 10 dp gaps between rows and an empty view.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.TicketBan;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyCoupondapter;
import com.renvenia.yitiku.module.mine.contract.CouponContract;
import com.renvenia.yitiku.module.mine.presenter.CouponPresenter;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_ygq)
    RTextView rtv_ygq;
    @BindView(R.id.rtv_wsy)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_ysy)
    RTextView rtv_ysy;
    /**
     * Adapter for the coupon list. It is created and bound in initView, which must run before any
     * getMyTickets reply uses it.
     */
    private MyCoupondapter myOrderdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        // The empty view is inflated once, and the adapter shows it whenever its data list is
        // empty, for example after a reply with no tickets.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无可用优惠券~");
        myOrderdapter = new MyCoupondapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Draws the gap between rows in color f7; the 10 dp height is converted to pixels for the
        // device density.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 10)));
        // Attaches the adapter to rc_view, so it does not need to be set on the RecyclerView
        // separately.
        myOrderdapter.bindToRecyclerView(rc_view);
        myOrderdapter.setEmptyView(view);
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketBan item = (TicketBan) adapter.getData().get(position);
                item.status.equals("0");
            }
        });
    }



    @Override
    protected void initData() {
        // The first load requests status "0", the same tab as rtv_wsy.
        mPresenter.getMyTickets("0");
    }

    @OnClick({R.id.rtv_ygq, R.id.rtv_ysy, R.id.rtv_wsy,})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // Tab mapping: rtv_wsy requests "0", rtv_ysy requests "1" and rtv_ygq requests "2", each
            // highlighting itself.
            case R.id.rtv_wsy:
                setVisible(true, false, false);
                mPresenter.getMyTickets("0");
                break;
            case R.id.rtv_ysy:
                setVisible(false, true, false);
                mPresenter.getMyTickets("1");
                break;
            case R.id.rtv_ygq:
                setVisible(false, false, true);
                mPresenter.getMyTickets("2");
                break;
        }
    }

    /**
     * Exactly one flag should be true. The selected tab gets color_5579FD with round_blue_6, and
     * the others get color_33 with round_white_6. The parameter order is rtv_wsy, rtv_ysy,
     * rtv_ygq, which differs from the case order in doClick.
     */
    public void setVisible(boolean type1, boolean type2, boolean type3) {
        // Each tab is styled only by its own flag, so the three pairs of calls are independent.
        // For example, setVisible(false, true, false) makes rtv_ysy blue and the other two tabs
        // plain.
        rtv_wsy.setTextColorNormal(type1 ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_wsy.setIconNormal(type1 ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));
        rtv_ysy.setTextColorNormal(type2 ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_ysy.setIconNormal(type2 ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));
        rtv_ygq.setTextColorNormal(type3 ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_ygq.setIconNormal(type3 ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    public void getMyTickets(List<TicketBan> bean) {
        // setNewData replaces the previous list instead of appending, so switching tabs shows only
        // the latest reply. An empty reply brings up the empty view.
        myOrderdapter.setNewData(bean);
    }
}
