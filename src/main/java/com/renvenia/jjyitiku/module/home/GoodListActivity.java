/*
 * Shows one goods item's header (thumbnail, title, learner count, lesson summary) above its list
 * of courses, and opens the player screen for a tapped course. The goods id comes from the intent
 * extra "id", and initData passes it to two presenter requests. The presenter reports results
 * through getGoodsDetails and getGoodsCourseList. The course field backs both the adapter and the
 * click handler, so a tapped position indexes the same list that is on screen.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.GoodsCourseListBean;
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.SpeedPlayActivity;
import com.renvenia.jjyitiku.module.home.adapter.GoodListAdapter;
import com.renvenia.jjyitiku.module.home.contract.GoodListContract;
import com.renvenia.jjyitiku.module.home.presenter.GoodListPresenter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GoodListActivity extends BaseActivity<GoodListPresenter> implements GoodListContract.View{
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

    /**
     * Created in initView; it is filled only by getGoodsCourseList.
     */
    private GoodListAdapter goodListAdapter;
    private String id;
    /**
     * Starts empty so it is never null before the list loads, and is replaced wholesale when the
     * course list arrives.
     */
    private List<GoodsCourseListBean.CourseBean>course=new ArrayList<>();
    @Override
    public void initPresenter() {
        // The id is read here because initData needs it; it is null if the extra is absent and is
        // passed on unchanged.
        id = getIntent().getStringExtra("id");
        // Attaches this activity as the presenter's view, so results come back through the
        // contract methods below.
        mPresenter.setVM(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list_layout;
    }

    @Override
    public void initView() {
        setTitle("视频科目列表");
        goodListAdapter=new GoodListAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider one dp thick, converted to pixels for the screen density.
        rc_list.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        rc_list.setAdapter(goodListAdapter);
        goodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The bundle carries fields of the tapped course plus the goods id to
                        // SpeedPlayActivity.
                        Bundle bundle=new Bundle();
                        bundle.putString("course_id",course.get(position).id);
                        bundle.putString("id",id);
                        bundle.putString("course_name",course.get(position).title);
                        bundle.putString("is_free",course.get(position).is_free);
                        bundle.putString("is_buy",course.get(position).is_buy);
                        bundle.putString("tid",course.get(position).teacher_id);
                        bundle.putString("teacher_name",course.get(position).id);
                        bundle.putString("video_id",course.get(position).id);
                        bundle.putString("pattern_id",course.get(position).pattern_id);
                        startAct(GoodListActivity.this,SpeedPlayActivity.class,bundle);



            }
        });
    }

    @Override
    protected void initData() {
         // The two requests are independent, and each result arrives through its own callback
         // below.
         mPresenter.getGoodsDetails(id);
        mPresenter.getGoodsCourseList(id);
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        // Loads the thumbnail with corners rounded by 4 dp.
        ImageLoadUtil.loadImgRadius(this, bean.thumb, iv_img, DensityUtil.dp2px(this, 4), 0);
        tv_cl_title.setText(bean.title);
        // For example, a click count of 120 shows "学习人数:120人".
        tv_cl_num.setText("学习人数:"+bean.click+"人");
    }

    @Override
    public void getGoodsCourseList(GoodsCourseListBean bean) {
        course=bean.course;
        // For example, a total of 12 and times of "3h" give "共12课时  3h".
        tv_cl_time.setText("共"+bean.total+"课时  "+bean.times);
        // The adapter receives the same list instance that the click handler indexes.
        goodListAdapter.setNewData(course);

    }
}
