/*
 * Hosts two pages in a ViewPager under a sliding tab bar: MyCourseFragment under the first tab and
 * CacheFragment under the second. All setup happens in initData, while initView and initPresenter
 * are empty. The tab layout receives the titles, this activity and the fragment list in one call
 * and links them to the pager.
 */
package com.renvenia.yitiku.module.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CacheFragment;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAndCacheActivity extends BaseActivity {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    ViewPager vp_child;
    private MyCourseFragment myCourseFragment;
    private CacheFragment cacheFragment;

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
        // Titles and fragments pair up by index, so both lists must be filled in the same order
        // and stay the same length.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("我的课程");
        mTitles.add("我的缓存");
        myCourseFragment = new MyCourseFragment();
        fragmentList.add(myCourseFragment);
        cacheFragment = new CacheFragment();
        fragmentList.add(cacheFragment);
        // The array is sized from the list so it holds exactly the two titles. Passing this
        // activity lets the tab layout build a fragment adapter for the pager from fragmentList.
        tab_child.setViewPager(vp_child, mTitles.toArray(new String[mTitles.size()]), this, fragmentList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_cache_layout;
    }
}
