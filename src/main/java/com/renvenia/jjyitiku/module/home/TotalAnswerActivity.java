/*
 * Shows a paged list of answers for one question, named by the question_id intent extra, with
 * pull-to-refresh and scroll-to-load-more. Every request goes through the presenter's
 * getQuestionComm with the current page. The presenter's reply comes back through this class's
 * getQuestionComm, which replaces or appends the rows, stops the refresh spinner and advances
 * page. The page field is the shared state: onRefresh resets it to 1, and each successful reply
 * increments it, so load-more asks for the page after the last one received.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.TotalAnswerBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.TotalAnswerAdapter;
import com.renvenia.jjyitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.jjyitiku.module.home.presenter.TotalAnswerPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerActivity extends BaseActivity<TotalAnswerPresenter> implements TotalAnswerContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;

    private TotalAnswerAdapter totalAnswerAdapter;
    /**
     * Next page to request, counted from 1. It only grows when a reply carries data.
     */
    private int page=1;
    private String question_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // question_id is read here, before initData uses it. If the extra is missing, it stays
        // null and that null is passed on to the presenter.
        question_id=getIntent().getStringExtra("question_id");
    }

    @Override
    public void initView() {
        setTitle("全部答疑");
        setBlueTitle2();

        // Empty-state view built from another layout's RTextView. The adapter shows it while its
        // list has no rows.
        View emptyView1 = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view=emptyView1.findViewById(R.id.rl_view);
        rl_view.setIconNormal(getDrawable(R.mipmap.img_ytk));
        rl_view.setText("暂无内容~");

        totalAnswerAdapter = new TotalAnswerAdapter();
        rc_answer.setLayoutManager(new LinearLayoutManager(TotalAnswerActivity.this));
        rc_answer.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(TotalAnswerActivity.this, 10f)));
         totalAnswerAdapter.setHasStableIds(true);
        rc_answer.setAdapter(totalAnswerAdapter);

        totalAnswerAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off so it cannot fire before the first page has arrived.
        totalAnswerAdapter.setEnableLoadMore(false);
        totalAnswerAdapter.setOnLoadMoreListener(this, rc_answer);

        totalAnswerAdapter.disableLoadMoreIfNotFullPage(rc_answer);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);

         totalAnswerAdapter.setEmptyView(emptyView1);
     }

    @Override
    protected void initData() {
        mPresenter.getQuestionComm(question_id,page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while refreshing, so a scroll cannot request a later page
        // between the reset and the page-1 reply.
        totalAnswerAdapter.setEnableLoadMore(false);
        mPresenter.getQuestionComm(question_id,page);
    }


    @Override
    public void onLoadMoreRequested() {
        // No increment is needed here, because page already points past the last page loaded.
        mPresenter.getQuestionComm(question_id,page);
    }

    @Override
    public void getQuestionComm(TotalAnswerBean totalAnswerBean) {
        // A null data list counts as failure, and page is not advanced. On a later page, the
        // footer shows failure and the next load-more retries that same page. On page 1, a toast
        // appears only if the user had pulled to refresh; otherwise nothing is shown.
        if (totalAnswerBean.data == null) {
            if (page > 1) {
                totalAnswerAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        // Page 1, whether an initial load or a refresh, replaces the list; any later page is
        // appended.
        if (page == 1) {
            totalAnswerAdapter.setNewData(totalAnswerBean.data);
            totalAnswerAdapter.disableLoadMoreIfNotFullPage();
        } else {
            totalAnswerAdapter.addData(totalAnswerBean.data);
        }
        // A short page means there is nothing more. For example, with per_page 10, a reply of 7
        // items ends load-more, while exactly 10 keeps it open for another request.
        if (totalAnswerBean.data.size()<totalAnswerBean.per_page){
            totalAnswerAdapter.loadMoreEnd();
        }else {
            totalAnswerAdapter.loadMoreComplete();
        }
        // This runs only after success, so once page 1 has arrived, the next load-more asks for
        // page 2.
        page++;
    }
}
