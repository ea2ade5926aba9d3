/*
 * Lists the in-progress video downloads held by VodDownloadManager that belong to one course code
 * and the signed-in account, and lets the user pause or resume each one, pause or resume all, or
 * select rows and delete them. initData builds downloadingInfos by matching fields of each
 * download's file name, and the adapter shows that same list. The single tv_confirm button has two
 * roles: in delete mode (set through setDel) it deletes the flagged rows and tells the hosting
 * CacheVideoActivity to leave delete mode. Otherwise it calls setStatus, which flips isAllPause
 * and pauses or resumes downloads.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.DownVideoBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.adapter.DownloadingAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment {

    /**
     * Rows shown by the adapter. Each wraps a DownloadOperator plus a selection flag. setNewData
     * hands over this same instance, so flag changes show after notifyDataSetChanged.
     */
    private List<DownVideoBean> downloadingInfos = new ArrayList<>();
    @BindView(R.id.rc_child)
    RecyclerView rc_video;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;

    private View view;
    private DownloadingAdapter downVideodapter;
    /**
     * True when downloads count as paused, so the next press of tv_confirm resumes them. False
     * pairs with the label "全部暂停".
     */
    private boolean isAllPause=false;
    private boolean isDel = false;
    /**
     * Number of rows deleted by the last delete press. Zero aborts the delete with a toast.
     */
    private int count=0;
    private String code;
    private String [] strArray=null;
    /**
     * Set by the one-argument constructor, or in initPresenter when the host activity is a
     * CacheVideoActivity.
     */
    private CacheVideoActivity cacheVideoActivity;

    @Override
    public void initPresenter() {
        // Requires arguments carrying "code". getArguments returns null when none were set.
        code = getArguments().getString("code");
        if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dayi_header_layout1;
    }

    public DownLoadingFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity = cacheVideoActivity;
    }

    public DownLoadingFragment() {
    }

    /**
     * Needs initView to have run, since it uses downVideodapter and tv_confirm. Every row's flag
     * is set to isAllChoose, so this both selects or clears all and toggles delete mode. Leaving
     * delete mode restores the pause/start label from the manager's live count.
     */
    public void setDel(boolean isDel,boolean isAllChoose) {
        this.isDel = isDel;
        downVideodapter.setDel(isDel);
        for (int i = 0; i < downloadingInfos.size(); i++) {
            downloadingInfos.get(i).flag = isAllChoose;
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
        setTitle("视频列表");
        // The "暂无下载~" view is inflated separately and set as the adapter's empty view, so it shows
        // whenever the list is empty.
        view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无下载~");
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
                DownVideoBean downVideoBean= (DownVideoBean) adapter.getData().get(position);
                // In delete mode, row taps do nothing. Selection changes only through the
                // cancel_bt child click.
                if (!isDel){
                    VodDownloadManager.getInstance().resumeOrPauseDownload(downVideoBean.downloadOperator);
                    downVideodapter.notifyDataSetChanged();
                    // The label is recomputed after the toggle because pausing or resuming one row
                    // can change whether anything is still downloading.
                    initAllPause();
                }
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case com.common.base.R.id.cancel_bt:
                        downloadingInfos.get(position).flag = !downloadingInfos.get(position).flag;
                        downVideodapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The manager calls this on download progress to refresh the rows. It is cleared in
        // onDestroyView so the manager stops calling into this fragment.
        VodDownloadManager.getInstance().setOnUpdateDownload(new VodDownloadManager.OnUpdateDownload() {
            @Override
            public void updateDownload() {
                Activity activity = getActivity();
                // A callback that arrives after the fragment is detached finds no activity and is
                // dropped.
                if (activity == null) {
                    return;
                }
                // The adapter is changed only on the UI thread, whatever thread delivers the
                // update.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downVideodapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }


    @Override
    protected void initData() {
        downloadingInfos.clear();
        for (int i = 0; i < VodDownloadManager.getInstance().getDownloadOperators().size(); i++) {
            if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()){
                // A file name is split on "&" and must have at least eight fields. Fields 0, 2 and
                // 7 are joined and compared with code plus the account id. For example, code "12"
                // with id "34" matches when the joined fields give "1234".
                strArray = ((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i)).getVodDownloadBean().getFileName().split("&");
                String string = strArray[0]+strArray[2]+strArray[7];
                if (string.equals(code+ AccountManager.getInstance().getAccount(getActivity()).id)){
                    // New rows start unselected.
                    downloadingInfos.add(new DownVideoBean((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i), false));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos);
    }

    @OnClick(com.common.base.R.id.transition_position)
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.common.base.R.id.transition_position:
                if (isDel){
                    count=0;
                    for (int i = 0; i < downloadingInfos.size(); i++) {
                        if (downloadingInfos.get(i).flag){
                            // Each flagged download is removed from the manager. The list is
                            // refreshed only afterwards, by initData.
                            VodDownloadManager.getInstance().deleteDownloadInfo(downloadingInfos.get(i).downloadOperator);
                            count=count+1;
                        }
                    }
                    // With nothing selected, delete mode stays on and nothing changes.
                    if (count==0){
                        ToastUtil.showShort(getActivity(),"请至少选择一项");
                        return;
                    }
                    // The host is told to leave delete mode with all-choose reset. initData then
                    // reloads from the manager, so deleted rows disappear.
                    cacheVideoActivity.isDel = false;
                    cacheVideoActivity.isAllChoose = true;
                    cacheVideoActivity.setStatus();
                   initData();
                }else {
                    setStatus();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        VodDownloadManager.getInstance().setOnUpdateDownload(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forcing true makes setStatus take its resume branch on every resume, so each listed
        // download restarts and the label reads "全部暂停".
        isAllPause = true;
        setStatus();
    }

    /**
     * The two branches differ in scope. Resume acts only on this course's listed downloads, while
     * pause calls pauseAllDownload on the whole manager.
     */
    public void setStatus() {
        if (isAllPause) {
            isAllPause = false;
            tv_confirm.setText("全部暂停");
            for (int i = 0; i < downloadingInfos.size(); i++) {
                VodDownloadManager.getInstance().resumeDownload(downloadingInfos.get(i).downloadOperator);
            }
        }else {
            isAllPause = true;
            tv_confirm.setText("全部开始");
            VodDownloadManager.getInstance().pauseAllDownload();
        }
    }

    private void initAllPause() {
        // Uses the manager's global downloading count, which can include downloads from other
        // courses.
        if (VodDownloadManager.getInstance().getDownloadingCount() > 0) {
            isAllPause = false;
            tv_confirm.setText("全部暂停");
        } else {
            isAllPause = true;
            tv_confirm.setText("全部开始");
        }
    }
}
