/*
 * Shows a paged list of RebateBean entries, either income (type "1") or withdrawals (any other
 * type), with pull-to-refresh and load-more. initData picks the presenter call by type and passes
 * the current page. Both callbacks fill the two header totals, replace or append adapter data and
 * advance page. onRefresh resets page to 1, while onLoadMoreRequested calls initData again with
 * whatever page the last successful callback left.
 */
package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.RebateBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.mine.adapter.MyIncomedapter;
import com.renvenia.bdyitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.bdyitiku.module.mine.presenter.MyIncomePresenter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.CustomLoadMoreView;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_cuo)
    TextView tv_income_1;

    @BindView(R.id.tv_current)
    TextView tv_income_2;

    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private MyIncomedapter adapter;
    private List<RebateBean.ListsBean.DataBean> mlists = new ArrayList<>();

    /**
     * The next page to request: it starts at 1 and is incremented only after a response with
     * non-null data.
     */
    private int page = 1;
    private String type="1";

    @Override
    public void initPresenter() {
        // initView and initData call type.equals, so the launching intent must supply "type".
        type=getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(type.equals("1")?"收入明细":"提现明细");
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText(type.equals("1")?"暂无收入明细~":"暂无提现明细~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FEF9F2), DensityUtil.dp2px(this, 1)));
        adapter = new MyIncomedapter();
        // Load-more stays off until data arrives; disableLoadMoreIfNotFullPage keeps it off when
        // the rows do not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(view);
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
        page = 1;
        // Load-more is switched off during a refresh so a load-more request does not run while
        // page is reset to 1.
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout1;
    }

    @Override
    public void getRebate(RebateBean rebateBean) {
        // The color starts after the label, so only the amount is colored: "总收益：" is 4 characters
        // (indexes 0 to 3) and the "今日收益：" label below is 5, so the color starts at index 4 and 5
        // respectively and runs to the end.
        tv_income_1.setText(FontUtils.setTextColor("总收益："+"\u00A5"+rebateBean.total,getResources().getColor(R.color.color_FEF9F2),4,("总收益："+"\u00A5"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日收益："+"\u00A5"+rebateBean.total,getResources().getColor(R.color.color_FEF9F2),5,("今日收益："+"\u00A5"+rebateBean.total).length()));

        mlists = rebateBean.lists.data;

        // Null data on a later page marks load-more as failed, and on the first page it stops a
        // running refresh with a toast. page is not advanced, so a retry asks for the same page.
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
        // The first page replaces the rows, and later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // Fewer rows than per_page means this was the last page: with per_page 10, 7 rows calls
        // loadMoreEnd, while 10 rows leaves load-more open for the next page.
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void getWithdrawal(RebateBean rebateBean) {
        // Mirrors getRebate with withdrawal labels, whose lengths match the income labels, so the
        // same offsets 4 and 5 apply.
        tv_income_1.setText(FontUtils.setTextColor("总提现："+"\u00A5"+rebateBean.total,getResources().getColor(R.color.color_FEF9F2),4,("总提现："+"\u00A5"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日提现："+"\u00A5"+rebateBean.total,getResources().getColor(R.color.color_FEF9F2),5,("今日提现："+"\u00A5"+rebateBean.total).length()));

        mlists = rebateBean.lists.data;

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

        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }
}
