/*
 * Shows a two-column grid of exam entries for one column, with a title that opens a subject
 * chooser. The column id and name come in as intent extras. initView derives pro_id from the
 * column id, and initData asks the presenter for both the column list and the exam list. The
 * presenter answers through getColumnList, which fills the chooser and may retitle the page, and
 * through getExamList, which replaces the grid data. Picking a subject saves it with SPUtil under
 * left_id and left_name and reloads the exam list; tapping an item opens TestDetailsActivity with
 * type 3.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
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
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.LookYaTiAdapter;
import com.renvenia.shyitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.shyitiku.module.assessment.presenter.LookYaTiPresenter;
import com.renvenia.shyitiku.module.home.TestDetailsActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiActivity extends BaseActivity<LookYaTiPresenter> implements LookYaTiContract.View {

    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private LookYaTiAdapter adapter;

    private List<LookYaTiBean> mlists = new ArrayList<>();
    /**
     * Chooser entries built by getColumnList; they stay empty until that callback arrives, so an
     * earlier tap on the title passes an empty list to the chooser.
     */
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();

    private PopupWindow popupWindow;
    private String column_id;
    private String column_name;
    /**
     * Second argument to getExamList; defaults to "1" and initView overwrites it from column_id.
     */
    private String pro_id = "1";

    @Override
    public void initPresenter() {
        // column_id must be numeric text: initView parses it with Double.parseDouble and the
        // chooser later stores its own pick with Integer.parseInt.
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
    public int getLayoutId() {
        return R.layout.activity_logistics_information_layout;
    }

    @Override
    public void initView() {

        // The comparison is numeric, so "6" and "6.0" both select pro_id "8"; non-numeric text
        // throws NumberFormatException here.
        if(Double.parseDouble(column_id) == 6){
            pro_id = "8";
        }else{
            pro_id = "1";
        }
        rtv_title.setText(column_name);
        rc_view.setLayoutManager(new GridLayoutManager(this, 2));
        rc_view.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        adapter = new LookYaTiAdapter();
        adapter.bindToRecyclerView(rc_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Indexes mlists, which getExamList keeps pointing at the same list the adapter
                // shows, so position maps to the tapped entry's id.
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
    @OnClick({R.id.rc_order, R.id.rtv_jzl})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_order:
                finish();
                break;
            case R.id.rtv_jzl:
                // Builds the chooser anchored on rl_header from the current commonTypeBeans; the
                // returned window is kept in a field so confirm can dismiss it.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择科目", rl_header, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... mString) {
                        // mString carries the chosen id at index 0 and the name at index 1.
                        column_name = mString[1];
                        column_id = mString[0];

                        // Integer.parseInt needs a whole-number id here, unlike the Double parse
                        // used for the pro_id check.
                        SPUtil.putInt(LookYaTiActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(LookYaTiActivity.this, "left_name", column_name);

                        popupWindow.dismiss();
                        rtv_title.setText(column_name);
                        mPresenter.getExamList(column_id, pro_id);

                        // Column 6 uses pro_id "8"; every other column uses "1".
                        if(Double.parseDouble(column_id) == 6){
                            pro_id = "8";
                        }else{
                            pro_id = "1";
                        }
                        mPresenter.getExamList(column_id, pro_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> mlistsd) {
        commonTypeBeans.clear();
        // Clearing first means a null or empty response leaves the chooser with no entries rather
        // than stale ones.
        if (mlistsd == null || mlistsd.isEmpty()) return;
        for (int i = 0; i < mlistsd.size(); i++) {
            commonTypeBeans.add(new ProvinceBean(mlistsd.get(i).column_id, mlistsd.get(i).title, mlistsd.get(i).flag));
            // Each entry flagged true retitles the page, so if several are flagged the last one's
            // title is shown.
            if (mlistsd.get(i).flag) {
                column_name = mlistsd.get(i).title;
                rtv_title.setText(column_name);
            }
        }
    }

    @Override
    public void getExamList(List<LookYaTiBean> mlists) {
        // Replaces the field with the list given to the adapter so item clicks look up ids in the
        // displayed data.
        this.mlists = mlists;
        adapter.setNewData(mlists);
    }

}
