/*
 * Shows a pull-to-refresh, paged list of the user's invitations with a total count, fetching pages
 * through MyInvitePresenter. initData loads page 1, a swipe resets to page 1, and the adapter's
 * load-more requests the current page. Every response, or null on failure, returns to
 * getSalesmanInvite. That method replaces or appends rows and uses per_page to decide whether more
 * pages exist. It advances page only after a successful load.
 */
package com.renvenia.yitiku.module.mine.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.yitiku.module.mine.contract.MyInviteContract;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends BaseActivity<MyInvitePresenter> implements MyInviteContract.View,
        SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;

    private InvitationAdapter adapter;
    /**
     * Next page to request, starting at 1. Only a successful getSalesmanInvite increments it, and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Holds only the rows of the most recent response; the adapter keeps the accumulated list.
     */
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_title_header_yq.setText("我的邀请");
        // Placeholder the adapter shows when it has no rows; it is inflated without a parent and
        // its text is set here.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView textView = view.findViewById(R.id.rtv_empty);
        textView.setText("暂无邀请~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        adapter = new InvitationAdapter();
        // Load-more stays off until the first page arrives; disableLoadMoreIfNotFullPage then
        // keeps it off when the rows do not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_FF4E4F);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getSalesmanInvite(page);
    }

    @Override
    @OnClick({R.id.iv_yq_close})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Only the close icon is handled, by finishing the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.iv_yq_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the response take the replace path in getSalesmanInvite. Turning
        // load-more off stops a scroll from requesting a later page while the refresh runs.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getSalesmanInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page holds now; after a failed load it was not advanced, so the same
        // page is fetched again.
        mPresenter.getSalesmanInvite(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_layout;
    }

    /**
     * This runs on success, and with null on a network error (after the presenter's toast), which
     * takes the null-list branch below.
     */
    @Override
    public void getSalesmanInvite(InvitationBean invitationBean) {
        // The total is set before the null check, so it updates even when the list is null. A
        // failed request (null bean) leaves it as it is.
        if (null != invitationBean) {
            tv_count_yq.setText(invitationBean.total+"");
        }
        mlists = null == invitationBean ? null : invitationBean.data;
        if (null == mlists) {
            // A failed load-more marks the footer as failed so the user can retry; page stays
            // unchanged.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                // On page 1 the spinner reset and toast apply only to a pull-to-refresh; a failed
                // initial load ends here with no further change in this activity.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces all rows, so a refresh discards earlier pages; later pages append.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // Example with per_page 10: a page of 10 rows calls loadMoreComplete and page becomes 2. A
        // following page of 3 rows calls loadMoreEnd, since 3 < 10, so scrolling no longer asks
        // for more.
        if (mlists.size() < invitationBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced only after rows were applied, so the next load-more asks for the following
        // page.
        page++;
    }
}
