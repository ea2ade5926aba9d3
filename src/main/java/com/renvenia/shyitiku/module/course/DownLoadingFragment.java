/*
 * Lists the current user's in-progress video downloads for one course and lets them be paused,
 * resumed or deleted. initPresenter reads the course code. initView builds the list and hooks the
 * download manager's update callback. initData picks the matching operators from
 * VodDownloadManager into downloadingInfos, which is also the adapter's data. The single header
 * button tv_confirm has two roles: outside delete mode it toggles between pause-all and start-all
 * through setStatus, and in delete mode, which the host CacheVideoActivity switches on through
 * setDel, it deletes every flagged item.
 */
package com.renvenia.shyitiku.module.course;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DownVideoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.DownloadingAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment {
    /**
     * Course code from the "code" argument; initData compares it with parts of each download's
     * file name.
     */
    private String code;
    @BindView(R.id.rc_child)
    RecyclerView rc_video;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;
    private DownloadingAdapter downVideodapter;
    /**
     * The same list object is handed to the adapter in initData, so adapter positions index
     * straight into it.
     */
    private List<DownVideoBean> downloadingInfos = new ArrayList<>();
    /**
     * True means the button currently offers "start all", so the next setStatus resumes; false
     * means the next setStatus pauses everything.
     */
    private boolean isAllPause = false;
    private boolean isDel = false;
    /**
     * Number of items removed on the last delete click; zero triggers the "select at least one"
     * toast instead of a reload.
     */
    private int count = 0;
    private View view;
    private CacheVideoActivity cacheVideoActivity;

    /**
     * Keeps the host so a delete can reset the host's delete state.
     */
    public DownLoadingFragment(CacheVideoActivity cacheVideoActivity){
        this.cacheVideoActivity = cacheVideoActivity;
    }

    /**
     * Used when the system recreates the fragment; initView then takes the host from getActivity
     * instead.
     */
    public DownLoadingFragment(){
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dayi_header_layout1;
    }

    @Override
    public void initPresenter() {
        // Needs arguments with a "code" entry, otherwise getArguments returns null and this
        // throws.
        code = getArguments().getString("code");
    }

    /**
     * Enters or leaves delete mode and sets every item's selection flag to flag, so setDel(true,
     * true) selects all. It must be called after initView, since it uses the adapter and
     * tv_confirm. Leaving delete mode recomputes the label from the manager's downloading count
     * instead of restoring the earlier label.
     */
    public void setDel(boolean isDel,boolean flag) {
        this.isDel = isDel;
        downVideodapter.setDel(isDel);
        for (int i = 0; i < downloadingInfos.size(); i++) {
            downloadingInfos.get(i).flag = flag;
        }
        downVideodapter.notifyDataSetChanged();
        if (isDel) {
            tv_confirm.setText("删除");
        } else {
            initAllPause();
        }
    }

    @Override
    public void initView() {
        if (cacheVideoActivity == null) {
            // The cast assumes the host activity is a CacheVideoActivity.
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
        setTitle("视频列表");
        view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        ((RTextView)view.findViewById(R.id.rl_view)).setText("暂无下载~");
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("全部暂停");
        downVideodapter = new DownloadingAdapter();
        downVideodapter.setDel(isDel);
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_video.setAdapter(downVideodapter);
        downVideodapter.setEmptyView(view);
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownVideoBean data = (DownVideoBean) adapter.getData().get(position);
                // In delete mode a row tap does nothing; selection happens only through the
                // cancel_bt child view.
                if (!isDel) {
                    VodDownloadManager.getInstance().resumeOrPauseDownload(data.downloadOperator);
                    downVideodapter.notifyDataSetChanged();
                    // The label follows the manager's overall downloading count, so resuming a
                    // single row switches it back to "pause all".
                    initAllPause();
                }
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.common.base.R.id.cancel_bt) {
                    // Position indexes downloadingInfos directly because it is the adapter's own
                    // list.
                    downloadingInfos.get(position).flag = !downloadingInfos.get(position).flag;
                    downVideodapter.notifyDataSetChanged();
                }
            }
        });
        VodDownloadManager.getInstance().setOnUpdateDownload(new VodDownloadManager.OnUpdateDownload() {
            @Override
            public void updateDownload() {
                Activity activity = getActivity();
                // The callback can arrive after the fragment is detached; then there is nothing to
                // refresh.
                if (activity == null) {
                    return;
                }
                // The callback is not assumed to come on the main thread, so the adapter refresh
                // is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downVideodapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private String[] strArray = null;

    @Override
    protected void initData() {
        downloadingInfos.clear();
        // A download belongs here when fields 0, 2 and 7 of its "&"-separated file name, joined
        // without a separator, equal the course code followed by the account id. For code "c1" and
        // account id "42", the fields "c", "x", "142" give "c142" and match. File names need at
        // least eight fields for strArray[7] to exist.
        for (int i = 0; i < VodDownloadManager.getInstance().getDownloadOperators().size(); i++) {
            if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()) {
                strArray = ((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i)).getVodDownloadBean().getFileName().split("&");
                if ((strArray[0] + strArray[2]+strArray[7]).equals(code+AccountManager.getInstance().getAccount(getActivity()).id)) {
                    // New entries start unselected.
                    downloadingInfos.add(new DownVideoBean((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i),false));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos);
    }

    @Override
    @OnClick(com.common.base.R.id.transition_position)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The debounced click reaches here through doubleClickFilter.
        if (view.getId() == com.common.base.R.id.transition_position) {
            if (isDel) {
                count = 0;
                // Deletion goes through the manager only; downloadingInfos stays as it is until
                // initData rebuilds it below.
                for (int i = 0; i < downloadingInfos.size(); i++) {
                    if (downloadingInfos.get(i).flag) {
                        VodDownloadManager.getInstance().deleteDownloadInfo(downloadingInfos.get(i).downloadOperator);
                        count++;
                    }
                }
                if (count==0){
                    ToastUtil.showShort(getActivity(),"请至少选择一项");
                }else {
                    // Hands delete state back to the host and refreshes its controls before the
                    // list is reloaded.
                    cacheVideoActivity.isDel = false;
                    cacheVideoActivity.isAllChoose = true;
                    cacheVideoActivity.setStatus();
                    initData();
                }
            } else {
                setStatus();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forcing true makes setStatus take its resume branch, so every listed download is resumed
        // and the label reads "pause all" whenever the fragment returns to the foreground.
        isAllPause = true;
        setStatus();
    }

    /**
     * Toggle driven by isAllPause. The resume branch resumes only the listed operators, one by
     * one, while the pause branch calls pauseAllDownload, which is not limited to this course.
     */
    public void setStatus() {
        if (isAllPause) {
            isAllPause = false;
            tv_confirm.setText("全部暂停");
            for (int i = 0; i < downloadingInfos.size(); i++) {
                VodDownloadManager.getInstance().resumeDownload(downloadingInfos.get(i).downloadOperator);
            }
        } else {
            isAllPause = true;
            tv_confirm.setText("全部开始");
            VodDownloadManager.getInstance().pauseAllDownload();
        }
    }

    /**
     * Sets the flag and label from whether the manager reports any running download; a count of 0
     * gives "start all".
     */
    private void initAllPause() {
        if (VodDownloadManager.getInstance().getDownloadingCount() > 0) {
            isAllPause = false;
            tv_confirm.setText("全部暂停");
        } else {
            isAllPause = true;
            tv_confirm.setText("全部开始");
        }
    }
}
