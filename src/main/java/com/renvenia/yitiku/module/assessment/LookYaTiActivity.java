/*
 * Shows the papers of one column in a two-column grid, filtered by a subject chosen from a tab
 * strip. The column id and name come from intent extras. initView derives pro_id from the column
 * id and builds the tab strip and grid; initData requests both the subject tabs and the paper list
 * for the starting subject 0. Choosing a tab stores its id in subjectId and re-requests the list,
 * and the presenter's callbacks replace the tab data or the grid data. Tapping a paper opens its
 * detail screen.
 */
package com.renvenia.yitiku.module.assessment;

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
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.LookYaTiBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.LookYaTiAdapter;
import com.renvenia.yitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.yitiku.module.assessment.presenter.LookYaTiPresenter;
import com.renvenia.yitiku.module.home.TestDetailsActivity;
import com.renvenia.yitiku.widget.CusTabLayout;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiActivity extends BaseActivity<LookYaTiPresenter> implements LookYaTiContract.View {
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rc_estimate_type)
    MaxRecycleview rc_estimate_type;
    private LookYaTiAdapter adapter;
    private List<LookYaTiBean> mlists = new ArrayList<>();
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();
    private CusTabLayout cusTabLayout;

    private PopupWindow popupWindow;
    private String column_id;
    private String column_name;
    /**
     * Starting subject filter, sent before any tab is chosen; replaced by the id of each tapped
     * tab.
     */
    private String subjectId = "0";
    private String pro_id = "1";
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();

    @Override
    public void initPresenter() {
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
        // column_id must parse as a number, or parseDouble throws. A value of 6 or 6.0 gives
        // pro_id 8; any other number gives 1.
        pro_id = Double.parseDouble(column_id) == 6 ? "8" : "1";
        rtv_title.setText(column_name);
        // The tab strip is created with the still-empty list and filled later by getAllSubject.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F54F29, R.color.color_5579FD, R.color.color_F54F29, com.common.base.R.color.window_default_bg, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String itemId) {
                subjectId = itemId;
                // Re-requests with the unchanged column and pro_id, so only the subject filter
                // changes.
                mPresenter.getExamList(column_id, pro_id, subjectId);
            }
        });

        rc_view.setLayoutManager(new GridLayoutManager(this, 2));
        rc_view.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        adapter = new LookYaTiAdapter();
        adapter.bindToRecyclerView(rc_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mlists.get(position).id);
                // The detail screen receives the paper id together with type 3.
                bundle.putInt("type", 3);
                startAct(LookYaTiActivity.this, TestDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getAllSubject(column_id);
        // Relies on pro_id already derived in initView.
        mPresenter.getExamList(column_id, pro_id, subjectId);
    }


    @Override
    @OnClick(R.id.rl_close)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }
    }


    @Override
    public void getAllSubject(List<ChooseTestTypeBean.TypeBean> userList) {
        // The list field is replaced by reference before the tab strip is told about it.
        this.list = userList;
        cusTabLayout.notifilyChangeData(list);
    }

    @Override
    public void getExamList(List<LookYaTiBean> userList) {
        // Replaces the list that the item click indexes, keeping grid positions and list positions
        // aligned.
        mlists = userList;
        adapter.setNewData(mlists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_yati_layout;
    }
}
