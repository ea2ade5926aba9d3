/*
 * Shows a paged list of income records when the "type" extra is "1", and of withdrawal records for
 * any other type, with two amount lines at the top. Refresh and load-more both go through initData
 * using the shared page counter. Refresh resets page to 1, and load-more requests whatever page
 * the last response left. The presenter answers through getRebate or getWithdrawal. Both apply the
 * same rules: replace or append the data, stop the spinner, decide whether more pages exist, and
 * advance page.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyIncomedapter;
import com.renvenia.shyitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.shyitiku.module.mine.presenter.MyIncomePresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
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

    private List<RebateBean.ListsBean.DataBean> mlists = new ArrayList<>();
    private MyIncomedapter adapter;
    /**
     * This is the next page to request. It starts at 1 and is advanced only after a response
     * carrying data.
     */
    private int page = 1;
    private String type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout1;
    }

    @Override
    public void initPresenter() {
        // The "type" extra must be present, because initView and initData call equals on it.
        type = getIntent().getStringExtra("type");

        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(type.equals("1") ? "收入明细" : "提现明细");
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = (RTextView) emptyView.findViewById(R.id.rl_view);
        rtv.setText(type.equals("1") ? "暂无收入明细~" : "暂无提现明细~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FEF9F2), DensityUtil.dp2px(this, 1f)));
        adapter = new MyIncomedapter();
        // Load-more starts disabled. The first response turns it on or ends it through
        // loadMoreComplete or loadMoreEnd.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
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
        // Load-more is disabled while page 1 reloads, so that a scroll-triggered request cannot
        // run against the reset counter.
        page = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // This uses the current page, which the previous successful response has already advanced.
        initData();
    }

    @Override
    public void getRebate(RebateBean rebateBean) {
        // Coloring starts at index 4, just past the four-character label, so only "¥" and the
        // amount change color. For example, total "12.5" gives a nine-character string colored
        // from 4 to 9. The second line starts at 5 because its label is five characters long.
        tv_income_1.setText(FontUtils.setTextColor("总收益：¥"+rebateBean.total, getResources().getColor(R.color.color_FEF9F2), 4, ("总收益：¥"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日收益：¥"+rebateBean.total, getResources().getColor(R.color.color_FEF9F2), 5, ("今日收益：¥"+rebateBean.total).length()));

        mlists = rebateBean.lists.data;
        // Null data leaves page unchanged, so a retry asks for the same page. A later page marks
        // load-more as failed, while page 1 only stops the refresh spinner and shows a toast.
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
            // When the first page does not fill the screen, load-more is turned off.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // A page shorter than per_page is the last one. With per_page 10, seven rows end loading,
        // while ten rows allow another request.
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void getWithdrawal(RebateBean rebateBean) {
        // This mirrors getRebate with withdrawal labels. The same offsets apply because those
        // labels have the same lengths.
        tv_income_1.setText(FontUtils.setTextColor("总提现：¥"+rebateBean.total, getResources().getColor(R.color.color_FEF9F2), 4, ("总提现：¥"+rebateBean.total).length()));
        tv_income_2.setText(FontUtils.setTextColor("今日提现：¥"+rebateBean.total, getResources().getColor(R.color.color_FEF9F2), 5, ("今日提现：¥"+rebateBean.total).length()));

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
