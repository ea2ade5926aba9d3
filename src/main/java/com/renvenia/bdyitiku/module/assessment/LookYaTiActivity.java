/*
 * Shows a two-column grid of exam entries for one subject column and lets the user switch subject
 * from a popup. The intent supplies the starting column id and name, and initData asks the
 * presenter for both the column list and the exam list. The presenter answers through
 * getColumnList, which fills the popup's choices and may retitle the page, and through
 * getExamList, which replaces the grid's data. Tapping an entry opens TestDetailsActivity with
 * that entry's id and type 3, and confirming a subject in the popup stores it and requests that
 * subject's list again.
 */
package com.renvenia.bdyitiku.module.assessment;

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
import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.LookYaTiBean;
import com.renvenia.bdyitiku.bean.ProvinceBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.assessment.adapter.LookYaTiAdapter;
import com.renvenia.bdyitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.bdyitiku.module.assessment.presenter.LookYaTiPresenter;
import com.renvenia.bdyitiku.module.home.TestDetailsActivity;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiActivity extends BaseActivity<LookYaTiPresenter>
        implements LookYaTiContract.View {

    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;

    /**
     * column_id must be a numeric string, since it is parsed with parseDouble and
     * Integer.parseInt.
     */
    private String column_id, column_name;
    private LookYaTiAdapter adapter;
    private List<LookYaTiBean> mlists = new ArrayList<>();
    /**
     * Choices for the subject popup, rebuilt on every getColumnList callback.
     */
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();
    private PopupWindow popupWindow;

    /**
     * Second query key sent with every exam-list request; it is "8" for column 6 and "1" for any
     * other column.
     */
    private String pro_id = "1";

    @Override
    public void initPresenter() {
        // Both extras are required: if the intent carries no extras, getExtras() returns null and
        // this line throws.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
        mPresenter.getColumnList(column_id);
        mPresenter.getExamList(column_id, pro_id);
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        // Compared numerically, so "6" and "6.0" both give pro_id "8"; a non-numeric column_id
        // throws here.
        if (Double.parseDouble(column_id) == 6) {
            pro_id = "8";
        } else {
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
                // Relies on mlists being the same list the adapter shows, which getExamList keeps
                // true by assigning both together.
                bundle.putString("id", mlists.get(position).id);
                bundle.putInt("type", 3);
                startAct(LookYaTiActivity.this, TestDetailsActivity.class, bundle);
            }
        });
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
            case R.id.rc_order:
                finish();
                break;
            case R.id.rtv_jzl:
                popupWindow = DialogUtil.createChooseCityDailog(LookYaTiActivity.this, "选择科目", rl_header, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... value) {
                        // value[0] is the chosen column's id and value[1] its title.
                        column_name = value[1];
                        column_id = value[0];
                        // Integer.parseInt, unlike parseDouble, rejects a decimal id such as
                        // "6.0".
                        SPUtil.putInt(LookYaTiActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(LookYaTiActivity.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_title.setText(column_name);

                        mPresenter.getExamList(column_id, pro_id);

                        // pro_id is recomputed from the newly chosen column, e.g. choosing column
                        // 6 gives "8", before the request below.
                        if (Double.parseDouble(column_id) == 6) {
                            pro_id = "8";
                        } else {
                            pro_id = "1";
                        }
                        mPresenter.getExamList(column_id, pro_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> lists) {
        commonTypeBeans.clear();
        if (null != lists && !lists.isEmpty()) {
            for (int index = 0; index < lists.size(); index++) {
                // isEmpty("4") is never true, so each choice takes the bean's column_id, not its
                // id.
                commonTypeBeans.add(new ProvinceBean(TextUtils.isEmpty("4") ? lists.get(index).id : lists.get(index).column_id,
                        lists.get(index).title, lists.get(index).flag));
                // If more than one entry is flagged, the last one's title is the one left showing.
                if (lists.get(index).flag) {
                    column_name = lists.get(index).title;
                    rtv_title.setText(column_name);
                }
            }
        }
    }

    @Override
    public void getExamList(List<LookYaTiBean> lists) {
        // Keeps the reference the click handler indexes into, so positions match what the adapter
        // displays.
        mlists = lists;
        adapter.setNewData(mlists);
    }
}
