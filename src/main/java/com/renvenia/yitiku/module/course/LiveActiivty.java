/*
 * Shows a course's videos grouped by year. The course id from the launching intent goes to the
 * presenter in initData, and the presenter answers through getCourseVideo with a list of year
 * groups. Each group's years string becomes a label in the LabelsView. Tapping a label swaps that
 * group's video list into the vertical RecyclerView, and the first group is shown at once when the
 * list is non-empty.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.LiveAdapter;
import com.renvenia.yitiku.module.course.contract.LiveContract;
import com.renvenia.yitiku.module.course.presenter.LivePresenter;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/*
 * 直播课
 * */
public class LiveActiivty extends BaseActivity<LivePresenter> implements LiveContract.View {


    private String course_id;

    @Override
    public void initPresenter() {
        // Stays null if the intent has no course_id extra, and initData then passes that null to
        // the presenter.
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);
    }

    @BindView(R.id.rc_live)
    RecyclerView rc_live;

    @BindView(R.id.label)
    LabelsView label;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_layout;
    }

    private LiveAdapter zhiboAdapter;

    @Override
    public void initView() {
        setTitle("直播课");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rc_live.setLayoutManager(linearLayoutManager);
        // Adds a 10 dp gap between items, converted to pixels for the current screen density.
        rc_live.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        zhiboAdapter = new LiveAdapter();
        rc_live.setAdapter(zhiboAdapter);
        zhiboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCourseVideo(course_id);
    }


    @Override
    public void getCourseVideo(List<YearVideoBean> bean) {
        List<String> strings = new ArrayList<>();
        // Label i is built from group i, so the label position in the click listener below indexes
        // straight back into bean.
        for (int i = 0; i < bean.size(); i++) {
            strings.add(bean.get(i).years);
        }
        label.setLabels(strings);
        // The listener captures this call's bean, so each new result replaces the previous
        // listener, and taps always read the latest groups.
        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                zhiboAdapter.setNewData(bean.get(position).video);
            }
        });
        // Without this guard an empty result would throw on bean.get(0); with it the adapter keeps
        // whatever it showed before and no labels appear.
        if (!bean.isEmpty()) {
            zhiboAdapter.setNewData(bean.get(0).video);
        }
    }
}
