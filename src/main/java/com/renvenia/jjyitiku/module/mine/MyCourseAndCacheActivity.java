/*
 * Hosts two tabbed pages in a view pager, a MyCourseFragment and a CacheFragment, each with a
 * matching tab title. All setup happens in initData, which builds the title list and the fragment
 * list in the same order and hands both to the sliding tab layout.
 */
package com.renvenia.jjyitiku.module.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.CacheFragment;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAndCacheActivity extends BaseActivity {
    @BindView(R.id.sb_portrait_progress)
    SlidingTabLayout tab_child;
    @BindView(R.id.tv_wds)
    ViewPager vp_child;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private MyCourseFragment myCourseFragment;
    private CacheFragment cacheFragment;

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
        String[] mTitles;
        List<String> list = new ArrayList<>();
        list.add("我的课程");
        list.add("我的缓存");
        myCourseFragment = new MyCourseFragment();
        fragmentList.add(myCourseFragment);
        cacheFragment = new CacheFragment();
        fragmentList.add(cacheFragment);
        // Titles pair with fragments by index, so the two lists must keep the same order and
        // length.
        mTitles = list.toArray(new String[list.size()]);
        tab_child.setViewPager(vp_child, mTitles, this, fragmentList);
    }
}
