/*
 * Loads the exam items of one column into a two-column grid and lets the user switch columns from
 * a picker opened by tapping the title. initPresenter reads column_id and column_name from the
 * launch extras, and initView relies on that column_id to derive pro_id. initData asks the
 * presenter for the column list and the exam list. The presenter answers through getColumnList,
 * which fills the picker entries, and getExamList, which replaces both mlists and the adapter
 * data. Picking a column stores the choice in SPUtil, updates the title and requests the exam list
 * again.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.LookYaTiBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.adapter.LookYaTiAdapter;
import com.renvenia.jjyitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.jjyitiku.module.assessment.presenter.LookYaTiPresenter;
import com.renvenia.jjyitiku.module.home.TestDetailsActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiActivity extends BaseActivity<LookYaTiPresenter> implements LookYaTiContract.View {
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private LookYaTiAdapter adapter;
    private List<LookYaTiBean> mlists = new ArrayList<>();
    private String column_id;
    private String column_name;
    private PopupWindow popupWindow;
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();
    private String pro_id = "1";

    @Override
    public void initPresenter() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");

        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        // Ids are parsed as doubles, so "6" and "6.0" both give "8" and "3" gives "1". A null or
        // non-numeric id throws here.
        pro_id = (Double.parseDouble(column_id) == 6.0) ? "8" : "1";

        rtv_title.setText(column_name);

        rc_view.setLayoutManager(new GridLayoutManager(this,2));
        rc_view.addItemDecoration(
                new SpaceDecoration(DensityUtil.dp2px(LookYaTiActivity.this, 12.0F)));
        adapter = new LookYaTiAdapter();
        // The adapter owns the grid's data from here on; getExamList hands each new list to both
        // the adapter and mlists.
        adapter.bindToRecyclerView(rc_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mlists, which matches the grid because getExamList assigns
                // the same list to both.
                bundle.putString("id", mlists.get(position).id);
                bundle.putInt("type", 3);
                startAct(LookYaTiActivity.this, TestDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getColumnList(column_id);
        mPresenter.getExamList(column_id, pro_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_information_layout;
    }

    @Override
    @OnClick({R.id.rc_order, R.id.rtv_jzl})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_order: {
                finish();
                break;
            }
            case R.id.rtv_jzl: {
                // The picker shows whatever commonTypeBeans holds, so it is empty until
                // getColumnList has delivered entries; rl_header anchors the popup.
                popupWindow = DialogUtil.createChooseCityDailog(LookYaTiActivity.this, "选择科目", rl_header, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... items) {
                        // The picker returns the id first and the name second, so items must have
                        // at least two elements.
                        column_name = items[1];
                        column_id = items[0];
                        // Integer.parseInt requires a plain integer id here, for example "6" and
                        // not "6.0".
                        SPUtil.putInt(LookYaTiActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(LookYaTiActivity.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_title.setText(column_name);
                        mPresenter.getExamList(column_id, pro_id);
                        // pro_id is recomputed from the new id before the second request, so that
                        // request carries the value matching the chosen column.
                        pro_id = (Double.parseDouble(column_id) == 6.0) ? "8" : "1";
                        mPresenter.getExamList(column_id, pro_id);
                    }

                });
                break;
            }
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Clearing first keeps repeated callbacks from duplicating entries, and a null or empty
        // list leaves the picker empty.
        commonTypeBeans.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // TextUtils.isEmpty("2") is false for this non-empty literal, so every entry takes
            // column_id as its id.
            commonTypeBeans.add(new ProvinceBean(TextUtils.isEmpty("2") ? list.get(i).id : list.get(i).column_id, list.get(i).title, list.get(i).flag));
            // When several entries are flagged, the last one's title is the one shown.
            if (list.get(i).flag) {
                column_name = list.get(i).title;
                rtv_title.setText(column_name);
            }
        }
    }

    @Override
    public void getExamList(List<LookYaTiBean> list) {
        // The reference is kept so that item clicks read from the list the adapter is displaying.
        mlists = list;
        adapter.setNewData(list);
    }
}
