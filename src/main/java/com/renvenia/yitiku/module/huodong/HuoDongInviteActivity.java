/*
 * Shows a paged invitation list with pull-to-refresh and load-more, using the same page-counter
 * logic as the exchange-record screen. Here the first page is loaded once from initData instead of
 * on every resume, and rows have no click handling. The page field is reset by onRefresh, read by
 * onLoadMoreRequested, and advanced after each non-null response.
 */
package com.renvenia.yitiku.module.huodong;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.huodong.adapter.HuoDongInvitationAdapter;
import com.renvenia.yitiku.module.huodong.contract.HuoDongInviteContract;
import com.renvenia.yitiku.module.huodong.presenter.HuoDongInvitePresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class HuoDongInviteActivity extends BaseActivity<HuoDongInvitePresenter> implements HuoDongInviteContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;

    private HuoDongInvitationAdapter adapter;
    private int page = 1;
    private List<WelfareBean.WelfareChildBean> mlists=new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(HuoDongInviteActivity.this);
    }

    @Override
    protected void initData() {
        // page is still 1 at this point, so this loads the first page, and it runs once per
        // activity creation.
        mPresenter.getYtkGoodsLogs(page);
    }

    @Override
    public void initView() {
        setTitle("我的邀请");

        View emptyView=View.inflate(this, R.layout.activity_empty_layout,null);
        ((RTextView)emptyView.findViewById(R.id.rtv_empty)).setText("暂无邀请~");

        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 1dp divider in color f7, converted to pixels for the current
        // screen density.
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(HuoDongInviteActivity.this,1f)));
        adapter = new HuoDongInvitationAdapter();

        // Load-more stays off until a first page has been handled.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_FF4E4F);
        refresh.setOnRefreshListener(this);


    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getYtkGoodsLogs(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getYtkGoodsLogs(page);
    }

    @Override
    public void getYtkGoodsLogs(WelfareBean bean) {
        mlists = bean.dataX;
        // Null data counts as a failure and leaves page unchanged. A failed load-more marks the
        // footer failed, while a failed pull-to-refresh stops the spinner and shows a toast. A
        // failed initial load gives no feedback.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(HuoDongInviteActivity.this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Worked example with per_page 20. A first page of 20 rows replaces the list and page
        // becomes 2. A second page of 5 rows is appended, ends load-more, and page becomes 3.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }


        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // After this increment, page always names the next page to request.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_invitation_layout;
    }
}
