/*
 * Shows a paged list of records with pull-to-refresh and load-more. The page counter is shared by
 * three methods: onRefresh resets it, onLoadMoreRequested reads it, and getYtkGoodsRecord advances
 * it after each non-null response. Because onResume calls onRefresh, the list reloads every time
 * the screen returns to the foreground. Tapping a row with no express number opens
 * InvitationBuDengLeActivity with that row's goods id and record id.
 */
package com.renvenia.yitiku.module.huodong;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.renvenia.yitiku.module.home.InvitationBuDengLeActivity;
import com.renvenia.yitiku.module.huodong.adapter.DuiHuanAdapter;
import com.renvenia.yitiku.module.huodong.contract.DuiHuanContract;
import com.renvenia.yitiku.module.huodong.presenter.DuiHuanPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class DuiHuanActivity extends BaseActivity<DuiHuanPresenter> implements DuiHuanContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;

    private DuiHuanAdapter adapter;
    /**
     * Holds the next page to request, and starts at 1.
     */
    private int page = 1;
    /**
     * Holds only the most recent page from the server. Each response overwrites it, so it never
     * contains the full list.
     */
    private List<WelfareBean.WelfareChildBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(DuiHuanActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("兑换记录");

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) emptyView.findViewById(R.id.rtv_empty)).setText("暂无记录~");

        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        adapter = new DuiHuanAdapter();

        // Load-more starts disabled, and onRefresh turns it off again before each first-page
        // request.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_FF4E4F);
        refresh.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfareBean.WelfareChildBean bean = (WelfareBean.WelfareChildBean) adapter.getData().get(position);
                // A row that already has an express number ignores taps.
                if(!TextUtils.isEmpty(bean.express_no)){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("goods_id",bean.goods_id);
                bundle.putString("rid",bean.id);
                startAct(DuiHuanActivity.this, InvitationBuDengLeActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in initData, so returning from the detail screen also
        // refreshes the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting page before the request makes the response handler treat the result as the
        // first page and replace the list.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getYtkGoodsRecord(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The current value of page already points past the last loaded page, because it is only
        // advanced after a response.
        mPresenter.getYtkGoodsRecord(page);
    }

    @Override
    public void getYtkGoodsRecord(WelfareBean bean) {
        mlists = bean.dataX;
        // A null dataX is treated as a failure, and page is not advanced. If page is above 1, a
        // load-more failed, so the footer is marked failed and a retry asks for the same page. If
        // the spinner is showing, it is stopped and a toast is shown. An initial load from
        // onResume without a spinner shows nothing.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(DuiHuanActivity.this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Worked example with per_page 10. The first response has 10 rows, so setNewData runs,
        // then loadMoreComplete, and page becomes 2. The next response has 4 rows, so addData
        // runs, loadMoreEnd is called because 4 < 10, and page becomes 3.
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

        // Advancing only after a non-null response keeps page equal to the next page not yet
        // loaded.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duihuan_layout;
    }
}
