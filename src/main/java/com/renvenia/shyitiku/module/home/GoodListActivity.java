/*
 * Shows one goods item's header (cover, title, learner count, lesson total) and its course list,
 * and opens the video player for a tapped course. The item id arrives as the "id" intent extra in
 * initPresenter. initPresenter must run before initData, because both presenter requests use that
 * id. The presenter answers through getGoodsDetails and getGoodsCourseList. The second answer
 * replaces the course list that the item click reads by position.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.home.adapter.GoodListAdapter;
import com.renvenia.shyitiku.module.home.contract.GoodListContract;
import com.renvenia.shyitiku.module.home.presenter.GoodListPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GoodListActivity extends BaseActivity<GoodListPresenter> implements GoodListContract.View {

    @BindView(R.id.iv_ad)
    ImageView iv_img;
    @BindView(R.id.top_toolbar)
    TextView tv_cl_title;
    @BindView(com.common.base.R.id.topPanel)
    TextView tv_cl_num;
    @BindView(R.id.top_to_bottom)
    TextView tv_cl_time;
    @BindView(R.id.promotion_header1)
    RecyclerView rc_list;
    private GoodListAdapter goodListAdapter;
    /**
     * Goods id from the launching intent; it is also passed on to the player under the "id" key.
     */
    private String id;
    /**
     * Starts empty and is replaced wholesale, not appended to, by each course-list response.
     */
    private List<GoodsCourseListBean.CourseBean> course = new ArrayList<>();

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        // Registers this activity as the presenter's view, so its results arrive in the two get
        // methods below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("视频科目列表");
        goodListAdapter = new GoodListAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // A 1 dp divider between rows in a themed colour, converted to pixels for the current
        // screen density.
        rc_list.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        rc_list.setAdapter(goodListAdapter);
        goodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("course_id", course.get(i).id);
                bundle.putString("id", id);
                bundle.putString("course_name", course.get(i).title);
                bundle.putString("is_free", course.get(i).is_free);
                bundle.putString("is_buy", course.get(i).is_buy);
                bundle.putString("tid", course.get(i).teacher_id);
                bundle.putString("teacher_name", course.get(i).id);
                bundle.putString("video_id", course.get(i).id);
                bundle.putString("pattern_id", course.get(i).pattern_id);
                // The bundle carries the tapped course's fields plus the goods id;
                // SpeedPlayActivity reads them by these keys.
                startAct(GoodListActivity.this, SpeedPlayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests go out together, and their answers may come back in either order because
        // each one updates separate views.
        mPresenter.getGoodsDetails(id);
        mPresenter.getGoodsCourseList(id);
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        // Cover image with 4 dp rounded corners; the final 0 is passed straight through to the
        // loader.
        ImageLoadUtil.loadImgRadius(this, bean.thumb, iv_img, DensityUtil.dp2px(this, 4), 0);
        tv_cl_title.setText(bean.title);
        tv_cl_num.setText("学习人数:" + bean.click + "人");
    }

    @Override
    public void getGoodsCourseList(GoodsCourseListBean bean) {
        course = bean.course;
        // For example, total 12 and times "3h" display as "共12课时  3h".
        tv_cl_time.setText("共" + bean.total + "课时  " + bean.times);
        goodListAdapter.setNewData(course);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list_layout;
    }
}
