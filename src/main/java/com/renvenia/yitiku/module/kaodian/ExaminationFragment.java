/*
 * Lists the points of one subject in a paged, pull-to-refresh list. Tapping an item opens its
 * detail screen or a membership prompt. initPresenter reads column_id through SPUtil under left_id
 * and reads subject_id from the arguments; initData then asks the presenter for page 1. Every
 * answer arrives in getPoints, which replaces or appends rows, ends or completes load-more, and
 * advances page, so page holds the next page to fetch.
 */
package com.renvenia.yitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.yitiku.module.kaodian.presenter.ExaminationAPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment extends BaseFragment<ExaminationAPresenter> implements ExaminationAContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;

    /**
     * Read once in initPresenter from the int stored under left_id and sent as text with every
     * request.
     */
    private String column_id;
    private String subject_id;
    private ExaminationAdapter examinationAdapter;
    private List<PointsBean.DataBean> mlists = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, is reset by onRefresh, and advances only after a
     * response that carries data.
     */
    private int page = 1;

    /**
     * subject_id is fixed per instance and sent with every request. The arguments keep it, so a
     * fragment the system recreates through the no-argument constructor asks for the same subject.
     */
    ExaminationFragment(String subject_id) {
        this.subject_id = subject_id;
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subject_id);
        setArguments(bundle);
    }

    /**
     * With this constructor, arguments holding subject_id must be set before initPresenter runs,
     * because that method reads them without a null check.
     */
    public ExaminationFragment() {
    }

    @Override
    public void initPresenter() {
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = getArguments().getString("subject_id");
        mPresenter.setVM(this);
        setInitDataNow(true);
    }

    @Override
    protected void initData() {
        mPresenter.getPoints(column_id, subject_id, page);
    }

    @Override
    protected void initView() {
        View inflate = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无资料~");

        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().
                getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        examinationAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off, and the check below keeps it off when the first page does not fill
        // the list, so a short first page does not request page 2.
        examinationAdapter.setEnableLoadMore(false);
        examinationAdapter.setOnLoadMoreListener(this, rc_examination);
        examinationAdapter.disableLoadMoreIfNotFullPage(rc_examination);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        examinationAdapter.setEmptyView(inflate);
        examinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PointsBean.DataBean dataBean = (PointsBean.DataBean) adapter.getData().get(position);
                // An is_free value of 1 puts the item behind the membership dialog; any other
                // value opens the detail screen with pointsId fixed to "0".
                if (dataBean.is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.id);
                    bundle.putString("pointsId", "0");
                    startAct(getActivity(), ExaminationDetailsActivity1.class, bundle);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 reloads, so reaching the bottom cannot request
        // the old next page at the same time; getPoints re-checks it when page 1 arrives.
        examinationAdapter.setEnableLoadMore(false);
        mPresenter.getPoints(column_id, subject_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last loaded page, so no increment is needed before the
        // request.
        mPresenter.getPoints(column_id, subject_id, page);
    }


    @Override
    public void getPoints(PointsBean pointsBean) {
        // Null data is handled as a failure. On a later page the footer shows the failure and page
        // stays unchanged, so the next load-more retries the same page. On page 1, only an active
        // refresh is stopped, with a toast; a first load that fails shows nothing.
        if (pointsBean.data == null) {
            if (page > 1)
                examinationAdapter.loadMoreFail();
            else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the list, which covers both the first load and a refresh; later pages
        // are appended.
        if (page == 1) {
            examinationAdapter.setNewData(pointsBean.data);
            examinationAdapter.disableLoadMoreIfNotFullPage();
        } else
            examinationAdapter.addData(pointsBean.data);

        // A page shorter than per_page is treated as the last one. With per_page 20, a page of 20
        // keeps load-more on, while a page of 7, or an empty one, ends it.
        if (pointsBean.data.size() < pointsBean.per_page) {
            examinationAdapter.loadMoreEnd();
        } else {
            examinationAdapter.loadMoreComplete();
        }
        // Advances in both branches; for example, after a full page 1, page becomes 2. After a
        // short page it also advances, but loadMoreEnd has already stopped further requests until
        // a refresh.
        page++;
    }
}
