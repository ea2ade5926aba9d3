/*
 * Lists the signed-in user's cached downloads, grouped as TeacherInfo entries loaded from DataSet.
 * A tap opens CacheActivity1 for that group. A long press, after confirmation, deletes that
 * group's download records, their files and the group itself. The rc_examination button, after
 * confirmation, deletes every download and group shown for the user. Every change ends with a
 * direct onResume call, which reloads mlist and hands it to the adapter, so click positions always
 * index the list currently displayed.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.Cachedapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheActivity extends BaseActivity {

    @BindView(R.id.rc_child)
    RecyclerView rc_huancun;
    private Cachedapter cachedapter;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;
    /**
     * This list is replaced on each onResume and is the same instance the adapter shows, so a
     * position from a click callback indexes it directly.
     */
    private List<TeacherInfo> mlist = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("我的缓存");
        setRightImageVisible(true);
        setRightImageRes(R.mipmap.img_dayi_bj, 22);
        tv_confirm.setVisibility(View.GONE);

        // The inflated layout is the adapter's empty view, set at the end of initView, and it
        // appears only when mlist is empty.
        View inflate = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rl_view);
        rl_view.setText("暂无缓存~");
        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CacheActivity1 receives the group's teacherId, courseId and courseName under
                // these keys.
                Bundle bundle = new Bundle();
                bundle.putString("teacherId", mlist.get(position).teacherId);
                bundle.putString("courseId", mlist.get(position).courseId);
                bundle.putString("courseName", mlist.get(position).courseName);
                startAct(CacheActivity.this, CacheActivity1.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view1, int position) {
                // The first confirm callback is empty; only the second one performs the deletion.
                DialogUtil.create2BtnInfoDialog1(CacheActivity.this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Looks up this group's download records by course id, teacher id and the
                        // current account id. The result is stored in the shared downloadInfos
                        // field, which the delete-all path also overwrites.
                        downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId, mlist.get(position).teacherId, AccountManager.getInstance().getAccount(CacheActivity.this).id);
                        for (int i = 0; i < downloadInfos.size(); i++) {
                            DataSet.removeDownloadInfo(downloadInfos.get(i));
                            File file;
                            // On Android 10 and up the files live under the app's external files
                            // folder, and below that under the shared external storage root, so
                            // one name resolves to a different folder depending on SDK level.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10 及以上
                                file = getExternalFilesDir(null);// 获得外部存储卡的路径
                            } else {
                                file = Environment.getExternalStorageDirectory();// 获得外部存储卡的路径
                            }
                            // The name is title and format joined with no separator: title "a"
                            // with format "b" gives shyitiku/ab, so any dot has to come from the
                            // format itself.
                            File file1 = new File(file + "/shyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                            // Files that are already gone are skipped, and only the record removal
                            // above still happens.
                            if (file1.exists()) {
                                file1.delete();
                            }
                        }
                        // The group record is removed after its downloads. Calling onResume then
                        // reloads mlist and refreshes the list, including the empty view when
                        // nothing is left.
                        DataSet.removeTeacherInfo(mlist.get(position));
                        onResume();

                    }
                });
                // Returning true reports the long press as consumed.
                return true;
            }
        });
        cachedapter.setEmptyView(inflate);
    }

    /**
     * Holds the last set of records fetched for deletion; both delete paths reassign it before
     * use.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // getAccount must return an account here, because its id is read directly. Reloading on
        // every resume also shows changes made in CacheActivity1.
        mlist = DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(this).id);
        cachedapter.setNewData(mlist);

    }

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
    @OnClick({R.id.rc_examination})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_examination:
                // This is the delete-all action, guarded by a confirmation dialog.
                DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // All of the user's download records are fetched first, and each one's
                        // file is deleted before the records themselves are removed.
                        downloadInfos = DataSet.getDownloadInfosByUserId(AccountManager.getInstance().getAccount(CacheActivity.this).id);
                        for (int i = 0; i < downloadInfos.size(); i++) {
                            File file;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10 及以上
                                file = getExternalFilesDir(null);// 获得外部存储卡的路径
                            } else {
                                file = Environment.getExternalStorageDirectory();// 获得外部存储卡的路径
                            }
                            File file1 = new File(file + "/shyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                            if (file1.exists()) {
                                file1.delete();
                            }
                        }
                        // The records are removed in one call after the file loop, using the same
                        // list the loop walked.
                        DataSet.removeDownloadAllByUserId(downloadInfos);
                        // This passes the currently shown mlist, so the groups removed are those
                        // loaded at the last onResume.
                        DataSet.removeTeacherAllByUserId(mlist);
                        // The refresh reloads from DataSet, after which the empty view should
                        // appear.
                        onResume();
                    }
                });
                break;
        }
    }
}
