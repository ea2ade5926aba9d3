/*
 * Shows the user's invitations as a paged, pull-to-refresh list, under a custom header that shows
 * a count handed in by the caller. initView hides the shared header, fills the count and title,
 * and wires the RecyclerView and adapter. initData, onRefresh and onLoadMoreRequested request the
 * current page from the presenter, and getMyInvite receives each reply. The page counter is reset
 * by refresh and advanced only after a successful reply. A click on iv_ml_jiesuo closes the
 * screen.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.InvitationBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.jjyitiku.module.mine.contract.InvitationContract;
import com.renvenia.jjyitiku.module.mine.presenter.InvitationPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity<InvitationPresenter> implements InvitationContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    @BindView(R.id.tt_appdownloader_download_size)
    TextView tv_count_yq;
    @BindView(R.id.tv_pdf_name)
    TextView tv_title_header_yq;


    private int page = 1;
    /**
     * Holds only the latest page from the server, replaced on every reply.
     */
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();
    private InvitationAdapter adapter;
    /**
     * Text of the intent extra "count"; a missing extra leaves it null, which the TextView shows
     * as empty.
     */
    private String count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_haibao_layout;
    }

    @Override
    public void initPresenter() {
        count = getIntent().getStringExtra("count");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The shared header is hidden because this layout brings its own title view and a close
        // control bound to iv_ml_jiesuo.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_count_yq.setText(count);
        tv_title_header_yq.setText("我的邀请");
        View inflate = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rl_view);
        rl_view.setText("暂无邀请~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        // Divider uses a colour resource from the Matisse library and a 1dp height.
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1f)));
        adapter = new InvitationAdapter();
        // Load-more starts disabled so no page request fires before the first page has arrived.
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
        mPresenter.getMyInvite(page);
    }

    /**
     * ButterKnife routes clicks on iv_ml_jiesuo here, and the call is handed to the base class.
     */
    @OnClick({R.id.iv_ml_jiesuo})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Only iv_ml_jiesuo is handled, and it finishes the activity.
        if (view.getId() == R.id.iv_ml_jiesuo) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is turned off so it cannot request a page while the reset to page 1 is
        // pending.
        adapter.setEnableLoadMore(false);
        mPresenter.getMyInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyInvite(page);
    }

    @Override
    public void getMyInvite(InvitationBean response) {
        mlists = response.data;
        // A null data list counts as a failed request.
        if (mlists == null) {
            // A failure above page 1 marks the load-more footer as failed. On page 1 only an
            // active refresh is stopped and reported with a toast.
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(InvitationActivity.this, "刷新失败，请重试！");
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Page 1 replaces the list; later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // A short page means there is nothing more to load
        if (mlists.size() < response.per_page) {
            // Example with per_page 20: a reply of 7 items ends load-more, while 20 items would
            // allow the next page.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced only on success, so a failed load-more asks for the same page again.
        page++;
    }
}
