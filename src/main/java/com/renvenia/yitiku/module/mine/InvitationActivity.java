/*
 * Shows InvitationBean entries as a paged list with pull-to-refresh and load-more, under the
 * layout's own header. That header shows a count passed in the launching intent. Each
 * getMyInvite(page) call to the presenter is answered through getMyInvite(bean), which fills the
 * adapter and advances page; refresh resets page to 1. The header's back image finishes the
 * activity.
 */
package com.renvenia.yitiku.module.mine;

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
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.yitiku.module.mine.contract.InvitationContract;
import com.renvenia.yitiku.module.mine.presenter.InvitationPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity<InvitationPresenter> implements InvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The next page to request. It is advanced only after a response with data.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;

    private String count;
    private InvitationAdapter adapter;
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The count extra is read here because initView writes it into the header, so this must
        // run before initView. If the extra is missing, count is null.
        count = getIntent().getStringExtra("count");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initView() {
        // The shared header is hidden, and the layout's own title text and back image are used
        // instead.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_count_yq.setText(count);
        tv_title_header_yq.setText("我的邀请");

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无邀请~");

        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1dp thick and takes its color from the Matisse library's resources.
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1f)));

        adapter = new InvitationAdapter();
        // Load-more stays off until a first page fills the screen, which prevents a page-2 request
        // before page 1 arrives.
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
        mPresenter.getMyInvite(page);
    }

    @OnClick(R.id.iv_ml_jiesuo)
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Only the back image is handled here; any other id is ignored.
        if (v.getId() == R.id.iv_ml_jiesuo) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 with load-more off, so no later page is requested while the
        // list is replaced.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getMyInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyInvite(page);
    }

    /**
     * With non-null data, the spinner stops and the list is replaced on page 1 or appended to
     * otherwise. Load-more ends when fewer than per_page items came back, say 7 of 20; otherwise
     * the current load is marked complete. Then page advances. Null data keeps page as it is: a
     * failed load-more shows the retry footer, and a failed pull-to-refresh stops the spinner and
     * shows a toast.
     */
    @Override
    public void getMyInvite(InvitationBean invitationBean) {
        // mlists holds only the latest page; the adapter keeps the full list.
        mlists = invitationBean.data;
        if (mlists != null) {

            if (refresh.isRefreshing()) refresh.setRefreshing(false);

            if (page == 1) {
                adapter.setNewData(mlists);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                adapter.addData(mlists);
            }

            if (mlists.size() < invitationBean.per_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            page += 1;
        } else {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
        }
    }
}
