/*
 * Shows a paged list of income records (type "1") or withdrawal records (any other type), with
 * total amounts in the header, pull-to-refresh and load-more. The page field is shared state:
 * initData requests the current page, the matching callback shows it and advances page, and
 * onRefresh resets it to 1. Both callbacks follow the same steps, differing only in header text,
 * and they tell a first-page load from a next-page load by the page value.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.RebateBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyIncomedapter;
import com.renvenia.jjyitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyIncomePresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    @BindView(R.id.tv_cuo)
    TextView tv_income_1;
    @BindView(R.id.tv_current)
    TextView tv_income_2;
    private MyIncomedapter adapter;
    private List<RebateBean.ListsBean.DataBean> mlists = new ArrayList<>();
    /**
     * Next page to request; 1 means the response replaces the list instead of being appended.
     */
    private int page = 1;
    private String type = "1";

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout1;
    }

    @Override
    public void initView() {
        setTitle(type.equals("1") ? "收入明细" : "提现明细");
        View inflate = View.inflate(MyIncomeActivity.this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rl_view);
        rl_view.setText(type.equals("1") ? "暂无收入明细~" : "暂无提现明细~");
        rc_yq.setLayoutManager(new LinearLayoutManager(MyIncomeActivity.this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FEF9F2), DensityUtil.dp2px(this, 1)));
        adapter = new MyIncomedapter();
        // Load-more starts disabled and is turned off again when the first page does not fill the
        // screen, so it is only offered once enough rows exist.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        if (type.equals("1")) {
            mPresenter.getRebate(page);
        } else {
            mPresenter.getWithdrawal(page);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and disables load-more until that page arrives, so a
        // load-more cannot run in the middle of the reload.
        page = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current page value, which the last successful callback has already
        // advanced.
        initData();
    }

    @Override
    public void getRebate(RebateBean r) {
        // The colour range passed runs from index 4 to the string end, covering the ¥ sign and
        // amount: total "12.5" gives "总收益：¥12.5", range 4 to 9; the second line uses 5 because its
        // prefix is one character longer.
        tv_income_1.setText(FontUtils.setTextColor("总收益：¥" + r.total, getResources().getColor(R.color.color_FEF9F2), 4, ("总收益：¥" + r.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日收益：¥" + r.total, getResources().getColor(R.color.color_FEF9F2), 5, ("今日收益：¥" + r.total).length()));
        mlists = r.lists.data;
        // A null page reports a load-more failure after page 1, or on page 1 stops the refresh
        // spinner with a toast; page is not advanced, so a retry asks for the same page.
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
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the list and rechecks whether load-more should be offered; later pages
        // are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page ends paging: with per_page 10, 7 rows means loadMoreEnd, while 10 rows
        // means loadMoreComplete and more can be requested.
        if (mlists.size() < r.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void getWithdrawal(RebateBean r) {
        // Same steps as getRebate for withdrawal records; both prefixes have the same lengths as
        // before, so offsets 4 and 5 again start at the ¥ sign.
        tv_income_1.setText(FontUtils.setTextColor("总提现：¥" + r.total, getResources().getColor(R.color.color_FEF9F2), 4, ("总提现：¥" + r.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日提现：¥" + r.total, getResources().getColor(R.color.color_FEF9F2), 5, ("今日提现：¥" + r.total).length()));
        mlists = r.lists.data;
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
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        if (mlists.size() < r.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }
}
