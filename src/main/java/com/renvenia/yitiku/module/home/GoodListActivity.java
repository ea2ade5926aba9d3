/*
 * Shows one goods item and its list of video courses, and opens SpeedPlayActivity for a tapped
 * course. The item id comes in as the "id" intent extra. initData sends two presenter requests
 * with that id, and the presenter returns each result through its own view callback.
 * getGoodsDetails fills the header. getGoodsCourseList fills the lesson count and the list, and
 * stores the list that the click handler reads by position.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.GoodsCourseListBean;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.module.home.adapter.GoodListAdapter;
import com.renvenia.yitiku.module.home.contract.GoodListContract;
import com.renvenia.yitiku.module.home.presenter.GoodListPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GoodListActivity extends BaseActivity<GoodListPresenter> implements GoodListContract.View {

    /**
     * Starts empty and is replaced by the server list, so taps can only reach items that the
     * adapter is showing.
     */
    private List<GoodsCourseListBean.CourseBean> course = new ArrayList<>();
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_cl_title)
    TextView tv_cl_title;
    @BindView(R.id.tv_cl_num)
    TextView tv_cl_num;
    @BindView(R.id.tv_cl_time)
    TextView tv_cl_time;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    private GoodListAdapter goodListAdapter;
    private String id;

    @Override
    public void initPresenter() {
        // The same id is sent to both requests and passed on in every bundle to the player.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("视频科目列表");
        goodListAdapter = new GoodListAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1dp divider in color_EEEEEE between rows.
        rc_list.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(this, 1f)));
        rc_list.setAdapter(goodListAdapter);

        goodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes course, which is the same list handed to the adapter, so
                // row and data stay in step.
                bundle.putString("course_id", course.get(position).id);
                bundle.putString("id", id);
                bundle.putString("course_name", course.get(position).title);
                bundle.putString("is_free", course.get(position).is_free);
                bundle.putString("is_buy", course.get(position).is_buy);
                bundle.putString("tid", course.get(position).teacher_id);
                bundle.putString("teacher_name", course.get(position).id);
                bundle.putString("video_id", course.get(position).id);
                bundle.putString("pattern_id", course.get(position).pattern_id);
                startAct(GoodListActivity.this, SpeedPlayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests fill separate views, so it does not matter which answer arrives first.
        mPresenter.getGoodsDetails(id);
        mPresenter.getGoodsCourseList(id);
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        // Loads the thumbnail with corners rounded to 4dp, converted to pixels for this screen.
        ImageLoadUtil.loadImgRadius(this, bean.thumb, iv_img, DensityUtil.dp2px(this, 4), 0);
        tv_cl_title.setText(bean.title);
        // The learner count comes from the bean's click field, shown as "学习人数:N人".
        tv_cl_num.setText("学习人数:" + bean.click + "人");
    }

    @Override
    public void getGoodsCourseList(GoodsCourseListBean bean) {
        // The field is replaced before setNewData so the click handler and the adapter point to
        // the same list.
        this.course = bean.course;
        // For example, total 12 and times "3小时" gives "共12课时  3小时".
        tv_cl_time.setText("共" + bean.total + "课时  " + bean.times);
        goodListAdapter.setNewData(course);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_list;
    }
}
