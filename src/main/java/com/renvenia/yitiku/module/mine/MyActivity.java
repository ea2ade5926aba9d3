/*
 * Shows the user's activities in a paged, pull-to-refresh list, filtered by two tabs (status "0"
 * or "1"). A tab click, a swipe refresh and onResume all reset page to 1 and call
 * getMyActivity(status, page). Load-more sends the current page unchanged. The getMyActivity
 * callback replaces the adapter data when page is 1 and appends otherwise, then advances page.
 * Tapping an item child with item status "0" opens YaoQingActivity with its id, and any other item
 * goes to presenter.toActivity(type, pid).
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyHuoDongdapter;
import com.renvenia.yitiku.module.mine.contract.MyActivityContract;
import com.renvenia.yitiku.module.mine.presenter.MyActivityPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 */
public class MyActivity extends BaseActivity<MyActivityPresenter> implements MyActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds only the most recent page from the server, reassigned in each callback. The adapter
     * keeps the full list.
     */
    private List<ActivityBean.DataBean> mDatas = new ArrayList<>();
    private MyHuoDongdapter myHuoDongdapter;
    /**
     * Selected tab. It is sent as the request filter and read by setStatus to highlight the
     * matching button.
     */
    private String status = "0";
    @BindView(R.id.rc_view)    RecyclerView rc_view;
    @BindView(R.id.refresh)                 SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_dct)    RTextView rtv_dct;
    @BindView(R.id.rtv_yct)     RTextView rtv_yct;
    /**
     * Page to request next. It is reset to 1 on every reload and incremented only after a non-null
     * response. For example, after the first load it is 2, so load-more asks for page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activity;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setStatus();
        setTitle("我的活动");
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无活动~");
        myHuoDongdapter = new MyHuoDongdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        // Load-more stays off until data arrives. disableLoadMoreIfNotFullPage keeps the footer
        // hidden when the items do not fill the screen.
        myHuoDongdapter.setEnableLoadMore(false);
        myHuoDongdapter.setOnLoadMoreListener(this, rc_view);
        myHuoDongdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myHuoDongdapter);
        myHuoDongdapter.setEmptyView(view);
        myHuoDongdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        myHuoDongdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityBean.DataBean dataBean=(ActivityBean.DataBean)adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // This compares the tapped item's own status, not the selected tab's status field.
                if (dataBean.status.equals("0")){
                    bundle.putString("id",dataBean.id);
                    startAct(MyActivity.this, YaoQingActivity.class, bundle);
                }else {
                    mPresenter.toActivity(dataBean.type,dataBean.pid);
                }
            }
        });
    }

    @OnClick({R.id.rtv_dct, R.id.rtv_yct})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_dct:
                status = "0";
                break;
            case R.id.rtv_yct:
                status = "1";
                break;
        }
        // A tab switch restarts at the first page so old-tab items are replaced, not appended to.
        page = 1;
        setStatus();
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns off load-more while page 1 reloads so a concurrent load-more request cannot append
        // onto stale data.
        myHuoDongdapter.setEnableLoadMore(false);
        mPresenter.getMyActivity(status, page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // initData makes no request, so the first load comes from here. Returning from an opened
        // item also reloads page 1.
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void getMyActivity(ActivityBean activityBean) {
        // Null data is treated as failure. With page above 1 the footer shows a load-more failure.
        // On page 1 during a swipe refresh, the spinner stops and a toast appears. On page 1 from
        // a tab click or onResume, nothing is shown.
        if ((mDatas = activityBean.data) == null) {
            if (page > 1) {
                myHuoDongdapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
        } else {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            if (page == 1) {
                myHuoDongdapter.setNewData(mDatas);
                myHuoDongdapter.disableLoadMoreIfNotFullPage();
            } else {
                myHuoDongdapter.addData(mDatas);
            }
            // A short page marks the end. With per_page 10, seven items call loadMoreEnd. Ten
            // items call loadMoreComplete, so the next scroll asks for the next page.
            if (mDatas.size() < activityBean.per_page) {
                myHuoDongdapter.loadMoreEnd();
            } else {
                myHuoDongdapter.loadMoreComplete();
            }
            // page only advances on success, so a failed load-more retries the same page.
            page++;
        }
    }

    /**
     * Gives the selected tab the highlighted text colour and background and gives the other tab
     * the plain ones.
     */
    private void setStatus() {
        rtv_dct.setTextColorNormal(getResources().getColor(status.equals("0") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_dct.setIconNormal(getResources().getDrawable(status.equals("0") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_yct.setTextColorNormal(getResources().getColor(status.equals("1") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_yct.setIconNormal(getResources().getDrawable(status.equals("1") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
    }
}
