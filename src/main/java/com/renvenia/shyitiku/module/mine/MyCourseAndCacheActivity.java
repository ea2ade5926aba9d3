/*
 * Builds a two-tab screen with no presenter: "我的课程" holds a MyCourseFragment and "我的缓存" holds a
 * CacheFragment, and a SlidingTabLayout links them to a ViewPager. All of the setup happens in
 * initData.
 */
package com.renvenia.shyitiku.module.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CacheFragment;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程记录，缓存
 */
public class MyCourseAndCacheActivity extends BaseActivity {
    @BindView(R.id.sb_portrait_progress)
    SlidingTabLayout tab_child;
    @BindView(R.id.tv_wds)
    ViewPager vp_child;

    private MyCourseFragment myCourseFragment;
    private CacheFragment cacheFragment;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_cache_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

        setTitle("离线课程/记录");
        vp_child.setCurrentItem(0);

        List<String> listDatas = new ArrayList<>();
        listDatas.add("我的课程");
        listDatas.add("我的缓存");

        myCourseFragment = new MyCourseFragment();
        fragmentList.add(myCourseFragment);

        cacheFragment = new CacheFragment();
        fragmentList.add(cacheFragment);

        // Titles and fragments are matched by index, so listDatas and fragmentList must stay the
        // same length and in the same order.
        tab_child.setViewPager(vp_child, listDatas.toArray(new String[listDatas.size()]), this, fragmentList);

    }

}
