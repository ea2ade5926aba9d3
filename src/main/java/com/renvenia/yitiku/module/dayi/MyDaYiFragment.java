/*
 * Loads Q&A questions page by page into a RecyclerView. initData and pull-to-refresh reset the
 * page to 1, and the adapter's load-more callback asks for the next page. The presenter answers
 * through getSquare, which shows the rows and advances page. The page counter is the only state
 * shared between requests, and it moves forward only when a non-null page arrives. An RxManager
 * event reloads from page 1.
 */
package com.renvenia.yitiku.module.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.dayi.adapter.DaYiAdapter;
import com.renvenia.yitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.yitiku.module.dayi.presenter.JingXuanPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;

import io.reactivex.functions.Consumer;

/**
 * One page of questions: the whole square when "uid" is empty, or the questions of that user.
 * Arguments: "uid", "cat_id" (category, "" for all), and optionally "column_id"/"subject_id"
 * (default: the exam and subject chosen in SP "left_id"/"right_id").
 */
public class MyDaYiFragment extends BaseFragment<JingXuanPresenter> implements JingXuanContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout refresh;
    private RecyclerView rc_view;
    private DaYiAdapter adapter;
    private String uid = "";
    private String cat_id = "";
    private String column_id;
    private String subject_id;
    /**
     * Number of the next page to request; starts at 1 and is incremented after each reply that
     * carries data.
     */
    private int page = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_dayi;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getString("uid", "");
            cat_id = args.getString("cat_id", "");
            column_id = args.getString("column_id");
            subject_id = args.getString("subject_id");
        }
        refresh = rootView.findViewById(R.id.refresh);
        rc_view = rootView.findViewById(R.id.rc_view);
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DaYiAdapter();
        // Load-more stays off until the first page has arrived, so the load-more path never fires
        // before the first rows are shown.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rc_view.setAdapter(adapter);
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        adapter.setEmptyView(emptyView);
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The row comes from the adapter's own data, which setNewData and addData fill
                // with DayiBean.DataBean items, so the cast holds.
                DayiBean.DataBean item = (DayiBean.DataBean) a.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                startAct(getActivity(), DaYiDetailsActivity.class, bundle);
            }
        });
        // A question posted from ReportQuestionActivity shows up after this reload.
        mRxManager.on("APP_REFRESH_QUESTION", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        load();
    }

    private void load() {
        // An empty or absent column_id or subject_id argument falls back to the exam or subject
        // int stored in SP, turned into a string by concatenation.
        String column = TextUtils.isEmpty(column_id) ? SPUtil.getInt(getActivity(), "left_id") + "" : column_id;
        String subject = TextUtils.isEmpty(subject_id) ? SPUtil.getInt(getActivity(), "right_id") + "" : subject_id;
        mPresenter.getSquare(uid, cat_id, column, subject, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page is reset, so reaching the bottom cannot send a
        // second request for page 1 before getSquare turns it back on.
        adapter.setEnableLoadMore(false);
        load();
    }

    @Override
    public void onLoadMoreRequested() {
        load();
    }

    @Override
    public void getSquare(DayiBean dayiBean) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // On a null reply page is not advanced. A failed load-more therefore retries the same
        // page, and a failed first page just leaves the old rows.
        if (dayiBean == null || dayiBean.data == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            }
            return;
        }
        if (page == 1) {
            // setNewData replaces all rows, so a refresh drops every page loaded before.
            adapter.setNewData(dayiBean.data);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(dayiBean.data);
        }
        // A page shorter than per_page is the last one.
        if (dayiBean.data.size() < dayiBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Example with per_page 10: page 1 returns 10 rows, load-more completes and page becomes
        // 2; page 2 returns 4 rows, they are appended, load-more ends and page becomes 3.
        page++;
    }

    @Override
    public void getSquareData(SquareDataBean dataBean) {
    }
}
