/*
 * Lists a column's courses page by page with load-more paging. initPresenter takes the column id
 * from preferences, and initView builds the list through createAdapter so a subclass can change
 * the row style. Both initData and onLoadMoreRequested ask for the current page. getGoodsList
 * merges each reply into mlists, tells the adapter whether more pages remain, and only then
 * advances page, so the next request asks for the following page.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.home.adapter.MoreAdapter;
import com.renvenia.yitiku.module.home.contract.MoreContract;
import com.renvenia.yitiku.module.home.presenter.MorePresenter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Course shop of the chosen column (router code 12, "choose a course" from an empty order list):
 * the goods list of the column, page by page; a row opens the course details.
 */
public class MoreActivity extends BaseActivity<MorePresenter> implements MoreContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_more)
    RecyclerView rc_more;

    private MyQuickAdapter<PutGoodsBean, BaseViewHolder> adapter;
    private final List<PutGoodsBean> mlists = new ArrayList<>();
    private String column_id;
    private int page = 1;

    /**
     * Hook called once from initView; a subclass can return a different adapter while keeping the
     * paging and click handling here.
     */
    protected MyQuickAdapter<PutGoodsBean, BaseViewHolder> createAdapter() {
        return new MoreAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initPresenter() {
        column_id = SPUtil.getInt(this, "left_id") + "";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("精选课程");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_more.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        rc_more.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Scrolling to the end of rc_more calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, rc_more);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mlists.get(position).id);
                startAct(MoreActivity.this, CourseDeailsActivity1.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getGoodsList(column_id, "", page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here: page already points at the next page, because getGoodsList advanced
        // it after the previous reply.
        mPresenter.getGoodsList(column_id, "", page);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        // A reply without data counts as an empty page.
        List<PutGoodsBean> data = goodsListBean.data == null ? new ArrayList<PutGoodsBean>() : goodsListBean.data;
        if (page == 1) {
            // Only the first reply clears the list; later pages append to it.
            mlists.clear();
        }
        mlists.addAll(data);
        adapter.setNewData(mlists);
        // A short page ends paging. With per_page 10, a reply of 10 rows keeps load-more on, while
        // a reply of 7 or 0 rows shows the end.
        if (data.size() < goodsListBean.per_page || data.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // page advances after every reply, including the last one, so after pages 1 and 2 it holds
        // 3.
        page++;
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
    }
}
