/*
 * Lists the courses with cached videos (TeacherInfo records) for the logged-in account. A tap
 * opens CacheActivity1 for that course and teacher; a long press, once confirmed, deletes all of
 * that course's downloads and files and then its TeacherInfo record. onResume reloads mlist from
 * DataSet, and both click handlers index into mlist, so it must match what the adapter shows.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.box.TeacherInfo;
import com.renvenia.bdyitiku.box.data.DataSet;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.Cachedapter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheFragment extends BaseFragment {
    @BindView(R.id.rc_child)
    RecyclerView rc_huancun;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;
    /**
     * Same object as the adapter's data after onResume, so list positions index it directly.
     */
    private List<TeacherInfo> mlist = new ArrayList<>();
    /**
     * Overwritten by each long-press deletion with that course's downloads.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();
    private Cachedapter cachedapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_zhifu;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_confirm.setVisibility(View.GONE);
        // Inflated separately and set as the adapter's empty view at the end of initView.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无缓存~");
        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(getActivity()));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // These keys match the extras CacheActivity1 reads in its initPresenter.
                bundle.putString("teacherId",mlist.get(position).teacherId);
                bundle.putString("courseId",mlist.get(position).courseId);
                bundle.putString("courseName",mlist.get(position).courseName);
                startAct(getActivity(), CacheActivity1.class,bundle);
            }
        });

        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The first listener is left empty, so only the second one deletes anything.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Loads every download of the long-pressed course for the current account
                        // before deleting them.
                        downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId,mlist.get(position).teacherId,AccountManager.getInstance().getAccount(getActivity()).id);
                        for(int i=0;i<downloadInfos.size();i++){
                            DataSet.removeDownloadInfo( downloadInfos.get(i) );
                            File file;
                            // Android 10 (Q) and later use the app's own external files directory;
                            // older versions use the root of external storage.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = getActivity().getExternalFilesDir( null );
                            } else {
                                file = Environment.getExternalStorageDirectory();
                            }
                            // Same file name rule as CacheActivity1: title followed by format,
                            // inside "bdyitiku".
                            File file1 = new File( file + "/bdyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat() );

                            if (file1.exists()) {
                                file1.delete();
                            }
                        }
                        // The course record is removed only after its downloads are gone.
                        DataSet.removeTeacherInfo(mlist.get(position));
                        // Calling onResume directly reloads mlist and the adapter.
                        onResume();
                    }
                });
                // Returning true consumes the long press.
                return true;
            }
        });
        // Shown with the "暂无缓存~" text when the adapter has no rows.
        cachedapter.setEmptyView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in account, the list is not reloaded and keeps its previous data.
        if (AccountManager.getInstance().getAccount(getActivity()) != null) {
            mlist = DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(getActivity()).id);
            cachedapter.setNewData(mlist);
        }
    }
}
