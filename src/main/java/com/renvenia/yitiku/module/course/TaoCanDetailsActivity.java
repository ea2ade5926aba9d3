/*
 * Shows a package's details. initPresenter reads the ids from the intent and attaches this view to
 * the presenter. initView sets up the section list with TaoCanDetailsAdapter. initData asks the
 * presenter for the package detail using the ids read earlier. The getPackageDetail callback then
 * fills the title, money text, thumbnail and sections. A tap on tv_buy opens ConfirmOrderActivity1
 * with the course id.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.TaoCanDetailsAdapter;
import com.renvenia.yitiku.module.course.contract.CourseProgressContract;
import com.renvenia.yitiku.module.course.presenter.CourseProgressPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TaoCanDetailsActivity extends BaseActivity<CourseProgressPresenter> implements CourseProgressContract.View {

    @BindView(R.id.tao_can_img)
    ImageView tao_can_img;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.rc_taocan_progress)
    RecyclerView rc_taocan_progress;

    @BindView(R.id.tao_can_title)
    TextView tao_can_title;

    private TaoCanDetailsAdapter adapter;

    /**
     * These empty defaults are replaced in initPresenter, where getStringExtra yields null for any
     * missing extra.
     */
    private String id = "";
    private String pack_id = "";
    private String course_id = "";

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        pack_id = getIntent().getStringExtra("pack_id");
        // course_id reads the same "id" extra as id, so buying forwards the id this screen was
        // opened with.
        course_id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("套餐详情");
        adapter = new TaoCanDetailsAdapter();
        rc_taocan_progress.setLayoutManager(new LinearLayoutManager(this));
        rc_taocan_progress.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.getPackageDetail(id, pack_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taocan_details_layout;
    }

    @Override
    public void doClick(View v) {
        // Only tv_buy is handled; clicks on any other view do nothing here.
        if (v.getId() == R.id.tv_buy) {
            Bundle bundle = new Bundle();
            bundle.putString("id", course_id);
            startAct(this, ConfirmOrderActivity1.class, bundle);
        }

    }

    /**
     * The annotation routes tv_buy taps here; the override only delegates to the BaseActivity
     * implementation.
     */
    @OnClick({R.id.tv_buy})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void getPackageDetail(CourseProgressBean data) {
        // The money value is shown in tv_desc and data.attr becomes the section list; the
        // thumbnail corners use 4dp converted to pixels.
        tv_desc.setText(data.money);
        tao_can_title.setText(data.title);
        ImageLoadUtil.loadImgRadius(this, data.thumb, tao_can_img, DensityUtil.dp2px(this, 4), 0);
        adapter.setNewData(data.attr);
    }
}
