/*
 * Shows a paged list of points-log entries fetched through the presenter, with pull-to-refresh and
 * load-more, plus the total shown in tv_count_yq. Two toggle buttons switch the `type` filter
 * between "1" and "0"; each switch resets `page` to 1, restyles both buttons and requests again,
 * and the back button finishes the screen. Refresh, load-more and filter changes all request
 * whatever `page` currently holds. `page` is advanced only inside getIntegralLogs after a response
 * with non-null data, so every request depends on the previous response having been handled there.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyInvitationAdapter;
import com.renvenia.shyitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.shyitiku.module.mine.presenter.MyInvitationPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity extends BaseActivity<MyInvitationPresenter> implements MyInvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tt_appdownloader_download_size)
    TextView tv_count_yq;
    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    @BindView(R.id.tv_pdf_name)
    TextView tv_title_header_yq;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_save)
    RTextView rtv_ysy;
    private MyInvitationAdapter adapter;
    /**
     * Next page to request: reset to 1 by refresh or a filter change, and incremented after each
     * non-null response so that load-more asks for the following page.
     */
    private int page = 1;
    private List<IntegralBean.LogsBean.DataBean> mlists = new ArrayList<>();
    /**
     * Filter string sent with every request; it starts as "1", the value the rtv_line_two button
     * selects.
     */
    private String type = "1";
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_title_header_yq.setText("我的积分");
        // The adapter shows this view while its data list is empty; its text is replaced here.
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = emptyView.findViewById(R.id.rl_view);
        rtv.setText("暂无积分~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        adapter = new MyInvitationAdapter();
        // Load-more starts off and is attached to rc_yq; disableLoadMoreIfNotFullPage keeps it
        // from firing when the rows do not fill the screen.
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
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong_layout;
    }

    /**
     * Routes clicks on the back icon and both filter buttons into the base class's
     * doubleClickFilter; doClick below branches on the same three ids.
     */
    @OnClick({R.id.iv_ml_jiesuo,R.id.rtv_line_two,R.id.rtv_save})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ml_jiesuo) {
            finish();
        }else if(id == R.id.rtv_line_two){
            // Resetting to page 1 makes the response take the setNewData branch, so the list is
            // replaced rather than appended to.
            page = 1;
            type = "1";
            setVisible(true, false);
            mPresenter.getIntegralLogs(type,page);
        }else if(id == R.id.rtv_save){
            page = 1;
            type = "0";
            setVisible(false, true);
            mPresenter.getIntegralLogs(type,page);
        }
    }

    /**
     * The first flag styles rtv_wsy and the second styles rtv_ysy: a true flag gives color_554C3F
     * with round_10_kqmj_bg, a false one gives color_302F3F with round_blue_6. Both callers pass
     * exactly one true.
     */
    public void setVisible(boolean isVisible, boolean isVisible2) {
        rtv_wsy.setTextColorNormal(isVisible ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_wsy.setIconNormal(isVisible ? getResources().getDrawable(R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ysy.setTextColorNormal(isVisible2 ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ysy.setIconNormal(isVisible2 ? getResources().getDrawable(R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 reloads, so a scroll cannot request a page from
        // the old list at the same time.
        adapter.setEnableLoadMore(false);
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here: `page` already points one past the last loaded page.
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void getIntegralLogs(IntegralBean bean) {
        // The total is set before the null check, so it updates even when the log list is missing.
        tv_count_yq.setText(bean.integral);
        mlists = bean.logs.data;
        // Missing data is treated as a failure. Past page 1 the adapter shows its retry footer; on
        // page 1 only an active refresh is stopped and toasted. `page` is not advanced, so a retry
        // asks for the same page.
        if (bean.logs.data == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page is the last one. With per_page 10, 7 rows calls loadMoreEnd and stops
        // further requests, while 10 rows calls loadMoreComplete and allows the next request.
        if (mlists.size() < bean.logs.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // For example, after page 1 loads `page` becomes 2, and the next onLoadMoreRequested
        // fetches page 2.
        page++;
    }
}
