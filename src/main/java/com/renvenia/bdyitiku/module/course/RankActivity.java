/*
 * Shows an invite ranking. The first three entries of page one fill three podium slots, and every
 * later entry goes into a paged list with pull-to-refresh and load-more. Refresh and load-more
 * both ask RankPresenter for the page numbered page, with the type from the intent. getRanking
 * receives every answer, updates the views and moves page forward. Page one hands three entries to
 * the podium, so its end-of-data test uses three fewer than per_page.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.RankListBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.adapter.RankAdapter1;
import com.renvenia.bdyitiku.module.course.contract.RankContract;
import com.renvenia.bdyitiku.module.course.presenter.RankPresenter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.CustomLoadMoreView;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements RankContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_ad_full_screen)
    ImageView iv_img1;
    @BindView(R.id.tv_first_ping_bokecc)
    TextView tv_name1;
    @BindView(R.id.tv_gfjl_count)
    TextView tv_num1;

    @BindView(R.id.iv_app_icon)
    ImageView iv_img2;
    @BindView(R.id.tv_first_ping_video_server)
    TextView tv_name2;
    @BindView(R.id.tv_gfjl_cx)
    TextView tv_num2;

    @BindView(R.id.iv_back)
    ImageView iv_img3;
    @BindView(R.id.tv_first_subtitle)
    TextView tv_name3;
    @BindView(R.id.tv_gfjl_jx)
    TextView tv_num3;

    @BindView(R.id.rc_address)
    RecyclerView rc_rank;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;


    private RankAdapter1 adapter;


    private List<RankListBean.DataBean> mlists = new ArrayList<>();

    /**
     * The next page to request. It starts at 1, onRefresh resets it, and it goes up only after a
     * non-null response, so a failed page is asked for again on the next load-more.
     */
    private int page = 1;

    /**
     * Taken from the "type" extra (default 0) and passed unchanged with each ranking request.
     */
    private int type = 0;

    @Override public void initPresenter() {
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }

    @Override public void initView() {

        setBlueTitle();
        setTitle("邀请达人排行榜");

        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView emptyv = view.findViewById(R.id.rl_view);
        emptyv.setText("暂无排行~");

        rc_rank.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter1();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_rank);
        adapter.disableLoadMoreIfNotFullPage(rc_rank);
        rc_rank.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);

    }

    @Override protected void initData() {
        mPresenter.getRanking(page, type);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_question_more_record_layout;
    }

    @Override public void onRefresh() {
        page = 1;
        // Turns load-more off while page is back at 1, so a scroll to the bottom cannot send a
        // second request for the page the refresh is loading.
        adapter.setEnableLoadMore(false);
        mPresenter.getRanking(page, type);
    }

    @Override public void onLoadMoreRequested() {
        mPresenter.getRanking(page, type);
    }

    @Override public void getRanking(RankListBean data) {
        // A null data.data counts as failure. On later pages the footer shows a load failure; on
        // page one, only an active pull-to-refresh is stopped, with a toast. page is not changed
        // in either case.
        mlists = data.data;
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);

                    ToastUtil.showShort(RankActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (page == 1) {
            // The first three entries go to the podium views; the rest fill the list
            if (mlists.size() == 1) {
                setOne(mlists.get(0));
                // Removing the podium entries from the same list before setNewData keeps them out
                // of the scrolling list. With 5 entries, indexes 0 to 2 go to setOne, setTwo and
                // setthree, and the list shows the other 2.
                mlists.remove(0);
            } else if (mlists.size() == 2) {
                setOne(mlists.get(0));

                setTwo(mlists.get(1));

                mlists.remove(0);
                mlists.remove(0);
            } else if (mlists.size() >= 3) {
                setOne(mlists.get(0));

                setTwo(mlists.get(1));

                setthree(mlists.get(2));

                mlists.remove(0);
                mlists.remove(0);
                mlists.remove(0);
            }

            adapter.setNewData(mlists);
            // After page one loads, load-more is switched off if the rows do not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        if (page == 1) {
            // mlists has already lost up to three entries here, so page one compares against
            // per_page - 3. With per_page 20, a full page leaves 17 rows; 17 < 17 is false, so
            // loading goes on. A page of 15 leaves 12, which ends loading.
            if (mlists.size() < data.per_page - 3) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // Later pages keep all their entries, so a page shorter than per_page means there is
            // no more data.
            if (mlists.size() < data.per_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }

        page++;

    }

    /**
     * The top entry fills the fields numbered 2, the second entry (setTwo) fills those numbered 1,
     * and the third (setthree) fills those numbered 3.
     */
    private void setOne(RankListBean.DataBean bean) {
        ImageLoadUtil.loadCircleImg(RankActivity.this, bean.headImgUrl, iv_img2, R.mipmap.img_dayi);
        tv_name2.setText(bean.nickname);
        tv_num2.setText(bean.invite);
    }

    private void setTwo(RankListBean.DataBean bean) {
        ImageLoadUtil.loadCircleImg(RankActivity.this, bean.headImgUrl, iv_img1, R.mipmap.img_dayi);
        tv_name1.setText(bean.nickname);
        tv_num1.setText(bean.invite);
    }

    private void setthree(RankListBean.DataBean bean) {
        ImageLoadUtil.loadCircleImg(RankActivity.this, bean.headImgUrl, iv_img3, R.mipmap.img_dayi);
        tv_name3.setText(bean.nickname);
        tv_num3.setText(bean.invite);
    }
}
