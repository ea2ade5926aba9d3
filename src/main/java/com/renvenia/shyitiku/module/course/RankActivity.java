/*
 * Shows a paged leaderboard in a swipe-to-refresh list fed by RankPresenter, with the first three
 * entries of page one shown in separate podium views above the list. initData asks for page 1.
 * Pull-to-refresh goes back to page 1, and load-more asks for the current page. Each reply arrives
 * in getRanking, which fills the podium or appends to the adapter, decides whether more pages
 * remain and then advances page. The page counter and the type read from the intent are shared by
 * all three request paths.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.RankAdapter1;
import com.renvenia.shyitiku.module.course.contract.RankContract;
import com.renvenia.shyitiku.module.course.presenter.RankPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements
        RankContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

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
    private List<RankListBean.DataBean>  mlists= new ArrayList<>() ;
    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a reply that carries
     * data.
     */
    private int page = 1;
    /**
     * Read from the intent extra "type" (0 if absent) and sent unchanged with every request.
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
        // Inflated view shown by the adapter in place of rows when it has no data.
        View noDataView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView noData = (RTextView) noDataView.findViewById(R.id.rl_view);
        noData.setText("暂无排行~");
        rc_rank.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter1();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_rank);
        adapter.disableLoadMoreIfNotFullPage(rc_rank);
        rc_rank.setAdapter(adapter);
        adapter.setEmptyView(noDataView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
    }


    @Override
    protected void initData() {
        mPresenter.getRanking(page, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_more_record_layout;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 reloads, so the list cannot ask for another page
        // at the same time.
        adapter.setEnableLoadMore(false);
        mPresenter.getRanking(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getRanking(page, type);
    }

    @Override
    public void getRanking(RankListBean rankBean) {
        mlists = rankBean.data;
        // A reply without data leaves page unchanged, so the next attempt asks for the same page.
        // On page 1, a toast appears only if a pull-to-refresh was running.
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
        // On the first page the top three entries go to the podium views, the rest to the list
        if (page == 1) {
            // Each entry is removed from the front once it is shown, so the adapter gets rank 4
            // onward. With one or two entries the list ends up empty and only podium views are
            // filled.
            if (mlists.size() == 1) {
                setOne(mlists.get(0));
                mlists.remove(0);
            }else if (mlists.size() == 2) {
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
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        if (page == 1) {
            // The three podium entries are not in the list. Example: with per_page 20, a full page
            // leaves 17 list rows, and 17 is not below 17, so more may follow. A page of 15 leaves
            // 12, which ends loading.
            if (mlists.size() < (rankBean.per_page - 3)) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // Later pages have no podium, so any page shorter than per_page is treated as the
            // last.
            if (mlists.size() < rankBean.per_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        page++;
    }

    /**
     * The first-ranked entry fills the *2 views (iv_img2, tv_name2, tv_num2), the second fills the
     * *1 views, and the third fills the *3 views.
     */
    private void setOne(RankListBean.DataBean rankListBean) {
        ImageLoadUtil.loadCircleImg(this, rankListBean.headImgUrl, iv_img2, R.mipmap.img_daoshoujia);
        tv_name2.setText(rankListBean.nickname);
        tv_num2.setText(rankListBean.invite);
    }

    private void setTwo(RankListBean.DataBean rankListBean) {
        ImageLoadUtil.loadCircleImg(this, rankListBean.headImgUrl, iv_img1, R.mipmap.img_daoshoujia);
        tv_name1.setText(rankListBean.nickname);
        tv_num1.setText(rankListBean.invite);
    }

    private void setthree(RankListBean.DataBean rankListBean) {
        ImageLoadUtil.loadCircleImg(this, rankListBean.headImgUrl, iv_img3, R.mipmap.img_daoshoujia);
        tv_name3.setText(rankListBean.nickname);
        tv_num3.setText(rankListBean.invite);
    }
}
