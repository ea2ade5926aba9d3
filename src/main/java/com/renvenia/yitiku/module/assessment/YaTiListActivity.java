/*
 * initData requests the set's papers by id. getKnowledgeList fills the adapter and writes a count
 * line into tv_grpb_info. A tap passes the tapped paper's id with type "1" to YaTiDetailsActivity,
 * which then loads the paper detail rather than the goods detail.
 */
package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.YaTiListContract;
import com.renvenia.yitiku.module.assessment.presenter.YaTiListPresenter;

import java.util.List;

/**
 * The papers of one predicted-paper set (extras "id", "title"); a tap opens the paper's detail.
 */
public class YaTiListActivity extends BaseActivity<YaTiListPresenter> implements YaTiListContract.View {

    private String id;
    private String title;
    private BaseQuickAdapter<KnowBean, BaseViewHolder> adapter;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Falls back to "押题密卷" when no title extra was passed.
        setTitle(title == null ? "押题密卷" : title);
        RecyclerView rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the paper's title and desc.
        adapter = new BaseQuickAdapter<KnowBean, BaseViewHolder>(R.layout.item_grpb_simple_layout) {
            @Override
            protected void convert(BaseViewHolder helper, KnowBean item) {
                helper.setText(R.id.tv_grpb_item_title, item.title);
                helper.setText(R.id.tv_grpb_item_desc, item.desc);
            }
        };
        // Attaches the adapter to rc; no separate setAdapter call is made.
        adapter.bindToRecyclerView(rc);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, which is the list last passed to
                // setNewData.
                bundle.putString("id", adapter.getData().get(position).id);
                // Any value other than "2" makes the detail screen load a paper; "1" is what this
                // screen sends.
                bundle.putString("type", "1");
                startAct(YaTiListActivity.this, YaTiDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getKnowledgeList(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getKnowledgeList(List<KnowBean> data) {
        // A null or empty list shows "暂无试卷"; otherwise the size is shown, for example 3 papers
        // gives "共3套".
        adapter.setNewData(data);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(data == null || data.isEmpty() ? "暂无试卷" : "共" + data.size() + "套");
    }
}
