/*
 * Lists the downloaded videos of one course and teacher for the signed-in account, ordered by a
 * number taken from each title. Tapping a row opens LiXianPlayActivity with that row's title and
 * format. CacheVideoActivity switches delete mode through setDel; in that mode rows are ticked,
 * and the delete button removes their DataSet records and files. After deleting, it resets the
 * activity's flags and reloads. The raw query goes into downloadingInfos; downloadingInfos1 is the
 * sorted list the adapter shows, so adapter positions index that list.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.box.DownloadInfo;
import com.renvenia.jjyitiku.box.data.DataSet;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.adapter.DownloadFinishAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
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
    /**
     * Either passed to the constructor or taken from the host activity in initView; deletion
     * writes its flags.
     */
    private CacheVideoActivity cacheVideoActivity;
    private List<DownloadInfo> downloadingInfos = new ArrayList<>();
    private List<DownloadInfo> downloadingInfos1 = new ArrayList<>();
    private DownloadFinishAdapter downVideodapter;
    private String course_id, teacher_id;
    private int count = 0;

    public DownLoadFinishFragment() {
    }

    /**
     * The empty constructor leaves this null, which initView then covers when the host is a
     * CacheVideoActivity.
     */
    public DownLoadFinishFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity = cacheVideoActivity;
    }


    @Override
    public void initPresenter() {
        course_id = getArguments().getString("course_id");
        teacher_id = getArguments().getString("teacher_id");
    }

    /**
     * isAll sets every row's tick at once; the delete button is visible only while isDel is true.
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
        if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
        tv_confirm.setText("删除");
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无下载~");
        downVideodapter = new DownloadFinishAdapter();
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setEmptyView(view);
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("videoTitle", downloadingInfos1.get(position).getTitle());
                bundle.putString("format", downloadingInfos1.get(position).getFormat());
                startAct(getActivity(), LiXianPlayActivity.class, bundle);
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.common.base.R.id.cancel_bt:
                        // The tick toggles in place; doClick later reads these flags.
                        downloadingInfos1.get(position).flag = !downloadingInfos1.get(position).flag;
                        downVideodapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Query keyed by course, teacher and account id.
        downloadingInfos = DataSet.getDownloadInfosByCourseAndYear(course_id, teacher_id, AccountManager.getInstance().getAccount(getActivity()).id);
        if (downloadingInfos == null || downloadingInfos.isEmpty()) {
            // With no downloads left, the teacher record is removed. Its id is the three strings
            // joined and parsed, for example "12"+"3"+"45" gives 12345. Non-digit parts or a value
            // beyond the long range throw NumberFormatException.
            DataSet.removeTeacherInfoById(Long.parseLong(course_id + teacher_id + AccountManager.getInstance().getAccount(getActivity()).id));
            if (downloadingInfos == null) {
                downloadingInfos = new ArrayList<>();
            }
        }
        // Entries without a video id are dropped before sorting.
        Iterator<DownloadInfo> iterator = downloadingInfos.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getVideoId())) {
                iterator.remove();
            }
        }

        //按标题中以&分隔的第5段数字排序
        int[] intArray = new int[downloadingInfos.size()];
        for (int i = 0; i < downloadingInfos.size(); i++) {
            // Each title needs at least five "&" parts with an integer fifth part; for example,
            // "a&b&c&d&7" gives key 7. Anything else throws.
            intArray[i] = Integer.parseInt(downloadingInfos.get(i).getTitle().split("&")[4]);
        }
        Arrays.sort(intArray);
        downloadingInfos1.clear();
        for (int i = 0; i < intArray.length; i++) {
            // Equal keys are handled once, and the inner loop adds every entry with that key, so
            // ties keep query order. For example, keys [3,1,3] sort to [1,3,3]: key 1 adds the
            // second entry, the first 3 adds the first and third, and the repeated 3 is skipped.
            if (i > 0 && intArray[i] == intArray[i - 1]) {
                continue;
            }
            for (int j = 0; j < downloadingInfos.size(); j++) {
                if (Integer.parseInt(downloadingInfos.get(j).getTitle().split("&")[4]) == intArray[i]) {
                    downloadingInfos1.add(downloadingInfos.get(j));
                }
            }
        }

        downVideodapter.setNewData(downloadingInfos1);
    }

    @OnClick({com.common.base.R.id.transition_position})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.common.base.R.id.transition_position:
                // Recounted on each press so a toast, not an empty delete, follows when nothing is
                // ticked.
                count = 0;
                for (int i = 0; i < downloadingInfos1.size(); i++) {
                    if (downloadingInfos1.get(i).flag) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastUtil.showShort(getActivity(), "请至少选择一项");
                    return;
                } else {
                    for (int i = 0; i < downloadingInfos1.size(); i++) {
                        if (downloadingInfos1.get(i).flag) {
                            // The record is removed first; the file is then looked for under the
                            // app's external files directory from Android Q on, and under external
                            // storage on older versions.
                            DataSet.removeDownloadInfo(downloadingInfos1.get(i));
                            String sav_path;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                sav_path = getActivity().getExternalFilesDir(null) + "";
                            } else {
                                sav_path = Environment.getExternalStorageDirectory() + "";
                            }
                            // The file name is title plus format inside a "jjyitiku" folder; a
                            // missing file is simply skipped.
                            File file = new File(sav_path + "/jjyitiku", downloadingInfos1.get(i).getTitle() + downloadingInfos1.get(i).getFormat());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    // Leaves delete mode in the activity, then initData rebuilds the list from
                    // DataSet without the removed records.
                    cacheVideoActivity.isDel1 = false;
                    cacheVideoActivity.isAllChoose1 = true;
                    cacheVideoActivity.setStatus();
                    initData();
                }
                break;
        }
    }
}
