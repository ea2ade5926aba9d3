/*
 * Shows the cache list screen: rows come from Cachedapter, a delete icon sits in the title bar,
 * and an empty view with a fixed message appears when there are no rows. Tapping a row opens
 * CacheActivity1 with that row's teacher id, course id and course name. Those values are read from
 * mlist at the tapped position. onResume hands mlist to the adapter each time the screen comes
 * back, so the adapter and the click lookup use the same list and positions match.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownloadInfo;
import com.renvenia.yitiku.bean.TeacherInfo;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.Cachedapter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class CacheActivity extends BaseActivity {
    @BindView(R.id.rc_video)
    RecyclerView rc_huancun;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Serves as both the adapter's data and the click lookup, so a tapped position always indexes
     * into this list.
     */
    private List<TeacherInfo> mlist = new ArrayList<>();

    private List<DownloadInfo> downloadInfos = new ArrayList<>();
    private Cachedapter cachedapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的缓存");
        setRightImageVisible(true);
        setRightImageRes(R.mipmap.img_delete_bs, 22f);
        // The layout's confirm button is not used on this screen, so it is hidden.
        tv_confirm.setVisibility(View.GONE);

        // The empty-state view is inflated with no parent, then handed to the adapter.
        View view_empty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rTextView = view_empty.findViewById(R.id.rtv_empty);
        rTextView.setText("暂无缓存~");

        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each value is read by position from mlist, so it must stay in step with the list
                // the adapter shows.
                bundle.putString("teacherId", mlist.get(position).teacherId);
                bundle.putString("courseId", mlist.get(position).courseId);
                bundle.putString("courseName", mlist.get(position).courseName);
                startAct(CacheActivity.this, CacheActivity1.class, bundle);

            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed, so it triggers nothing here.
                return false;
            }
        });

        cachedapter.setEmptyView(view_empty);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A list with no items shows the empty view set up in initView.
        cachedapter.setNewData(mlist);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_layout;
    }

    /**
     * Routes taps on the right title-bar image through the base class's doubleClickFilter.
     */
    @Override
    @OnClick(R.id.right_image)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

}
