/*
 * Shows a paged ranking of users by invites. Page one's top three entries fill three fixed slots
 * above the list and the rest go into the list, while later pages are appended. page holds the
 * next page to request: onRefresh resets it to 1, and each non-null getRanking result advances it,
 * so pull-to-refresh and load-more call the same presenter method. Load-more ends when a page
 * comes back short of per_page, after allowing for the three entries moved out of page one.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.RankListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.adapter.RankAdapter1;
import com.renvenia.jjyitiku.module.course.contract.RankContract;
import com.renvenia.jjyitiku.module.course.presenter.RankPresenter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements RankContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_address)
    RecyclerView rc_rank;

    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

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


    private RankAdapter1 adapter;
    /**
     * Holds only the latest page's entries, rebound on every response, not the whole ranking.
     */
    private List<RankListBean.DataBean> mlists = new ArrayList<>();
    private int page = 1;
    /**
     * Comes from the intent extra "type", default 0, and is sent with every request.
     */
    private int type = 0;

    @Override
    public void initPresenter() {
        type = getIntent().getIntExtra("type", 0);

        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        setBlueTitle();
        setTitle("邀请达人排行榜");
        View noiew = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = noiew.findViewById(R.id.rl_view);
        rl_view.setText("暂无排行~");

        rc_rank.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter1();
        // Load-more starts off; disableLoadMoreIfNotFullPage also keeps it off while the rows do
        // not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_rank);
        adapter.disableLoadMoreIfNotFullPage(rc_rank);
        rc_rank.setAdapter(adapter);
        adapter.setEmptyView(noiew);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        mPresenter.getRanking(page,type);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turning load-more off during a refresh keeps a load-more request from running alongside
        // the page 1 request.
        adapter.setEnableLoadMore(false);
        mPresenter.getRanking(page,type);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getRanking(page,type);
    }

    @Override
    public void getRanking(RankListBean rankListBean) {
        mlists = rankListBean.data;
        // A null data list counts as failure: on a later page the footer shows load failure, and
        // on page 1 the spinner stops with a toast only if a pull-to-refresh was running. page is
        // not advanced, so the next attempt asks for the same page.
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
        if (page == 1) {
            // Removing index 0 repeatedly takes entries from the front as the indexes shift; five
            // entries, for example, leave two for the list after three removals.
            if (mlists.size() == 1) {
                setOne(mlists.get(0));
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
            // On page 1 the adapter's content is replaced, dropping any rows shown before a
            // refresh.
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        if (page == 1) {
            // Page 1 has lost up to three entries to the top slots, so its threshold is per_page
            // minus 3. With per_page 20, twenty entries leave 17, which is not below 17, so more
            // may follow; fifteen entries leave 12, and loading ends.
            if (mlists.size() < rankListBean.per_page - 3) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (mlists.size() < rankListBean.per_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        // Reached only after a non-null response, so a failed request is retried with the same
        // page.
        page++;

    }

    /**
     * 二等
     */
    private void setTwo(RankListBean.DataBean dataBean) {
        // Second place fills the views whose names end in 1.
        ImageLoadUtil.loadCircleImg(this, dataBean.headImgUrl, iv_img1, R.mipmap.img_dayi);
        tv_name1.setText(dataBean.nickname);
        tv_num1.setText(dataBean.invite);
    }

    /**
     * 一等
     */
    private void setOne(RankListBean.DataBean dataBean) {
        // First place fills the views whose names end in 2.
        ImageLoadUtil.loadCircleImg(this, dataBean.headImgUrl, iv_img2, R.mipmap.img_dayi);
        tv_name2.setText(dataBean.nickname);
        tv_num2.setText(dataBean.invite);
    }

    /**
     * 三等
     */
    private void setthree(RankListBean.DataBean dataBean) {
        // Third place fills the views whose names end in 3.
        ImageLoadUtil.loadCircleImg(this, dataBean.headImgUrl, iv_img3, R.mipmap.img_dayi);
        tv_name3.setText(dataBean.nickname);
        tv_num3.setText(dataBean.invite);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_more_record_layout;
    }
}
