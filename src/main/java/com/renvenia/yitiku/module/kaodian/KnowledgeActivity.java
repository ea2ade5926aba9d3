/*
 * Lists the saved exam points of the column whose id is stored as "left_id". initData asks the
 * presenter for the list, and getPointsList fills the adapter and sets the empty-state text. A
 * long press sends a delete for that row's id, and delPointsList then reloads the whole list. The
 * presenter must be set with setVM before initData runs, because every reply comes back through
 * this view.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.yitiku.module.kaodian.presenter.KnowledgePresenter;

import java.util.List;

/**
 * The exam points the user keeps (of the chosen column); a long press removes one.
 */
public class KnowledgeActivity extends BaseActivity<KnowledgePresenter> implements KnowledgeContract.View {

    private BaseQuickAdapter<PointListBean, BaseViewHolder> adapter;

    @Override
    public void initPresenter() {
        // Attaches this activity as the view, so the presenter's replies reach getPointsList and
        // delPointsList.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的考点");
        RecyclerView rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the point's title and its created_at text as given, without reformatting.
        adapter = new BaseQuickAdapter<PointListBean, BaseViewHolder>(R.layout.item_grpb_simple_layout) {
            @Override
            protected void convert(BaseViewHolder helper, PointListBean item) {
                helper.setText(R.id.tv_grpb_item_title, item.title);
                helper.setText(R.id.tv_grpb_item_desc, item.created_at);
            }
        };
        adapter.bindToRecyclerView(rc);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter a, View view, int position) {
                // The id comes from the adapter's current data, so the position must match the
                // list shown. Returning true consumes the long press.
                mPresenter.delPointsList(adapter.getData().get(position).id);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The int id is sent as a string, so a stored 12 is sent as "12"; the default when nothing
        // is stored depends on SPUtil.getInt.
        mPresenter.getPointsList(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getPointsList(List<PointListBean> pointsList) {
        // A null or empty list shows the empty-state text, and a non-empty one clears it.
        adapter.setNewData(pointsList);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(pointsList == null || pointsList.isEmpty() ? "暂无考点" : "");
    }

    @Override
    public void delPointsList(BaseResponse baseResponse) {
        // Any successful delete reply reloads the whole list from the server instead of removing
        // the row locally.
        initData();
    }
}
