/*
 * Lists the finished downloads stored in DataSet for one course, one teacher and the signed-in
 * account, and lets the user play or delete them. initData loads the records, drops those without
 * a video id and orders them by a number taken from each title. setDel, called with flags from
 * outside, toggles delete mode and selects or clears every row. The delete button removes the
 * flagged records and their files, resets the host CacheVideoActivity's delete state and reloads
 * the list.
 */
package com.renvenia.bdyitiku.module.course;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.box.data.DataSet;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.DownloadFinishAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DownLoadFinishFragment extends BaseFragment {
    @BindView(R.id.rc_child)
    RecyclerView rc_video;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;
    private String course_id;
    private DownloadFinishAdapter downVideodapter;
    private String teacher_id;
    /**
     * downloadingInfos holds the records loaded from DataSet. downloadingInfos1 is the ordered
     * list the adapter shows, and every position-based handler indexes into it.
     */
    private List<DownloadInfo> downloadingInfos = new ArrayList<>();
    private List<DownloadInfo> downloadingInfos1 = new ArrayList<>();
    private int count = 0;
    /**
     * Null when the no-argument constructor is used; in that case delete takes the host from
     * getActivity().
     */
    private CacheVideoActivity cacheVideoActivity;

    public DownLoadFinishFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity = cacheVideoActivity;
    }

    public DownLoadFinishFragment() {
    }

    @Override
    public void initPresenter() {
        course_id = getArguments().getString("course_id");
        teacher_id = getArguments().getString("teacher_id");
    }


    /**
     * isDel switches the adapter's delete mode and shows the confirm button. isAll sets every
     * row's flag, so false clears all selections.
     */
    public void setDel(boolean isDel, boolean isAll) {
        downVideodapter.setDel(isDel);
        for (int i = 0; i < downloadingInfos1.size(); i++) {
            downloadingInfos1.get(i).flag = isAll;
        }
        downVideodapter.notifyDataSetChanged();
        tv_confirm.setVisibility(isDel ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dayi_header_layout1;
    }

    @Override
    public void initView() {
        setTitle("视频列表");
        tv_confirm.setText("删除");
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView tv_view = view.findViewById(R.id.rl_view);
        tv_view.setText("暂无下载~");
        downVideodapter = new DownloadFinishAdapter();
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setEmptyView(view);
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens offline playback with the row's title and format, the same pair that names
                // the file deleted in doClick.
                Bundle bundle = new Bundle();
                bundle.putString("videoTitle", downloadingInfos1.get(position).getTitle());
                bundle.putString("format", downloadingInfos1.get(position).getFormat());
                startAct(getActivity(), LiXianPlayActivity.class, bundle);

            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cancel_bt child toggles that row's selection.
                if (view.getId() == com.common.base.R.id.cancel_bt) {
                    downloadingInfos1.get(position).flag = !downloadingInfos1.get(position).flag;
                    downVideodapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    protected void initData() {
        List<DownloadInfo> downloadInfos = DataSet.getDownloadInfosByCourseAndYear(course_id, teacher_id, AccountManager.getInstance().getAccount(getActivity()).id);
        // A null result is treated as an empty list.
        if (downloadInfos == null)
            downloadInfos = new ArrayList<>();
        downloadingInfos = downloadInfos;
        // With no downloads left, the teacher record is removed. Its key is the concatenated
        // course id, teacher id and account id, which Long.parseLong needs to be all digits; "12",
        // "3" and "45" give 12345.
        if (downloadingInfos == null || downloadingInfos.isEmpty()) {
            String downloadId = course_id + teacher_id + AccountManager.getInstance().getAccount(getActivity()).id;
            DataSet.removeTeacherInfoById(Long.parseLong(downloadId));

        }
        // Records with an empty video id are removed from this same list before the sort.
        Iterator<DownloadInfo> iterator = downloadingInfos.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getVideoId()))
                iterator.remove();
        }
        // Order the downloads by the number stored in the fifth '&'-separated part of the title
        int[] numArray = new int[downloadInfos.size()];
        for (int i = 0; i < downloadInfos.size(); i++) {
            numArray[i] = (Integer.parseInt(downloadInfos.get(i).getTitle().split("&")[4]));
        }
        // Equal numbers are skipped after the first, so each group sharing a number is added once,
        // in load order. Titles numbered 3, 1, 3 sort to 1, 3, 3: the record with 1 is added, then
        // both records with 3, and the second 3 adds nothing.
        Arrays.sort(numArray);
        int j = 0;
        // Rebuilt in place on every load, including the reload after a delete.
        downloadingInfos1.clear();
        for (int i = 0; i < numArray.length; i++) {
            if (i > 0 && numArray[i] == numArray[i - 1]) {
                continue;
            }
            for (j = 0; j < downloadingInfos.size(); j++) {
                if (Integer.parseInt(downloadingInfos.get(j).getTitle().split("&")[4]) == numArray[i]) {
                    downloadingInfos1.add(downloadingInfos.get(j));
                }
            }
        }

        downVideodapter.setNewData(downloadingInfos1);


    }

    @Override
    @OnClick({com.common.base.R.id.transition_position})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == com.common.base.R.id.transition_position) {
            // With no flagged row, only a toast is shown and nothing is removed.
            count = 0;
            for (int i = 0; i < downloadingInfos1.size(); i++) {
                if (downloadingInfos1.get(i).flag == true)
                    count++;
            }
            if (count == 0) {
                ToastUtil.showShort(getActivity(), "请至少选择一项");
                return;
            }
            for (int i = 0; i < downloadingInfos1.size(); i++) {
                if (downloadingInfos1.get(i).flag == true) {
                    DataSet.removeDownloadInfo(downloadingInfos1.get(i));
                    File sysFiles;
                    // Files sit in a bdyitiku folder named by title plus format. On Android 10 (Q)
                    // and later that folder is in the app's external files directory, and on
                    // earlier releases it is under the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        sysFiles = getActivity().getExternalFilesDir(null);
                    } else {
                        sysFiles = Environment.getExternalStorageDirectory();//获取根目录
                    }
                    File saveFile = new File(sysFiles + "/bdyitiku", downloadingInfos1.get(i).getTitle() + downloadingInfos1.get(i).getFormat());
                    if (saveFile.exists())
                        saveFile.delete();

                }
            }
            // After deleting, the host's delete mode is turned off, select-all is set to true,
            // setStatus refreshes it, and the list is reloaded.
            if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity)
                cacheVideoActivity = (CacheVideoActivity) getActivity();
            cacheVideoActivity.isDel1=false;
            cacheVideoActivity.isAllChoose1=true;
            cacheVideoActivity.setStatus();
            initData();

        }
    }
}
