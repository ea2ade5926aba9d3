/*
 * Hosts two tabs in a view pager, downloading and finished, each a fragment built with the same
 * code, course id and teacher id arguments. A main-thread handler refreshes both fragments every
 * 1500 ms and skips a tab while it is in delete mode. Delete mode and select-all state are kept
 * per tab, in isDel and isAllChoose for tab 0 and in isDel1 and isAllChoose1 for tab 1. Delete and
 * back clicks change the current tab's pair, and setStatus pushes it to the fragment and the
 * header.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频下载
 */
public class CacheVideoActivity extends BaseActivity {


    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    private DownLoadFinishFragment finishedFragment;
    private DownLoadingFragment downloadingFragment;
    @BindView(R.id.vp_child)
    ViewPager vp_child;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.btn_back_header)
    TextView btn_back_header;
    /**
     * Delete mode for tab 0; while it is true the timer does not refresh that tab.
     */
    public boolean isDel = false;
    public boolean isDel1 = false;
    /**
     * Select-all flag for tab 0: it starts true, flips on each delete click and is reset to true
     * on back.
     */
    public boolean isAllChoose = true;
    public boolean isAllChoose1 = true;
    private int currentIndex = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself at the end of each run, so once initData posts it, it repeats until
     * onDestroy removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isDel && downloadingFragment != null) {
                downloadingFragment.initData();
            }
            if (!isDel1 && finishedFragment != null) {
                finishedFragment.initData();
            }
            // Example: posted by initData at t=0, the first run happens at 1500 ms and the next at
            // 3000 ms.
            handler.postDelayed(this, 1500);
        }
    };

    private String code;
    private String course_id;
    private String teacher_id;

    @Override
    public void initPresenter() {
        code = getIntent().getStringExtra("code");
        course_id = getIntent().getStringExtra("course_id");
        teacher_id = getIntent().getStringExtra("teacher_id");
    }


    @Override
    public void initView() {
        setRightDelVisible(true);
        btn_back_header.setTextColor(getResources().getColor(R.color.white));
        setTitle("视频缓存");

        setBlueTitle();
        List<String> titles = new ArrayList<>();
        titles.add("正在下载");
        titles.add("已缓存");

        Bundle b = new Bundle();
        b.putString("code", code);
        b.putString("course_id", course_id);
        b.putString("teacher_id", teacher_id);
        // Both fragments get the same bundle and a reference to this activity.
        downloadingFragment = new DownLoadingFragment(this);
        downloadingFragment.setArguments(b);
        fragmentList.add(downloadingFragment);

        finishedFragment = new DownLoadFinishFragment(this);
        finishedFragment.setArguments(b);
        fragmentList.add(finishedFragment);
        tab_child.setViewPager(vp_child, titles.toArray(new String[0]), this, fragmentList);
        tab_child.setCurrentTab(0);
        vp_child.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tracks which tab the delete and back buttons act on, then reapplies that tab's
                // state to the header.
                currentIndex = position;
                setStatus();
            }
        });


    }

    @Override
    protected void initData() {
        handler.postDelayed(runnable, 1500);
    }


    @Override
    @OnClick({R.id.right_delete, R.id.btn_back_header})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.right_delete:
                // Each delete click enters delete mode and flips select-all, so repeated clicks
                // alternate it.
                if (currentIndex == 0) {
                    isDel = true;
                    isAllChoose = !isAllChoose;
                } else {
                    isDel1 = true;
                    isAllChoose1 = !isAllChoose1;
                }
                setStatus();
                break;

            // Back leaves delete mode for the current tab only and restores its select-all flag to
            // true.
            case R.id.btn_back_header:
                if (currentIndex == 0) {
                    isDel = false;
                    isAllChoose = true;
                } else {
                    isDel1 = false;
                    isAllChoose1 = true;
                }
                setStatus();

                break;

        }
    }


    public void setStatus() {
        if (currentIndex == 0) {
            // The null check covers calls made before initView creates the fragments.
            if (downloadingFragment != null) downloadingFragment.setDel(isDel, isAllChoose);
            // In delete mode the left text view is shown; otherwise the left view is shown.
            setLeftTvVisible(isDel);
            setLeftVisible(!isDel);
        } else {
            if (finishedFragment != null) finishedFragment.setDel(isDel1, isAllChoose1);
            setLeftTvVisible(isDel1);
            setLeftVisible(!isDel1);
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending runs so the timer stops refreshing the fragments once the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_layout;
    }
}
