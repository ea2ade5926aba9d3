/*
 * initPresenter reads the type extra, initView builds the list and its click handler over mlists,
 * and initData asks the presenter for the columns. The answer arrives in getAppColumn. The adapter
 * wraps mlists itself, so getAppColumn refills that same list in place and then notifies the
 * adapter. A tap writes the choice to SPUtil preferences before acting on type, so the screen that
 * follows reads the new exam.
 */
package com.renvenia.yitiku.module.badayuan;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AppColumnBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.yitiku.module.badayuan.presenter.ChooseTestOnePresenter;
import com.renvenia.yitiku.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One-level exam chooser: a plain list of the app's exam columns. Picking one stores it as the
 * chosen exam ("left_id"/"left_name"); type 1 then opens the main screen, type 2 tells the home tab
 * to reload.
 */
public class ChooseTestOneActivity extends BaseActivity<ChooseTestOnePresenter> implements ChooseTestOneContract.View {

    private RecyclerView rc_column;
    private BaseQuickAdapter<AppColumnBean, BaseViewHolder> adapter;
    private final List<AppColumnBean> mlists = new ArrayList<>();
    /**
     * Stays 0 when there are no extras; then a tap only saves the choice and closes.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_one;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        if (getIntent().getExtras() != null) {
            // getInt gives 0 when the bundle has no "type" entry.
            type = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    public void initView() {
        setTitle("选择考试");
        rc_column = findViewById(R.id.rc_column);
        rc_column.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AppColumnBean, BaseViewHolder>(R.layout.item_right_child, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, AppColumnBean item) {
                helper.setText(R.id.item_child_right, item.title);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AppColumnBean bean = mlists.get(position);
                // column_id wins when it is positive, otherwise id is used: column_id 0 with id 15
                // stores 15, and column_id 8 stores 8.
                SPUtil.putInt(ChooseTestOneActivity.this, "left_id", bean.column_id > 0 ? bean.column_id : bean.id);
                SPUtil.putString(ChooseTestOneActivity.this, "left_name", bean.title);
                // is_first is set to false on every pick, whatever the type.
                SPUtil.putBoolean(ChooseTestOneActivity.this, "is_first", false);
                if (type == 1) {
                    startAct(ChooseTestOneActivity.this, MainActivity.class);
                } else if (type == 2) {
                    // Posted only after the preferences are written, so a listener reacting to
                    // this event already sees the new left_id.
                    mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                }
                // finish runs for every type, so the chooser closes after any pick.
                finish();
            }
        });
        rc_column.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.getAppColumn();
    }

    @Override
    public void getAppColumn(List<AppColumnBean> beanList) {
        // Clearing and refilling the same list keeps the adapter's data reference. A null result
        // leaves the list empty rather than keeping the old entries.
        mlists.clear();
        if (beanList != null) {
            mlists.addAll(beanList);
        }
        adapter.notifyDataSetChanged();
    }
}
