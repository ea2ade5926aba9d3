/*
 * Hosts a two-tab pager: tab 0 holds the in-progress downloads fragment and tab 1 the finished
 * downloads fragment, both given the same course arguments. Each tab has its own delete-mode and
 * select-all flags; header clicks change the flags of the current tab and setStatus pushes them to
 * that fragment and to the header. While resumed, the activity registers with DownloadService and
 * refreshes both fragments on the UI thread when it is told a download changed.
 */
package com.renvenia.bdyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.ccvideo.download.DownloadService;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频缓存页面
 */
public class CacheVideoActivity extends BaseActivity implements DownloadService.OnUpdateDownloadedView {


    @BindView(R.id.sb_portrait_progress)
    SlidingTabLayout tab_child;
    @BindView(R.id.tv_wds)
    ViewPager vp_child;
    @BindView(R.id.btn_back_header)
    TextView btn_back_header;
    /**
     * Read from the intent and passed unchanged to both fragments.
     */
    private String code;
    private String course_id;
    private String teacher_id;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private DownLoadingFragment fragment;
    private DownLoadFinishFragment fragment1;

    /**
     * isDel and isAllChoose belong to tab 0; isDel1 and isAllChoose1 to tab 1.
     */
    public boolean isDel = false;
    public boolean isDel1 = false;
    public boolean isAllChoose = true;
    public boolean isAllChoose1 = true;

    /**
     * Tracks the selected tab so header clicks and setStatus act on the visible fragment.
     */
    private int currentIndex = 0;

    @Override
    public void initPresenter() {
        code = getIntent().getStringExtra("code");
        course_id = getIntent().getStringExtra("course_id");
        teacher_id = getIntent().getStringExtra("teacher_id");
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.mobile.auth.R.layout.activity_temp;
    }

    @Override
    public void initView() {
        setRightDelVisible(true);
        btn_back_header.setTextColor(getResources().getColor(R.color.tab_home_text_select));
        setTitle("视频缓存");
        setBlueTitle();
        List<String> listTitles = new ArrayList<>();
        listTitles.add("正在下载");
        listTitles.add("已缓存");

        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("course_id", course_id);
        bundle.putString("teacher_id", teacher_id);

        // Each fragment is given this activity as a constructor argument.
        fragment = new DownLoadingFragment(this);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        fragment1 = new DownLoadFinishFragment(this);
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);

        // The order of the title array must match fragmentList: index 0 is downloading, index 1 is
        // cached.
        tab_child.setViewPager(vp_child, listTitles.toArray(new String[listTitles.size()]), this, fragmentList);
        tab_child.setCurrentTab(0);

        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Switching tabs re-applies that tab's saved flags to the header.
                currentIndex=i;
                setStatus();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.rc_estimate, R.id.btn_back_header})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_header:
                // Leaves delete mode on the current tab and resets select-all to true for the next
                // time.
                if (currentIndex == 0) {
                    // 设置删除按钮隐藏
                    isDel = false;
                    isAllChoose = true;
                } else {
                    isDel1 = false;
                    isAllChoose1 = true;
                }

                setStatus();
                break;
            case R.id.rc_estimate:
                // Enters delete mode and flips select-all; from the default true, the first press
                // sends false, the second true.
                if (currentIndex == 0) {
                    isDel = true;
                    isAllChoose = !isAllChoose;
                } else {
                    isDel1 = true;
                    isAllChoose1 = !isAllChoose1;
                }
                setStatus();
                break;
        }
    }


    /**
     * Sends the current tab's flags to its fragment and shows the left text instead of the left
     * icon while deleting.
     */
    public void setStatus() {
        if (currentIndex == 0) {
            fragment.setDel(isDel, isAllChoose);
            setLeftTvVisible(isDel);
            setLeftVisible(!isDel);
        } else {
            fragment1.setDel(isDel1, isAllChoose1);
            setLeftTvVisible(isDel1);
            setLeftVisible(!isDel1);
        }
    }


    @Override
    public void updateDownloadedView(DownloadInfo info) {
        //更新视图
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment1.initData();
                fragment.initData();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume, so updates reach this activity whenever it is shown.
        DownloadService.setOnUpdateDownloadedView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the download manager's update listener when the activity is destroyed.
        VodDownloadManager.getInstance().setOnUpdateDownload(null);
    }
}
