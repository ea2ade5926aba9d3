/*
 * Shows a paginated ranking of inviters, with swipe-to-refresh and load-more both asking the
 * presenter for the current page and the type from the intent. Each response arrives in
 * getRanking, which on page 1 moves up to three top entries into fixed podium views and lists the
 * rest, and on later pages appends to the list. page advances only after a response with data, so
 * after a failed request the same page is asked for again.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.RankAdapter1;
import com.renvenia.yitiku.module.course.contract.RankContract;
import com.renvenia.yitiku.module.course.presenter.RankPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements RankContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.iv_img3)
    ImageView iv_img3;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;

    @BindView(R.id.rc_rank)
    RecyclerView rc_rank;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private RankAdapter1 adapter;
    /**
     * Holds only the latest response's data list, not an accumulated list; the adapter keeps the
     * rows already shown.
     */
    private List<RankListBean.DataBean> mlists=new ArrayList<>();
    /**
     * Next page to request; starts at 1, is reset by onRefresh and is incremented after each
     * response with data.
     */
    private int page = 1;

    private int type=0;
    @Override
    public void initPresenter() {
        // Ranking type from the "type" extra, 0 if absent, sent with every request.
        type=getIntent().getIntExtra("type",0);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setBlueTitle();
        setTitle("邀请达人排行榜");

        View empty_view = View.inflate(this, R.layout.activity_empty_layout,null);
        RTextView rtv_empty=empty_view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无排行~");
        rc_rank.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RankAdapter1();
        // Load-more stays off until a first page arrives, and disableLoadMoreIfNotFullPage keeps
        // it off when the rows do not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_rank);
        adapter.disableLoadMoreIfNotFullPage(rc_rank);
        rc_rank.setAdapter(adapter);

        adapter.setEmptyView(empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        mPresenter.getRanking(page,type);

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off during a refresh so that a next-page request cannot run
        // alongside the page-1 reload.
        adapter.setEnableLoadMore(false);
        mPresenter.getRanking(page,type);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getRanking(page,type);

    }





    @Override
    public void getRanking(RankListBean bean) {
        mlists = bean.data;
        if (mlists == null) {
            // A null list counts as a failed load: on later pages the footer switches to its
            // failure state, on a refresh the spinner stops with a toast, and page stays
            // unchanged.
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this,"刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if(page==1) {
            // the top three entries go to the podium views, the rest to the list
            if (mlists.size() == 1) {
                setOne(mlists.get(0));
                // Removing at index 0 each time drops the entries already placed on the podium;
                // this changes the response's own list, which then goes to the adapter.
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
            adapter.disableLoadMoreIfNotFullPage();
        }else{
            adapter.addData(mlists);
        }

        if(page==1) {
            // Page 1 lost up to three entries to the podium, so it counts as full when per_page -
            // 3 remain. Example: per_page 20 with 20 entries leaves 17, not fewer than 17, so more
            // pages may follow; 15 entries leave 12 and loading ends.
            if (mlists.size() < (bean.per_page - 3)) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (mlists.size() < (bean.per_page)) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        page++;
    }
    private void setOne(RankListBean.DataBean bean){
        // The first-ranked entry fills the views numbered 2, while setTwo fills the views numbered
        // 1.
        ImageLoadUtil.loadCircleImg(this,bean.headImgUrl,iv_img2,R.mipmap.img_default_head);
        tv_name2.setText(bean.nickname);
        tv_num2.setText(bean.invite);
    }
    private void setTwo(RankListBean.DataBean bean){
        ImageLoadUtil.loadCircleImg(this,bean.headImgUrl,iv_img1,R.mipmap.img_default_head);
        tv_name1.setText(bean.nickname);
        tv_num1.setText(bean.invite);
    }
    private void setthree(RankListBean.DataBean bean){
        ImageLoadUtil.loadCircleImg(this,bean.headImgUrl,iv_img3,R.mipmap.img_default_head);
        tv_name3.setText(bean.nickname);
        tv_num3.setText(bean.invite);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_layout;
    }


}
