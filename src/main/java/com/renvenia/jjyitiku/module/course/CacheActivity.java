/*
 * Shows the current user's cached courses and deletes their downloaded files. onResume reloads the
 * account's TeacherInfo list from DataSet into the adapter, and it is also called after each
 * deletion to refresh the screen. Tapping an item opens CacheActivity1 for that course. A
 * confirmed long press removes that course's DownloadInfo rows, their files and its TeacherInfo.
 * The rc_examination click removes every download and cached course for the user.
 */
package com.renvenia.jjyitiku.module.course;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.jjyitiku.box.DownloadInfo;
import com.renvenia.jjyitiku.box.TeacherInfo;
import com.renvenia.jjyitiku.box.data.DataSet;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.adapter.Cachedapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheActivity extends BaseActivity {

    @BindView(R.id.rc_child)
    RecyclerView rc_huancun;
    @BindView(R.id.transition_position)
    TextView tv_confirm;
    private Cachedapter cachedapter;
    /**
     * This list is replaced on every onResume, so click positions index into the list most
     * recently given to the adapter.
     */
    private List<TeacherInfo> mlist = new ArrayList<>();

    /**
     * A scratch list that each delete action refills before removing files.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的缓存");
        setRightImageVisible(true);
        setRightImageRes(R.mipmap.img_dayi_ceng, 22);
        // The confirm button is hidden; deletion happens through a long press or the
        // rc_examination click.
        tv_confirm.setVisibility(View.GONE);
        // An inflated placeholder with a no-cache message, installed below as the adapter's empty
        // view for when the list is empty.
        View noDataView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv_view = (RTextView) noDataView.findViewById(R.id.rl_view);
        rtv_view.setText("暂无缓存~");
        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in mlist at tap time. It matches the adapter rows
                // because onResume sets both together.
                Bundle bundle = new Bundle();
                bundle.putString("teacherId", mlist.get(position).teacherId);
                bundle.putString("courseId", mlist.get(position).courseId);
                bundle.putString("courseName", mlist.get(position).courseName);
                startAct(CacheActivity.this, CacheActivity1.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The first (cancel) listener does nothing here; deletion runs only in the second
                // one.
                DialogUtil.create2BtnInfoDialog1(CacheActivity.this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Matches downloads by the item's courseId and teacherId and by the
                        // current account id.
                        downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId, mlist.get(position).teacherId, AccountManager.getInstance().getAccount(CacheActivity.this).id);

                        // 判断文件是否存在，存在删除
                        for (int i = 0; i < downloadInfos.size(); i++) {
                            // 删除表
                            DataSet.removeDownloadInfo(downloadInfos.get(i));
                            // 删除文件
                            File dire;
                            // From API 29 on, the files are looked up in the app's own external
                            // files directory; on earlier versions, in shared external storage.
                            // This choice must match where the downloads were saved.
                            if (android.os.Build.VERSION.SDK_INT >= 29) {
                                dire = getExternalFilesDir(null);
                            } else {
                                dire = Environment.getExternalStorageDirectory();
                            }
                            // The path is dir/jjyitiku/ followed by title and format with nothing
                            // between them. For example, title "L1" and format ".mp4" give
                            // jjyitiku/L1.mp4.
                            File file2 = new File(dire + "/" + "jjyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                            // Missing files are skipped, so a row whose file is already gone is
                            // still removed.
                            if (file2.exists()) {
                                file2.delete();
                            }
                        }
                        // The course entry is removed only after all of its download rows, and
                        // then onResume reloads the list.
                        DataSet.removeTeacherInfo(mlist.get(position));
                        onResume();
                    }
                });

                // Returning true marks the long press as handled.
                return true;
            }
        });
        cachedapter.setEmptyView(noDataView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mlist = DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(this).id);
        cachedapter.setNewData(mlist);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick(
            {R.id.rc_examination}
    )
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_examination:
                DialogUtil.create2BtnInfoDialog(CacheActivity.this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Collects every download for the account, regardless of course.
                        downloadInfos = DataSet.getDownloadInfosByUserId(AccountManager.getInstance().getAccount(CacheActivity.this).id);
                        // 判断文件是否存在，存在删除
                        for (int i = 0; i < downloadInfos.size(); i++) {
                            File dire;
                            if (android.os.Build.VERSION.SDK_INT >= 29) {
                                dire = getExternalFilesDir(null);
                            } else {
                                dire = Environment.getExternalStorageDirectory();
                            }
                            File file2 = new File(dire + "/" + "jjyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                            if (file2.exists()) {
                                file2.delete();
                            }
                        }
                        // The rows are removed only after the file loop. The teacher entries
                        // removed are the ones currently held in mlist.
                        DataSet.removeDownloadAllByUserId(downloadInfos);
                        DataSet.removeTeacherAllByUserId(mlist);
                        onResume();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_header_layout1;
    }
}
