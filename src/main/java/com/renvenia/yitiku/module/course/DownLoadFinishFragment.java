/*
 * Lists the finished video downloads for one course and year that belong to the signed-in account,
 * and lets the user tick and delete them. initPresenter reads course_id and year from the
 * arguments, and initView builds the adapter. initData then filters the download manager's tasks
 * by fields of each task's targetName split on '&', orders them by the numeric fifth field, and
 * shows those whose status type is 4. initData needs those values and the adapter, so it has to
 * follow both. The host CacheVideoActivity toggles delete mode through setDel. tv_confirm deletes
 * the checked files, resets the host's flags and reloads the list.
 */
package com.renvenia.yitiku.module.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownVideoBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.DownloadFinishAdapter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownLoadFinishFragment extends BaseFragment {


    @BindView(R.id.rc_video)
    RecyclerView rc_video;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;


    private DownloadFinishAdapter downVideodapter;
    /**
     * Tasks that pass the course, year and account filter, whatever their status. Rebuilt on each
     * initData.
     */
    private List<DownloadTask> downloadingInfos = new ArrayList<>();
    /**
     * Rows shown by the adapter. Each bean's flag is that row's checkbox state.
     */
    private List<DownVideoBean> downFinishInfos = new ArrayList<>();
    private String course_id;
    /**
     * Filled from the "teacher_id" argument, but compared with field 2 of targetName.
     */
    private String year;
    private int count = 0;

    private CacheVideoActivity cacheVideoActivity;

    /**
     * Keeps the host so doClick can update its delete-mode fields.
     */
    public DownLoadFinishFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity = cacheVideoActivity;
    }

    /**
     * Used when the system recreates the fragment; the host activity is then taken from getActivity().
     */
    public DownLoadFinishFragment() {
    }

    @Override
    protected void initData() {


        // Cleared first so the reload after a deletion does not duplicate tasks.
        downloadingInfos.clear();
        for (int i = 0; i < DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().size(); i++) {
            // A task is kept when field 0 equals course_id, field 2 equals year, and field 7 up to
            // its first '_' equals the account id. For example, "c1&a&y1&b&12&c&d&u9_x" matches
            // course c1, year y1 and account u9. A targetName with fewer than eight fields, or
            // with no '_' in field 7, throws here.
            if (DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo().targetName.split("&")[0].equals(course_id) && DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo().targetName.split("&")[2].equals(year) && AccountManager.getInstance().getAccount(getActivity()).id.equals(DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo().targetName.split("&")[7].substring(0, DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo().targetName.split("&")[7].indexOf("_")))) {


                downloadingInfos.add(DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i));

            }
        }


        // Holds field 4 of each kept task. A non-numeric field 4 throws NumberFormatException.
        int[] int_name = new int[downloadingInfos.size()];


        for (int i = 0; i < downloadingInfos.size(); i++) {

            int_name[i] = Integer.parseInt(downloadingInfos.get(i).getVideoDownloadInfo().targetName.split("&")[4]);


        }

        // Ascending order of this number sets the display order.
        Arrays.sort(int_name);


        downFinishInfos.clear();

        for (int i = 0; i < int_name.length; i++) {
            // Skips repeated keys, because the inner loop has already added every task with that
            // key.
            if (i > 0 && int_name[i] == int_name[i - 1]) {
                continue;
            }

            int int_video_id = int_name[i];


            // Each distinct sorted key is matched against every task, so tasks that share a key
            // are each added once: keys 5,3,5 sort to 3,5,5, and the first 5 adds both tasks.
            for (int j = 0; j < downloadingInfos.size(); j++) {


                if (Integer.parseInt(downloadingInfos.get(j).getVideoDownloadInfo().targetName.split("&")[4]) == int_video_id) {
                    // Only tasks whose status type is 4 become rows. Other kept tasks are left
                    // out.
                    if (downloadingInfos.get(j).getTaskStatus().getType() == 4) {
                        downFinishInfos.add(new DownVideoBean(downloadingInfos.get(j).getVideoDownloadInfo(), false));
                    }

                }
            }


        }


        // Hands the rebuilt list to the adapter, which was created in initView.
        downVideodapter.setNewData(downFinishInfos);


    }

    @Override
    public void initPresenter() {

        // getArguments() must not be null, or this line throws.
        course_id = getArguments().getString("course_id");

        year = getArguments().getString("teacher_id");


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_download_video_layout;
    }


    @Override
    @OnClick(R.id.tv_confirm)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:

                // count is rebuilt from the flags on each tap. With nothing ticked, a toast asks
                // for at least one item and nothing is deleted.
                count = 0;
                for (int i = 0; i < downFinishInfos.size(); i++) {
                    if (downFinishInfos.get(i).flag) {
                        count++;
                    }
                }

                if (count == 0) {
                    ToastUtil.showShort(getActivity(), "请至少选择一项");
                    return;
                }

                for (int i = 0; i < downFinishInfos.size(); i++) {
                    if (downFinishInfos.get(i).flag) {
                        // Each ticked row's task is found again by its video id and its files are
                        // deleted.
                        DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downFinishInfos.get(i).downloadModel.videoId).deleteFiles();
                    }
                }

                // With the no-argument constructor, the host is taken from getActivity(). That
                // activity must be a CacheVideoActivity or the cast throws.
                if (cacheVideoActivity == null) {
                    cacheVideoActivity = (CacheVideoActivity) getActivity();
                }
                // Takes the host out of delete mode and then reloads, so the deleted rows
                // disappear.
                cacheVideoActivity.isDel1 = false;
                cacheVideoActivity.isAllChoose1 = true;
                cacheVideoActivity.setStatus();
                initData();

                break;


        }

    }

    /**
     * Passes isDel to the adapter, sets every row's flag to isAll, and shows the delete button
     * only while isDel is true.
     */
    public void setDel(boolean isDel, boolean isAll) {
        downVideodapter.setDel(isDel);
        for (int i = 0; i < downFinishInfos.size(); i++) {
            downFinishInfos.get(i).flag = isAll;
        }
        downVideodapter.notifyDataSetChanged();
        tv_confirm.setVisibility(isDel ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initView() {

        setTitle("视频列表");


        tv_confirm.setText("删除");

        // Shown by the adapter whenever downFinishInfos is empty.
        View view1 = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view1.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无下载~");

        downVideodapter = new DownloadFinishAdapter();

        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setEmptyView(view1);
        // Tapping a row opens offline playback with that row's download model.
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), LiXianPlayActivity.class);
                intent.putExtra("isOffline", true);  //离线播放
                intent.putExtra("videoDownloadModel", downFinishInfos.get(position).downloadModel);
                startActivity(intent);

            }
        });


        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.cb_choose:
                        // Flips the row's flag, which doClick counts before it deletes anything.
                        downFinishInfos.get(position).flag = !downFinishInfos.get(position).flag;
                        downVideodapter.notifyDataSetChanged();

                        break;
                }
            }
        });


    }


}
