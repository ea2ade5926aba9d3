/*
 * Lists the user's coupons in a RecyclerView, with three tabs that each reload the list for one
 * status code. initData loads status "0". A tab click restyles the three tabs through setVisible
 * and calls the presenter's getMyTickets with that tab's code; the getMyTickets view callback then
 * replaces the adapter's data. When the list is empty, the adapter shows an inflated view with a
 * no-coupon message.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.TicketBan;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyCoupondapter;
import com.renvenia.jjyitiku.module.mine.contract.CouponContract;
import com.renvenia.jjyitiku.module.mine.presenter.CouponPresenter;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

/**
 * <pre>
 * 描述: 优惠券
 * </pre>
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    /**
     * Tab that requests status "2"; it is highlighted when setVisible receives isone.
     */
    @BindView(R.id.rtv_one_name)
    RTextView rtv_ygq;
    /**
     * Tab that requests status "0", the same status initData loads.
     */
    @BindView(R.id.rtv_line_two)
    RTextView rtv_wsy;
    /**
     * Tab that requests status "1"; it is highlighted when setVisible receives issave.
     */
    @BindView(R.id.rtv_save)
    RTextView rtv_ysy;
    @BindView(R.id.promotion_date)
    RecyclerView rc_view;

    /**
     * Single adapter whose data is replaced by setNewData on every response.
     */
    private MyCoupondapter myOrderdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        // The empty view is inflated from a layout and its rl_view text is set; the adapter shows
        // it while the data list is empty.
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无可用优惠券~");
        myOrderdapter = new MyCoupondapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses the dracula_primary color from the Matisse resources and is 10 dp
        // converted to pixels for the current density, for example 30 px at density 3.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 10f)));
        myOrderdapter.bindToRecyclerView(rc_view);
        myOrderdapter.setEmptyView(emptyView);
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ((TicketBan) adapter.getData().get(position)).status.equals("0");

            }
        });
    }

    @Override
    protected void initData() {
        // Loads status "0" without calling setVisible, so the initial tab styling comes from the
        // layout.
        mPresenter.getMyTickets("0");
    }

    @Override
    @OnClick({R.id.rtv_one_name, R.id.rtv_line_two, R.id.rtv_save})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // Each case first restyles the tabs and then requests that tab's status, so the
            // highlight changes before the new data arrives.
            case R.id.rtv_line_two:
                setVisible(true, false, false);
                mPresenter.getMyTickets("0");
                break;
            case R.id.rtv_save:
                setVisible(false, true, false);
                mPresenter.getMyTickets("1");
                break;
            case R.id.rtv_one_name:
                setVisible(false, false, true);
                mPresenter.getMyTickets("2");
                break;
        }
    }

    /**
     * Each flag styles one tab: istwo styles rtv_wsy, issave styles rtv_ysy and isone styles
     * rtv_ygq. A true flag gives color_554C3F text with round_10_kqmj_bg, and a false one gives
     * color_302F3F with round_blue_6; every caller passes exactly one true.
     */
    public void setVisible(boolean istwo, boolean issave, boolean isone) {
        rtv_wsy.setTextColorNormal(istwo ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_wsy.setIconNormal(istwo ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ysy.setTextColorNormal(issave ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ysy.setIconNormal(issave ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ygq.setTextColorNormal(isone ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ygq.setIconNormal(isone ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    @Override
    public void getMyTickets(List<TicketBan> ticketBans) {
        // setNewData replaces the old list instead of appending, so switching tabs shows only the
        // latest status; an empty list brings up the empty view.
        myOrderdapter.setNewData(ticketBans);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }
}
