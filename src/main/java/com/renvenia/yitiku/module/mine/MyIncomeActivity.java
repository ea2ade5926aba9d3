/*
 * Shows a paged list of either rebate income (type "1") or withdrawal records (any other type),
 * with two highlighted header totals, pull-to-refresh and load-more. page holds the next page to
 * request. Refresh resets it to 1, and each non-null response either replaces the list (page 1) or
 * appends to it, then advances the page. A page shorter than per_page ends load-more. A null page
 * leaves page unchanged, so the next attempt asks for the same page again.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RebateBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyIncomedapter;
import com.renvenia.yitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.yitiku.module.mine.presenter.MyIncomePresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.tv_income_1)
    TextView tv_income_1;
    @BindView(R.id.tv_income_2)
    TextView tv_income_2;
    private MyIncomedapter adapter;
    private List<RebateBean.ListsBean.DataBean> mlists=new ArrayList<>();
    /**
     * Next page to request, counting from 1; it advances only after a non-null response.
     */
    private int page=1;
    private String type="1"; //1返利  2提现

    @Override
    public void initPresenter() {
        // Replaces the default; "1" selects rebates and any other value selects withdrawals.
        type=getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(type.equals("1")?"收入明细":"提现明细");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText(type.equals("1")?"暂无收入明细~":"暂无提现明细~");


        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(this.getResources().getColor(R.color.color_FF0A30), DensityUtil.dp2px(this, 1)));
        adapter=new MyIncomedapter();
        // Load-more starts off and stays off while the first page does not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this,rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());



        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
    }


    @Override
    protected void initData() {
       if(type.equals("1")){
           mPresenter.getRebate(page);
       }else {
           mPresenter.getWithdrawal(page);
       }

    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh so that a load-more request cannot ask for
        // another page alongside the first.
        page=1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Works because page already points past the last page shown.
        initData();
    }

    @Override
    public void getRebate(RebateBean rebateBean) {

        // Highlighting starts after the label: "总收益：" is 4 characters, so colouring runs from
        // index 4, the "¥", to the end. "今日收益：" is 5 characters, hence the 5 on the next line.
        tv_income_1.setText(FontUtils.setTextColor("总收益："+"¥"+rebateBean.total,getResources().getColor(R.color.color_FF0A30), 4,("总收益："+"¥"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日收益："+"¥"+rebateBean.total,getResources().getColor(R.color.color_FF0A30), 5, ("今日收益："+"¥"+rebateBean.total).length()));

        mlists=rebateBean.lists.data;

        // Null data on a later page marks load-more as failed. On the first page it stops the
        // spinner and shows a toast, but only if a refresh was in progress.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        //已刷新
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }



        // Page 1 replaces the list and re-checks whether the list fills the screen; later pages
        // append.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page means there is no more data. For example, with per_page 10, a page of 7
        // rows calls loadMoreEnd.
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;

    }

    /**
     * Same paging flow as getRebate, applied to withdrawal records.
     */
    @Override
    public void getWithdrawal(RebateBean rebateBean) {

        // Same offsets as for rebates: "总提现：" is 4 characters and "今日提现：" is 5, so colouring
        // starts at the "¥".
        tv_income_1.setText(FontUtils.setTextColor("总提现："+"¥"+rebateBean.total,getResources().getColor(R.color.color_FF0A30), 4,("总提现："+"¥"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日提现："+"¥"+rebateBean.total,getResources().getColor(R.color.color_FF0A30), 5, ("今日提现："+"¥"+rebateBean.total).length()));

        mlists=rebateBean.lists.data;

        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        //已刷新
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }



        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }

}
