/*
 * Lists the signed-in user's cached downloads as TeacherInfo entries. onResume reloads the list
 * from DataSet for the current account id and hands it to Cachedapter, so each return to the
 * screen refreshes it. Tapping a row opens CacheActivity1 with that entry's teacher id, course id
 * and course name. A long press asks for confirmation, then deletes that entry's DownloadInfo
 * records, their files and the entry itself. The rc_examination button removes every download and
 * entry of the user. Both delete paths call onResume directly to rebuild the list.
 */
package com.renvenia.bdyitiku.module.course;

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
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.box.TeacherInfo;
import com.renvenia.bdyitiku.box.data.DataSet;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.Cachedapter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存管理
 */
public class CacheActivity extends BaseActivity {
    @BindView(R.id.transition_position)
    TextView tv_confirm;
    @BindView(R.id.rc_child)
    RecyclerView rc_huancun;
    private Cachedapter cachedapter;
    /**
     * The same list object given to the adapter, so click positions index straight into it.
     */
    private List<TeacherInfo> mlist = new ArrayList<>();

    /**
     * Holds the DownloadInfo records picked up by the most recent delete.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_header_layout1;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("我的缓存");
        setRightImageVisible(true);
        setRightImageRes(R.mipmap.img_dayi_ceng,22.0F);

        // The confirm text view from this layout is not used on this screen.
        tv_confirm.setVisibility(View.GONE);


        // Inflated without a parent and used only as the adapter's empty view, with its message
        // text replaced.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无缓存~");


        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        // The adapter attaches itself to rc_huancun, which setEmptyView below needs.
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转下一页根据老师ID
                Bundle bundle = new Bundle();
                // position indexes mlist, which onResume keeps identical to the adapter's data.
                bundle.putString("teacherId", mlist.get(position).teacherId);
                bundle.putString("courseId", mlist.get(position).courseId);
                bundle.putString("courseName", mlist.get(position).courseName);
                startAct(CacheActivity.this, CacheActivity1.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // The first listener is empty, so only the second one deletes anything.
                DialogUtil.create2BtnInfoDialog1(CacheActivity.this, true, "提示", "您确定删除吗",
                        "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                                // Selects the current account's DownloadInfo records matching this
                                // row's courseId and teacherId.
                                downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId, mlist.get(position).teacherId, AccountManager.getInstance().getAccount(CacheActivity.this).id);
                                for (int i = 0; i < downloadInfos.size(); i++) {
                                    DataSet.removeDownloadInfo(downloadInfos.get(i));
                                    File dir;

                                    // Android 10 (Q) and later use the app-specific external
                                    // directory; older versions use the shared external storage
                                    // root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        dir = getExternalFilesDir(null);
                                    } else {
                                        dir = Environment.getExternalStorageDirectory();
                                    }
                                    // Path is dir + "/bdyitiku" plus title + format; for example,
                                    // title "a" and format ".mp4" give <dir>/bdyitiku/a.mp4.
                                    File fileDir = new File(dir + "/bdyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                                    // Only existing files are deleted; the record removal above
                                    // happens either way.
                                    if (fileDir.exists()) {
                                        fileDir.delete();
                                    }
                                }
                                // The TeacherInfo entry is removed after all of its downloads.
                                DataSet.removeTeacherInfo(mlist.get(position));
                                // Calling onResume re-queries DataSet and resets the adapter's
                                // data, so the deleted row disappears.
                                onResume();
                            }
                        });

                // Returning true consumes the long press.
                return true;
            }
        });
        cachedapter.setEmptyView(view);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reassigning mlist keeps it in step with the list the adapter shows.
        mlist=DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(CacheActivity.this).id);

        cachedapter.setNewData(mlist);

    }


    @OnClick(R.id.rc_examination)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_examination:
                DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定删除吗",
                        "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                                // Collects every DownloadInfo of the current user and deletes each
                                // file first; the records are then removed in one batch.
                                downloadInfos = DataSet.getDownloadInfosByUserId(AccountManager.getInstance().getAccount(CacheActivity.this).id);

                                for (int i = 0; i < downloadInfos.size(); i++) {
                                    File dir;

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        dir = getExternalFilesDir(null);
                                    } else {
                                        dir = Environment.getExternalStorageDirectory();
                                    }
                                    File fileDir = new File(dir + "/bdyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                                    if (fileDir.exists()) {
                                        fileDir.delete();
                                    }
                                }
                                // Records go in a single call after the file loop; teacher entries
                                // are taken from mlist as last loaded by onResume.
                                DataSet.removeDownloadAllByUserId(downloadInfos);
                                DataSet.removeTeacherAllByUserId(mlist);

                                // Reloads the now-empty list, so the empty view appears.
                                onResume();
                            }
                        });
                break;
        }
    }


}
