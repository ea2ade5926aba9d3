/*
 * Lists question-and-answer entries for one exam in pages, with pull-to-refresh and
 * scroll-to-load-more. Every request sends the examid and type taken from the intent plus the
 * current page. The presenter's answer lands in getQuestionAsk, which replaces or appends rows,
 * sets the load-more state and advances page. page is the only paging state: refresh resets it to
 * 1, a successful response increments it, and a failed response leaves it unchanged so the next
 * request repeats the same page.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QuestionAskBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.QuestionAskAdapter;
import com.renvenia.yitiku.module.home.contract.QuestionAskContract;
import com.renvenia.yitiku.module.home.presenter.QuestionAskPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 网友答疑
 */
public class QuestionAskActivity extends BaseActivity<QuestionAskPresenter> implements QuestionAskContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_ask)
    RecyclerView rc_ask;

    private QuestionAskAdapter adapter;
    private String examid;
    /**
     * Number of the next page to request, one past the last page shown.
     */
    private int page = 1;
    private String type = "-1";
    private List<QuestionAskBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The intent must carry extras, and the "-1" default of type is overwritten by whatever
        // the intent holds under "type".
        examid = getIntent().getExtras().getString("examid");
        type = getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("网友答疑");
        View emptView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) emptView.findViewById(R.id.rtv_empty)).setText("暂无答疑~");
        rc_ask.setLayoutManager(new LinearLayoutManager(this));
        rc_ask.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_F6), DensityUtil.dp2px(this, 1)));
        adapter = new QuestionAskAdapter();
        // Load-more starts switched off so it cannot fire before the first page has loaded.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_ask);
        adapter.disableLoadMoreIfNotFullPage(rc_ask);
        rc_ask.setAdapter(adapter);
        adapter.setEmptyView(emptView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_ask;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Disabling load-more here means a scroll-triggered load cannot run alongside the page-1
        // reload.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here: page was already advanced by the last successful response.
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public void getQuestionAsk(QuestionAskBean bean) {
        mlists = bean.data;
        // A null data list counts as a failure. Past the first page the footer shows the load
        // failure; on the first page a refresh in progress is stopped with a toast, and an initial
        // load fails silently.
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

        // The first page replaces the rows, which also covers a refresh; later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // A short page marks the end. With per_page 10, a reply of 10 rows leaves load-more open
        // and moves page from 1 to 2, while a reply of 4 rows ends it.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        page++;
    }
}
