/*
 * Lists the user's coupons in a RecyclerView, filtered by a status code that three tab views
 * switch between: "0" unused, "1" used and "2" expired, per the case comments in doClick. Each tab
 * tap restyles the tabs through setVisible and asks the presenter for that status. The presenter's
 * getMyTickets callback then replaces the whole adapter list. The screen starts on status "0", and
 * an empty result shows a placeholder view.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCoupondapter;
import com.renvenia.shyitiku.module.mine.contract.CouponContract;
import com.renvenia.shyitiku.module.mine.presenter.CouponPresenter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    /**
     * Tab for expired coupons (status "2").
     */
    @BindView(R.id.rtv_one_name)
    RTextView rtv_ygq;
    /**
     * Tab for used coupons (status "1").
     */
    @BindView(R.id.rtv_save)
    RTextView rtv_ysy;
    /**
     * Tab for unused coupons (status "0").
     */
    @BindView(R.id.rtv_line_two)
    RTextView rtv_wsy;

    @BindView(R.id.promotion_date)
    RecyclerView rc_view;

    /**
     * One adapter serves every status; getMyTickets swaps its data rather than creating a new
     * adapter.
     */
    private MyCoupondapter myOrderdapter;

    @Override
    protected void initData() {
        // The first load requests unused coupons, matching the rtv_line_two tab.
        mPresenter.getMyTickets("0");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("优惠券");

        // The placeholder is inflated from a separate layout, and its rl_view text is replaced
        // with the no-coupons message.
        View view = View.inflate(CouponActivity.this, R.layout.activity_download_video_layout, null);
        RTextView view1 = view.findViewById(R.id.rl_view);
        view1.setText("暂无可用优惠券~");
        myOrderdapter = new MyCoupondapter();
        rc_view.setLayoutManager(new LinearLayoutManager(CouponActivity.this));
        // Separates items with a 10 dp band in a color taken from the Matisse library's resources.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(CouponActivity.this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(CouponActivity.this, 10)));
        // Attaches the adapter to rc_view before the empty view is set, so the adapter can show
        // that view in place of rows when the data is empty.
        myOrderdapter.bindToRecyclerView(rc_view);
        myOrderdapter.setEmptyView(view);
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketBan ticketBan = (TicketBan) adapter.getData().get(position);
                ticketBan.status.equals("0");
            }
        });

    }

    @Override
    @OnClick({R.id.rtv_one_name, R.id.rtv_save, R.id.rtv_line_two})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * Each case highlights its own tab and requests the matching status; a repeated tap on the
     * same tab simply reloads it.
     */
    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_one_name://已过期
                setVisible(false, false, true);
                mPresenter.getMyTickets("2");
                break;
            case R.id.rtv_save://已使用
                setVisible(false, true, false);
                mPresenter.getMyTickets("1");
                break;
            case R.id.rtv_line_two://未使用
                setVisible(true, false, false);
                mPresenter.getMyTickets("0");
                break;

        }
    }

    /**
     * Each call from doClick passes exactly one true value: first styles rtv_wsy, second styles
     * rtv_ysy and three styles rtv_ygq. A true value gives the tab color_554C3F text and the
     * round_10_kqmj_bg drawable via setIconNormal; false gives color_302F3F and round_blue_6. For
     * example, setVisible(false, true, false) after tapping rtv_save highlights only the used tab.
     */
    public void setVisible(boolean firset, boolean second, boolean three) {
        rtv_wsy.setTextColorNormal(firset ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_wsy.setIconNormal(firset ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ysy.setTextColorNormal(second ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ysy.setIconNormal(second ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ygq.setTextColorNormal(three ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ygq.setIconNormal(three ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    /**
     * Presenter callback; setNewData replaces the previous status's items, so an empty list brings
     * up the placeholder set in initView.
     */
    @Override
    public void getMyTickets(List<TicketBan> ticketBans) {
        myOrderdapter.setNewData(ticketBans);
    }
}
