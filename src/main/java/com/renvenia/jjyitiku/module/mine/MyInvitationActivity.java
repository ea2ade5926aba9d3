/*
 * Shows a points total and a paged list of log entries that the presenter loads by a string type
 * and a page number. Two tabs set page back to 1, switch type between "1" and "0", restyle
 * themselves and reload. Pull-to-refresh reloads page 1, and the adapter's load-more callback asks
 * for the current page. Every reply comes back through getIntegralLogs, which replaces the rows on
 * page 1, appends them on later pages, ends load-more on a short page and then advances page.
 * Because page and type are shared by every request path, they must be set before each presenter
 * call.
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
import com.renvenia.jjyitiku.bean.IntegralBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyInvitationAdapter;
import com.renvenia.jjyitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyInvitationPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity extends BaseActivity<MyInvitationPresenter> implements MyInvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private MyInvitationAdapter adapter;
    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_save)
    RTextView rtv_ysy;
    @BindView(R.id.tt_appdownloader_download_size)
    TextView tv_count_yq;
    @BindView(R.id.tv_pdf_name)
    TextView tv_title_header_yq;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    /**
     * Next page to request, starting at 1. Refresh and the tab clicks set it back to 1, and it
     * only moves forward after a non-null reply has been shown.
     */
    private int page = 1;
    /**
     * Holds only the last page received; it is reassigned from each reply, and the adapter keeps
     * the rows already shown.
     */
    private List<IntegralBean.LogsBean.DataBean> mlists = new ArrayList<>();
    /**
     * Filter sent with every request. It starts as "1", and the two tabs set it to "1" or "0".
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
        // The empty view is inflated with no parent and handed to the adapter, which shows it
        // while there are no rows.
        View v = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView emptyTextView = (RTextView) v.findViewById(R.id.rl_view);
        emptyTextView.setText("暂无积分~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        adapter = new MyInvitationAdapter();
        // Load-more starts switched off, so the callback does not fire before the first page
        // arrives.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(v);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customLoadMoreView);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The first load uses the field defaults, type "1" and page 1.
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    @OnClick({R.id.rtv_line_two, R.id.rtv_save, R.id.iv_ml_jiesuo})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Each tab sets page back to 1 before requesting, so getIntegralLogs treats the reply as a
        // fresh list and replaces the rows instead of appending them to rows of the other type.
        switch (v.getId()) {
            case R.id.iv_ml_jiesuo:
                finish();
                break;
            case R.id.rtv_line_two:
                page = 1;
                type = "1";
                setVisible(true, false);
                mPresenter.getIntegralLogs(type, page);
                break;
            case R.id.rtv_save:
                page = 1;
                type = "0";
                setVisible(false, true);
                mPresenter.getIntegralLogs(type, page);
                break;
            default:
                break;
        }
    }

    /**
     * Each tab whose flag is true gets the 554C3F text colour and the round_10_kqmj_bg background;
     * a tab whose flag is false gets 302F3F and round_blue_6. Both callers pass exactly one true
     * flag.
     */
    public void setVisible(boolean boo, boolean boo1) {
        rtv_wsy.setTextColorNormal(boo ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_wsy.setIconNormal(boo ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_ysy.setTextColorNormal(boo1 ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_ysy.setIconNormal(boo1 ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so its callback cannot ask for a later page while page 1 is
        // being fetched again.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends page unchanged, because page was already advanced after the previous reply.
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void getIntegralLogs(IntegralBean integralBean) {
        // The total is set before the null check, so it updates even when the reply carries no
        // list.
        tv_count_yq.setText(integralBean.integral);
        mlists = integralBean.logs.data;
        // When the reply has no list, page is not advanced, so the next request asks for the same
        // page. Past page 1, load-more is marked failed. On page 1, only a running refresh is
        // stopped, and a toast is shown.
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
        // Page 1 replaces all rows, then load-more is turned off if those rows do not fill the
        // list.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A page shorter than per_page is the last one. With per_page 10, a reply of 7 rows ends
        // load-more, while 10 rows keeps it open for the next page.
        if (mlists.size() < integralBean.logs.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Runs only after rows were shown, so page now names the next page to fetch.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong_layout;
    }
}
