/*
 * Shows the signed-in user's finished downloads grouped into one row per course, teacher and user,
 * built from the download manager's task list. initData sets the download folder and loads saved
 * download info, and onResume calls loadData, which rebuilds mList and hands it to the adapter.
 * Tapping a row opens CacheActivity1 with that row's teacher id, course id and course name. A
 * confirmed long press runs deleteCache, which deletes the files of every matching task and
 * reloads the list. mList is shared by the adapter and both click handlers, so positions index
 * into it.
 */
package com.renvenia.yitiku.module.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TeacherInfo;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.Cachedapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 已缓存
 */
public class CacheFragment extends BaseFragment {


    @BindView(R.id.rc_video)
    RecyclerView rcHuancun;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * One entry per distinct course, teacher and user key; the list is final and is cleared and
     * refilled in place.
     */
    private final List<TeacherInfo> mList = new ArrayList<>();
    /**
     * Set in initData and, if still null, in loadData; deleteCache does nothing while it is null.
     */
    private DownloadManager downloadManager;
    private Cachedapter cachedapter;


    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvConfirm.setVisibility(View.GONE);

        // Empty-state view that the adapter shows when mList has no entries.
        @SuppressLint("InflateParams") final View vEmpty = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        ((RTextView) vEmpty.findViewById(R.id.rtv_empty)).setText("暂无缓存~");
        cachedapter = new Cachedapter();
        rcHuancun.setLayoutManager(new LinearLayoutManager(getActivity()));
        cachedapter.bindToRecyclerView(rcHuancun);
        cachedapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside mList are ignored.
            if (position < 0 || position >= mList.size()) return;
            TeacherInfo teacherInfo = mList.get(position);
            Bundle b = new Bundle();
            b.putString("teacherId", teacherInfo.teacherId);
            b.putString("courseId", teacherInfo.courseId);
            b.putString("courseName", teacherInfo.courseName);

            startAct(getActivity(), CacheActivity1.class, b);
        });
        cachedapter.setOnItemLongClickListener((adapter, view, i) -> {
            // The cancel listener is null; only confirm runs deleteCache with the pressed row.
            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您确定删除吗", "取消", "确定", null, () -> deleteCache(mList.get(i)));
            return true;
        });
        cachedapter.setEmptyView(vEmpty);
    }

    /**
     * Deletes the files of every task whose targetName matches the row's course id, the row's
     * teacher id and the current user, using the same segment layout as loadData.
     */
    private void deleteCache(TeacherInfo info) {
        if (info == null || downloadManager == null) return;
        if (AccountManager.getInstance().getAccount(getActivity()) == null) {
            return;
        }
        String userId = AccountManager.getInstance().getAccount(getActivity()).id;
        List<DownloadTask> totalTasks = downloadManager.getAllTasks();
        if (totalTasks == null) {
            return;
        }

        // 从后往前遍历
        for (int i = totalTasks.size() - 1; i >= 0; i--) {
            final DownloadTask downloadTask = totalTasks.get(i);
            // Tasks without download info or a target name are skipped.
            if (downloadTask.getVideoDownloadInfo() == null || downloadTask.getVideoDownloadInfo().targetName == null)
                continue;
            String[] splitDanDetailName = downloadTask.getVideoDownloadInfo().targetName.split("&");

            if (splitDanDetailName.length > 7) {
                String lastSplit = splitDanDetailName[7];
                int firstUnderline = lastSplit.indexOf("_");
                // A segment 7 with no underscore carries no user id, so the task is skipped.
                if (firstUnderline == -1) {
                    continue;
                }
                //这是拼字符串中设置  所以用_截取
                String last = lastSplit.substring(0, firstUnderline);
                // Segment 0 must equal the row's course id and segment 2 its teacher id, in
                // addition to the user match.
                if (userId.equals(last) && splitDanDetailName[0].equals(info.courseId) && splitDanDetailName[2].equals(info.teacherId)) {
                    downloadTask.deleteFiles();
                }
            }
        }
        // Reloads so that deleted groups disappear from the list.
        loadData();

    }


    @Override
    protected void initData() {
        downloadManager = DownloadManager.getInstance(MyApp.getInstance());
        // Downloads live in the bb_video_downloaded folder under the app's private files
        // directory; the folder is set before loadDownloadInfo runs.
        downloadManager.setTargetFolder(requireActivity().getFilesDir().getAbsolutePath() + "/bb_video_downloaded");
        downloadManager.loadDownloadInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up downloads that finished or were deleted while another
        // screen was shown.
        loadData();
    }

    private void loadData() {
        // Cleared first, so with no account the adapter receives an empty list.
        mList.clear();

        if (AccountManager.getInstance().getAccount(getActivity()) != null) {

            String userId = AccountManager.getInstance().getAccount(getActivity()).id;

            if (downloadManager == null) {
                downloadManager = DownloadManager.getInstance(MyApp.getInstance());
            }
            List<DownloadTask> totalTasks = downloadManager.getAllTasks();
            Set<Long> set = new HashSet<>();
            for (DownloadTask downloadTask : totalTasks) {
                // Only tasks whose status type equals 4 are listed.
                if (downloadTask.getTaskStatus().getType() == 4) {
                    DownloadModel videoDownloadInfo = downloadTask.getVideoDownloadInfo();
                    if (videoDownloadInfo == null) continue;

                    final String targetName = videoDownloadInfo.targetName;
                    // Names without '&' are skipped before splitting.
                    if (targetName == null || !targetName.contains("&")) continue;

                    String[] splitDanDetailName = targetName.split("&");

                    if (splitDanDetailName.length > 7) {
                        String lastSplit = splitDanDetailName[7];
                        int firstUnderline = lastSplit.indexOf("_");
                        if (firstUnderline == -1) {
                            continue;
                        }
                        //这是拼字符串中设置  所以用_截取
                        String last = lastSplit.substring(0, firstUnderline);

                        if (userId.equals(last)) {
                            try {
                                // The key joins the course id, teacher id and user id as digits:
                                // for example, segments "12" and "7" with user "305" give 127305.
                                // The set keeps only the first task for each key, so each group
                                // appears once. If any part is not numeric or the result exceeds
                                // the long range, parseLong throws and the task is silently
                                // skipped.
                                long key = Long.parseLong(splitDanDetailName[0] + splitDanDetailName[2] + last);
                                if (set.add(key)) {
                                    // TeacherInfo receives the key, then segments 2, 3, 0, 1 and
                                    // 4, and then the user id, in that order.
                                    mList.add(new TeacherInfo(key,
                                            splitDanDetailName[2],
                                            splitDanDetailName[3],
                                            splitDanDetailName[0],
                                            splitDanDetailName[1], splitDanDetailName[4], last));
                                }
                            } catch (NumberFormatException ignored) {
                            }


                        }
                    }
                }
            }
        }
        cachedapter.setNewData(mList);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_download_video_layout;
    }
}
