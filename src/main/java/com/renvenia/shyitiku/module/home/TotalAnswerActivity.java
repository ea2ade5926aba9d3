/*
 * Shows a paged list of every answer for one question, with pull-to-refresh and load-more. The
 * question id comes from the launching intent. Each request goes through TotalAnswerPresenter,
 * which returns results to getQuestionComm. The page field links the two: a refresh resets it to
 * 1, a load-more request reuses its current value, and it moves forward only after a page arrives
 * with data, so a failed page is asked for again with the same number.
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
import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.TotalAnswerAdapter;
import com.renvenia.shyitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.shyitiku.module.home.presenter.TotalAnswerPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerActivity extends BaseActivity<TotalAnswerPresenter> implements TotalAnswerContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    private String question_id;
    private TotalAnswerAdapter totalAnswerAdapter;
    /**
     * Number of the next page to request. It starts at 1 and is incremented only in
     * getQuestionComm after data arrives.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Read here, before initData runs, because the first request needs it. It is null if the
        // intent carries no such extra.
        question_id = getIntent().getStringExtra("question_id");
    }

    @Override
    public void initView() {
        setTitle("全部答疑");
        setBlueTitle2();
        // Placeholder layout shown by the adapter while the list has no items.
        View empty_view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rTextView = empty_view.findViewById(R.id.rl_view);
        rTextView.setIconNormal(getDrawable(R.mipmap.img_ysc));
        rTextView.setText("暂无内容~");

        totalAnswerAdapter = new TotalAnswerAdapter();
        rc_answer.setLayoutManager(new LinearLayoutManager(this));
        rc_answer.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        totalAnswerAdapter.setHasStableIds(true);
        rc_answer.setAdapter(totalAnswerAdapter);
        totalAnswerAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first page has loaded, so the scroll listener cannot fire
        // before page 1 exists.
        totalAnswerAdapter.setEnableLoadMore(false);
        totalAnswerAdapter.setOnLoadMoreListener(this, rc_answer);
        // Load-more is turned off again if the first items do not fill the RecyclerView, so a
        // short list does not trigger a paging request.
        totalAnswerAdapter.disableLoadMoreIfNotFullPage(rc_answer);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        totalAnswerAdapter.setEmptyView(empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_layout;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Paging is switched off during a refresh so a load-more request cannot be sent while page
        // 1 is being fetched again.
        totalAnswerAdapter.setEnableLoadMore(false);
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here: page already points past the last page loaded, so this asks for the
        // next one, or retries a page that failed.
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void getQuestionComm(TotalAnswerBean answerBean) {
        //判断相关list是否为空
        if (answerBean.data == null) {
            // A page above 1 means a load-more failed, and the adapter shows its retry state. A
            // failed first page shows a message only when the user pulled to refresh, and the
            // initial load fails silently.
            if (page > 1) {
                totalAnswerAdapter.loadMoreFail();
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

        // Page 1 replaces the list, for both the first load and a refresh. Later pages are
        // appended.
        if (page == 1) {
            totalAnswerAdapter.setNewData(answerBean.data);
            totalAnswerAdapter.disableLoadMoreIfNotFullPage();
        } else {
            totalAnswerAdapter.addData(answerBean.data);
        }

        // A short page marks the end. For example, with per_page 10 and 7 items, loadMoreEnd stops
        // further requests, while exactly 10 items keep paging open.
        if (answerBean.data.size() < answerBean.per_page) {
            totalAnswerAdapter.loadMoreEnd();
        } else {
            totalAnswerAdapter.loadMoreComplete();
        }
        page++;
    }
}
