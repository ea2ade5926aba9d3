package com.renvenia.yitiku.module.assessment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.yitiku.module.assessment.presenter.WanRenMoKaoPresenter;

import java.util.List;

/**
 * The contests of the chosen column (extras "column_id", "column_name") with the score of each.
 */
public class WanRenMoKaoActivity1 extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {

    private String column_id;
    private String column_name;
    private BaseQuickAdapter<WanRenMoKaoBean, BaseViewHolder> adapter;

    @Override
    public void initPresenter() {
        column_id = getIntent().getStringExtra("column_id");
        column_name = getIntent().getStringExtra("column_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(column_name == null ? "万人模考" : column_name);
        RecyclerView rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<WanRenMoKaoBean, BaseViewHolder>(R.layout.item_grpb_simple_layout) {
            @Override
            protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
                helper.setText(R.id.tv_grpb_item_title, item.title);
                helper.setText(R.id.tv_grpb_item_desc, item.score == null ? item.desc : "成绩：" + item.score);
            }
        };
        adapter.bindToRecyclerView(rc);
    }

    @Override
    protected void initData() {
        mPresenter.getThousand(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {
    }
}
