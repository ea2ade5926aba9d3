/*
 * initPresenter reads the ids and initView hides the retake button and attaches the adapter.
 * initData requests the package detail, and getPackageDetail fills the header and list and uses
 * again to decide whether the button shows. Taps reach doubleClickFilter through @OnClick and are
 * handled in doClick, which reads the title and again saved by getPackageDetail. The button stays
 * hidden until the detail arrives, so doClick never runs on the defaults.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.TaoCanDetailsAdapter;
import com.renvenia.yitiku.module.course.contract.CourseProgressContract;
import com.renvenia.yitiku.module.course.presenter.CourseProgressPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;

/**
 * A bought package's progress (extras "id", "pack_id"): its sections and courses, and the retake
 * entry when the server allows one ("again" not "0": "1" applies, otherwise shows the review).
 */
public class CourseProgressActivity extends BaseActivity<CourseProgressPresenter> implements CourseProgressContract.View {

    @BindView(R.id.tao_can_img)
    ImageView tao_can_img;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rc_taocan_progress)
    RecyclerView rc_taocan_progress;
    @BindView(R.id.tao_can_title)
    TextView tao_can_title;
    @BindView(R.id.tv_chongxiu)
    TextView tv_chongxiu;

    private TaoCanDetailsAdapter adapter;
    private String id;
    private String pack_id;
    private String title;
    /**
     * Starts at "0" so the button logic has a value before any response.
     */
    private String again = "0";

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        pack_id = getIntent().getStringExtra("pack_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程进度");
        // Hidden until the server's again value is known.
        tv_chongxiu.setVisibility(View.GONE);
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
        return R.layout.activity_course_progress_layout;
    }

    @OnClick({R.id.tv_chongxiu})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.tv_chongxiu) {
            Bundle bundle = new Bundle();
            // This screen's id is sent as "pickId", and both target screens use it as their
            // request key.
            bundle.putString("pickId", id);
            bundle.putString("title", title);
            // Only "1" opens ChongXiuActivity; any other non-zero value, such as "2", opens
            // ShenHeActivity.
            startAct(this, "1".equals(again) ? ChongXiuActivity.class : ShenHeActivity.class, bundle);
        }
    }

    @Override
    public void getPackageDetail(CourseProgressBean data) {
        title = data.title;
        // A null again counts as "0", which keeps the button hidden.
        again = data.again == null ? "0" : data.again;
        tv_chongxiu.setVisibility("0".equals(again) ? View.GONE : View.VISIBLE);
        tao_can_title.setText(data.title);
        tv_desc.setText(data.money);
        // The corner radius is 4dp converted to pixels for this device.
        ImageLoadUtil.loadImgRadius(this, data.thumb, tao_can_img, DensityUtil.dp2px(this, 4), 0);
        adapter.setNewData(data.attr);
    }
}
