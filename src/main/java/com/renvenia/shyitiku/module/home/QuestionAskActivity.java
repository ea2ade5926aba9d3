/*
 * Shows a pull-to-refresh, paged list of questions and answers for one exam, loaded through
 * QuestionAskPresenter. The page field is shared by all three entry points: initData and
 * onLoadMoreRequested request the current page, while onRefresh first resets it to 1.
 * getQuestionAsk, the presenter's callback, advances page after each page that returns data. That
 * callback also decides whether to replace or append rows, and whether more pages may load, based
 * on the page size the server reports.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.QuestionAskAdapter;
import com.renvenia.shyitiku.module.home.contract.QuestionAskContract;
import com.renvenia.shyitiku.module.home.presenter.QuestionAskPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAskActivity extends BaseActivity<QuestionAskPresenter> implements QuestionAskContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.renvenia.yitiku.R.id.rc_dati)
    SwipeRefreshLayout refresh;

    @BindView(R.id.percent)
    RecyclerView rc_ask;
    private QuestionAskAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is advanced only by getQuestionAsk after data
     * arrives, so a failed page is requested again on retry.
     */
    private int page = 1;
    private String examid; //试卷id
    /**
     * The "-1" default is overwritten in initPresenter by the extras value, which is null when
     * that extra is absent.
     */
    private String type = "-1";
    /**
     * Holds only the most recent page's rows, not the whole list.
     */
    private List<QuestionAskBean.DataBean> mlists =  new ArrayList<>();

    @Override
    public void initPresenter() {
        // The launching intent must carry extras; getExtras returns null otherwise and this line
        // throws.
        examid = getIntent().getExtras().getString("examid");
        type = getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("网友答疑");
        // The adapter shows this view in place of rows when it holds no data.
        View emptyView = View.inflate(this, com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView t_hint = emptyView.findViewById(com.renvenia.yitiku.R.id.rl_view);
        t_hint.setText("暂无答疑~");
        rc_ask.setLayoutManager(new LinearLayoutManager(this));
        rc_ask.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        adapter = new QuestionAskAdapter();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_ask);
        adapter.disableLoadMoreIfNotFullPage(rc_ask);
        rc_ask.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionAsk(examid,type,page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getQuestionAsk(examid,type,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points at the next page, because getQuestionAsk incremented it after the
        // last success.
        mPresenter.getQuestionAsk(examid,type,page);
    }

    @Override
    public void getQuestionAsk(QuestionAskBean bean) {
        // A null data list is treated as a failure, and page is left unchanged so the same page is
        // asked for again.
        mlists = bean.data;
        if (mlists == null) {
            // Past the first page, the adapter shows its load-more failure state. On page 1, only
            // an active refresh is stopped, with a toast.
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
        // Page 1, from the first load or a refresh, replaces all rows; later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();//如果第一页就不足一页，不允许自动上拉加载
        } else {
            adapter.addData(mlists);
        }
        // Fewer rows than per_page marks the last page. With per_page 10, a page of 10 allows
        // another load, while a page of 4 ends loading.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_knowledge_result_layout;
    }
}
