package com.renvenia.bdyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.TicketBan;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.mine.adapter.MyCoupondapter;
import com.renvenia.bdyitiku.module.mine.contract.CouponContract;
import com.renvenia.bdyitiku.module.mine.presenter.CouponPresenter;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

/**
 * Coupon list with three tabs. The status string passed to getMyTickets selects which coupons the
 * presenter returns.
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.promotion_date)
    RecyclerView rc_view;
    @BindView(R.id.rtv_one_name)
    RTextView rtv_ygq;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_save)
    RTextView rtv_ysy;
    private MyCoupondapter myOrderdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        // One empty view is inflated once and shared by all three tabs. Its text shows whenever
        // the current list is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无可用优惠券~");
        myOrderdapter = new MyCoupondapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses a color from the com.zhihu.matisse R class and is 10 dp thick,
        // converted to pixels for this screen.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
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
        // The first load requests status "0", the same tab as rtv_line_two.
        mPresenter.getMyTickets("0");
    }

    @OnClick({R.id.rtv_one_name, R.id.rtv_save, R.id.rtv_line_two,})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // Tab mapping: rtv_line_two requests "0" and highlights rtv_wsy, rtv_save requests "1"
            // and highlights rtv_ysy, and rtv_one_name requests "2" and highlights rtv_ygq.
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
     * Exactly one flag should be true. The selected tab gets color_554C3F with round_10_kqmj_bg,
     * and the others get color_302F3F with round_blue_6. The parameter order is rtv_wsy, rtv_ysy,
     * rtv_ygq, which differs from the case order in doClick.
     */
    public void setVisible(boolean type1, boolean type2, boolean type3) {
        rtv_wsy.setTextColorNormal(type1 ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_wsy.setIconNormal(type1 ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ysy.setTextColorNormal(type2 ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ysy.setIconNormal(type2 ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ygq.setTextColorNormal(type3 ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ygq.setIconNormal(type3 ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    public void getMyTickets(List<TicketBan> bean) {
        // setNewData replaces the whole list instead of appending, so each tab shows only its own
        // coupons. An empty result brings up the shared empty view.
        myOrderdapter.setNewData(bean);
    }
}
