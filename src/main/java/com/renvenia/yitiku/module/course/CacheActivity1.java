/*
 * Lists the downloaded videos of one course and teacher for the signed-in user, taken from the
 * download manager's task list, and lets the user open one offline or delete one or all of them.
 * The course id, teacher id and course name arrive as intent extras in initPresenter. initView
 * wires the list and its click handlers. initData filters and sorts the tasks into mlists1, which
 * backs the adapter. Each delete path removes files through the download manager and then calls
 * initData again to rebuild the list.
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
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.Cachedapter1;
import com.renvenia.yitiku.util.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 某课程某老师下已缓存的视频列表
 */
public class CacheActivity1 extends BaseActivity {


    @BindView(R.id.rc_video)
    RecyclerView rc_huancun;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private String courseId;
    private String teacherId;
    private Cachedapter1 cachedapter;
    private String courseName;
    /**
     * Tasks that passed the course, teacher and user filter, in task-list order; rebuilt on each
     * initData call.
     */
    private List<DownloadModel> mlists = new ArrayList<>();
    /**
     * The same entries ordered by the fifth targetName segment; this list goes to the adapter, so
     * adapter positions index into it.
     */
    private List<DownloadModel> mlists1 = new ArrayList<>();

    @Override
    public void initPresenter() {

        // If an extra is missing the field stays null, and the equals checks in initData then
        // match no task, which leaves the list empty.
        courseId = getIntent().getStringExtra("courseId");
        teacherId = getIntent().getStringExtra("teacherId");
        courseName = getIntent().getStringExtra("courseName");

    }


    @Override
    public void initView() {
        setTitle(courseName);
        setRightImageVisible(false);

        setRightImageRes(R.mipmap.img_delete_bs, 22.0f);

        tv_confirm.setVisibility(View.GONE);
        cachedapter = new Cachedapter1();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);

        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                Intent intent = new Intent(CacheActivity1.this, LiXianPlayActivity.class);
                intent.putExtra("isOffline", true);
                //这里传入下载好的任务
                intent.putExtra("videoDownloadModel", (Serializable) mlists1.get(position));
                startActivity(intent);


            }
        });

        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                // The first listener is for cancel and does nothing; only the second one deletes.
                DialogUtil.create2BtnInfoDialog1(CacheActivity1.this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Looks up the task by the pressed entry's video id and deletes its files;
                        // initData then rereads the task list so the removed video drops out.
                        DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(mlists1.get(position).videoId).deleteFiles();
                        initData();
                    }
                });


                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });


    }

    @Override
    protected void initData() {
        mlists.clear();
        // With no signed-in account this returns before the adapter is touched.
        if (AccountManager.getInstance().getAccount(this) == null) {
            return;
        }
        String userId = AccountManager.getInstance().getAccount(this).id;
        List<DownloadTask> totalTasks = DownloadManager.getInstance(MyApp.getInstance()).getAllTasks();
        if (totalTasks == null) {
            return;
        }
        for (int i = 0; i < totalTasks.size(); i++) {
            DownloadTask downloadTask = totalTasks.get(i);
            if (downloadTask != null && downloadTask.getVideoDownloadInfo() != null && downloadTask.getVideoDownloadInfo().targetName != null) {
                // targetName is a string of '&'-separated segments: segment 0 is compared with the
                // course id, segment 2 with the teacher id, and segment 7 starts with the user id
                // followed by an underscore. Example: "c1&x&t9&y&3&z&w&u42_abc" gives course c1,
                // teacher t9 and user u42.
                String[] splitDanDetailName = downloadTask.getVideoDownloadInfo().targetName.split("&");
                // Names with eight or fewer segments are skipped, so index 7 always exists below.
                if (splitDanDetailName.length > 7) {
                    String lastSplit = splitDanDetailName[7];
                    String taskCourseId = splitDanDetailName[0];
                    String taskTeacherId = splitDanDetailName[2];
                    if (taskTeacherId.equals(teacherId) && taskCourseId.equals(courseId)) {
                        //这是拼字符串中设置  所以用_截取

                        String taskUserId = lastSplit.substring(0, lastSplit.indexOf("_"));
                        // Only tasks downloaded by the current user are kept, even when the course
                        // and teacher match.
                        if (userId.equals(taskUserId)) {

                            mlists.add(downloadTask.getVideoDownloadInfo());
                        }

                    }
                }
            }

        }

        //按targetName第5段的数值排序
        int[] keys = new int[mlists.size()];
        // The fifth segment of every kept entry must parse as an int, or Integer.parseInt throws.
        for (int i = 0; i < mlists.size(); i++) {
            keys[i] = Integer.parseInt(mlists.get(i).targetName.split("&")[4]);

        }
        // Sorting the keys and then walking them groups the entries by key in ascending order.
        Arrays.sort(keys);
        mlists1.clear();

        for (int i = 0; i < keys.length; i++) {
            // Repeated keys are skipped because the inner loop of the first occurrence already
            // added every entry with that key. Example: keys 3,1,3 sort to 1,3,3; key 1 adds its
            // entry, the first 3 adds both entries keyed 3, and the second 3 is skipped. Entries
            // with equal keys keep their mlists order.
            if (i > 0 && keys[i] == keys[i - 1]) {
                continue;
            }
            int processor = keys[i];
            for (int j = 0; j < mlists.size(); j++) {
                // compare if value of number is equal to array then add to new list
                int key = Integer.parseInt(mlists.get(j).targetName.split("&")[4]);
                if (key == processor) {
                    mlists1.add(mlists.get(j));
                }
            }
        }


        // mlists1 is handed to the adapter, which is why click positions are looked up in mlists1.
        cachedapter.setNewData(mlists1);


    }


    @Override
    @OnClick({R.id.right_image})
    public void doubleClickFilter(View view) {
        // Annotated so that ButterKnife binds right_image clicks to this method, which only
        // delegates to the base class.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {

            case R.id.right_image:
                DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定删除全部吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Deletes the files of every listed task, then rebuilds the list once
                        // after the loop.
                        for (int i = 0; i < mlists1.size(); i++) {
                            DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(mlists1.get(i).videoId).deleteFiles();
                        }
                        initData();
                    }
                });

                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_layout;
    }
}
