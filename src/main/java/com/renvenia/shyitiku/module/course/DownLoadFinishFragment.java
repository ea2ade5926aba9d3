/*
 * Lists the finished downloads for one course and teacher under the current account, and lets the
 * user play them or delete a selection. initData reads the records from DataSet, drops entries
 * without a video id, and orders the rest by a number held in the title into downloadingInfos1,
 * which the adapter displays. CacheVideoActivity turns delete mode on through setDel. In delete
 * mode, child taps toggle each row's flag, and the confirm button removes the flagged records and
 * their files, resets the activity's delete state, and reloads.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.DownloadFinishAdapter;
import com.renvenia.shyitiku.widget.RTextView;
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
    private String course_id, teacher_id;

    private DownloadFinishAdapter downVideodapter;
    /**
     * The unsorted records; only downloadingInfos1 is displayed, and its flags decide what gets
     * deleted.
     */
    private List<DownloadInfo> downloadingInfos = new ArrayList<>();
    /**
     * Comes from the constructor, or is recovered from the host activity in initPresenter when the
     * no-argument constructor was used.
     */
    private CacheVideoActivity cacheVideoActivity;

    public DownLoadFinishFragment(CacheVideoActivity cacheVideoActivity) {

        this.cacheVideoActivity = cacheVideoActivity;
    }

    /**
     * Android needs this no-argument constructor when it recreates the fragment itself.
     */
    public DownLoadFinishFragment() {
    }

    @Override
    public void initPresenter() {
        if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
        // Both ids must be in the arguments; they select the records and form the teacher record's
        // key.
        course_id = getArguments().getString("course_id");
        teacher_id = getArguments().getString("teacher_id");

    }

    /**
     * Every row's flag is set to isAllChoose1, and the confirm button is shown only while delete
     * mode is on.
     */
    public void setDel(boolean isDel1, boolean isAllChoose1) {
        downVideodapter.setDel(isDel1);

        for (int i = 0; i < downloadingInfos1.size(); i++) {
            downloadingInfos1.get(i).flag = isAllChoose1;
        }
        downVideodapter.notifyDataSetChanged();
        tv_confirm.setVisibility(isDel1 ? View.VISIBLE : View.GONE);


    }

    @Override
    public void initView() {

        setTitle("视频列表");
        tv_confirm.setText("删除");
        View emptyView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rlView = emptyView.findViewById(R.id.rl_view);
        rlView.setText("暂无下载~");
        downVideodapter = new DownloadFinishAdapter();
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setEmptyView(emptyView);

        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Reads from downloadingInfos1, so the position matches the sorted rows on screen.
                bundle.putString("videoTitle",downloadingInfos1.get(position).getTitle());
                bundle.putString("format",downloadingInfos1.get(position).getFormat());
                startAct(getActivity(),LiXianPlayActivity.class,bundle);
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel_bt child toggles a row's selection.
                if (view.getId() == com.common.base.R.id.cancel_bt) {
                    downloadingInfos1.get(position).flag = !downloadingInfos1.get(position).flag;
                    downVideodapter.notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dayi_header_layout1;
    }


    @Override
    protected void initData() {
        List<DownloadInfo> downloadInfosBycourseAndteacher = DataSet.getDownloadInfosByCourseAndYear(course_id, teacher_id, AccountManager.getInstance().getAccount(getActivity()).id);

        downloadingInfos = downloadInfosBycourseAndteacher != null ? downloadInfosBycourseAndteacher : new ArrayList<DownloadInfo>();
        if (downloadInfosBycourseAndteacher==null||downloadInfosBycourseAndteacher.isEmpty()){
           // The key is the decimal concatenation of the three ids. For example, course "12",
           // teacher "3" and account "45" give 12345L. A non-numeric result, or one too long for a
           // long, throws.
           DataSet.removeTeacherInfoById(Long.parseLong(course_id+teacher_id+AccountManager.getInstance().getAccount(getActivity()).id));
        }


        // The iterator's remove avoids a ConcurrentModificationException during the loop.
        Iterator<DownloadInfo> iterator = downloadingInfos.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getVideoId())) {
                iterator.remove();
            }
        }
        // Order the downloads by the sort number stored in the fifth "&"-separated part of the title
        int[] da = new int[downloadingInfos.size()];
        for (int i = 0; i < downloadingInfos.size(); i++) {
            // Each title needs at least five "&"-separated parts and a whole number in the fifth.
            // For example, "a&b&c&d&7" yields 7.
            da[i] = Integer.parseInt(downloadingInfos.get(i).getTitle().split("&")[4]);
        }
        Arrays.sort(da);
        downloadingInfos1.clear();
        // Rows are matched by value. Each sort number is visited once, so entries that share
        // a sort number are each added a single time.
        for (int i = 0; i < da.length; i++) {
            if (i > 0 && da[i] == da[i - 1]) {
                continue;
            }
            // Entries that share a number keep their original relative order. For example, with da
            // = [1, 3, 3], the row numbered 1 is added first, then both rows numbered 3.
            for (int j = 0; j < downloadingInfos.size(); j++) {
                if (da[i] == Integer.parseInt(downloadingInfos.get(j).getTitle().split("&")[4])) {
                    downloadingInfos1.add(downloadingInfos.get(j));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos1);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == com.common.base.R.id.transition_position) {


            // Counts the rows currently flagged; if none are, only a toast is shown.
            count = 0;
            for (int i = 0; i < downloadingInfos1.size(); i++) {
                if (downloadingInfos1.get(i).flag) {
                    count++;
                }
            }

            if (count == 0) {
                ToastUtil.showShort(getActivity(), "请至少选择一项");
                return;
            }
            for (int i = 0; i < downloadingInfos1.size(); i++) {
                if (downloadingInfos1.get(i).flag) {
                    DataSet.removeDownloadInfo(downloadingInfos1.get(i));
                    File fileDir;
                    // From API 29 the app's own external files directory is used; before that, the
                    // root of external storage. The file is <dir>/shyitiku/<title><format>.
                    if (Build.VERSION.SDK_INT >= 29) {
                        fileDir = getActivity().getExternalFilesDir(null);
                    } else {
                        fileDir = Environment.getExternalStorageDirectory();
                    }

                    File nf = new File(fileDir + "/shyitiku", downloadingInfos1.get(i).getTitle() + downloadingInfos1.get(i).getFormat());

                    if (nf.exists()) {
                        nf.delete();
                    }
                }
            }
            // Leaves delete mode in the activity before reloading, so the list returns to normal
            // view.
            cacheVideoActivity.isDel1 = false;
            cacheVideoActivity.isAllChoose1=true;
            cacheVideoActivity.setStatus();
            // Re-reading from DataSet rebuilds downloadingInfos1 without the removed records.
            initData();
        }
    }

    private int count = 0;
    private List<DownloadInfo> downloadingInfos1 = new ArrayList<>();

    /**
     * The confirm button is routed through the base class's doubleClickFilter, which leads to
     * doClick.
     */
    @OnClick({com.common.base.R.id.transition_position})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }



}
