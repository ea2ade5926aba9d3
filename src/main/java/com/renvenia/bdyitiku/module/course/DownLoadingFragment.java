/*
 * Lists one course's video downloads for the current account and drives pause, resume and delete
 * on them. The rows are filtered from the download manager's global operator list. initData builds
 * downloadingInfos and hands that same list to DownloadingAdapter, so positions in the click
 * callbacks index it directly. The one header button toggles between pause-all and start-all, or
 * deletes the selected rows while the host CacheVideoActivity has turned delete mode on through
 * setDel. onResume always ends by resuming this course's downloads, and the manager's update
 * callback redraws the rows as downloads change.
 */
package com.renvenia.bdyitiku.module.course;

import android.app.Activity;
import android.content.Context;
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
import com.renvenia.bdyitiku.bean.DownVideoBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.DownloadingAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment {

   @BindView(R.id.rc_child)
    RecyclerView rc_video;
   @BindView(com.common.base.R.id.transition_position)
   TextView tv_confirm;
    private DownloadingAdapter downVideodapter;
    private View view;
    private List<DownVideoBean> downloadingInfos = new ArrayList<>();
    /**
     * True while the button reads start-all; setStatus flips it, so its value decides whether the
     * next tap pauses everything or resumes this list.
     */
    private boolean isAllPause = false;
    private CacheVideoActivity cacheVideoActivity;
    /**
     * In delete mode, row taps stop toggling downloads and the button deletes every row whose flag
     * is set.
     */
    private boolean isDel=false;
    private String code;
    private int count=0;
    private  String[] strArray = null;

    public DownLoadingFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity=cacheVideoActivity;
    }

    /**
     * No-argument constructor the framework uses when it recreates the fragment; onAttach then
     * supplies the host activity.
     */
    public DownLoadingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) context;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dayi_header_layout1;
    }

    @Override
    public void initPresenter() {
        // Requires arguments carrying "code", the course code that initData matches against file
        // names; without them getArguments() is null and this throws.
        code=getArguments().getString("code");
    }

    /**
     * Called by the host to enter or leave delete mode, with flag preselecting or clearing every
     * row. Leaving delete mode recomputes the button label from the manager's active-download
     * count.
     */
    public void setDel(boolean isD,boolean flag){
        isDel=isD;
        downVideodapter.setDel(isDel);
        for(int i=0;i<downloadingInfos.size();i++){
            downloadingInfos.get(i).flag=flag;
        }
        downVideodapter.notifyDataSetChanged();
        if(isDel){
            tv_confirm.setText("删除");
        }else{
            initAllPause();
        }
    }

    @Override
    public void initView() {
        setTitle("视频列表");
        view= View.inflate(getActivity(), R.layout.activity_download_video_layout,null);
        RTextView rl_view=view.findViewById(R.id.rl_view);
        rl_view.setText("暂无下载~");
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("全部暂停");
        downVideodapter=new DownloadingAdapter();
        downVideodapter.setDel(isDel);
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_video.setAdapter(downVideodapter);
        downVideodapter.setEmptyView(view);
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownVideoBean downVideoBean= (DownVideoBean) adapter.getData().get(position);
                if(!isDel){
                    // Outside delete mode a tap toggles that one download, then the label is
                    // recomputed so it reflects whether anything is still downloading.
                    VodDownloadManager.getInstance().resumeOrPauseDownload(downVideoBean.downloadOperator);
                    downVideodapter.notifyDataSetChanged();
                    initAllPause();
                }
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()== com.common.base.R.id.cancel_bt){
                    // The cancel_bt child toggles the row's selection flag used by the delete
                    // pass; position indexes downloadingInfos because the adapter holds that same
                    // list.
                    downloadingInfos.get(position).flag=!downloadingInfos.get(position).flag;
                    downVideodapter.notifyDataSetChanged();
                }
            }
        });

        // The listener is registered on the manager singleton, so its progress updates drive this
        // list's redraw.
        VodDownloadManager.getInstance().setOnUpdateDownload(new VodDownloadManager.OnUpdateDownload() {
            @Override
            public void updateDownload() {
                // Returns when the fragment is no longer attached; otherwise the redraw is posted
                // with runOnUiThread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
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
        // Rebuilt from scratch on each call, so rows whose download info was deleted disappear
        // after a delete.
        downloadingInfos.clear();
        for (int i = 0; i < VodDownloadManager.getInstance().getDownloadOperators().size(); i++) {
            if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()){
                // 文件名以"&"分隔，第0、2、7段拼接后与课程code和用户id比对
                strArray = ((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i)).getVodDownloadBean().getFileName().split("&");
                // Matches on the joined string: code "12" and id "34" match a name whose segments
                // 0, 2 and 7 are "12", "3" and "4". A name needs at least eight segments for index
                // 7 to exist.
                if ((strArray[0]+strArray[2]+strArray[7]).equals(code+AccountManager.getInstance().getAccount(getActivity()).id)) {
                    downloadingInfos.add(new DownVideoBean((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i),false));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos);
    }

    @Override
    @OnClick({com.common.base.R.id.transition_position})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if(v.getId()== com.common.base.R.id.transition_position){
            // Every flagged row's download info is deleted and counted; with none selected a toast
            // asks for at least one and delete mode stays on.
            if(isDel){
                count=0;
                for(int i=0;i<downloadingInfos.size();i++){
                    if(downloadingInfos.get(i).flag){
                        VodDownloadManager.getInstance().deleteDownloadInfo(downloadingInfos.get(i).downloadOperator);
                        count++;
                    }
                }
                if(count==0){
                    ToastUtil.showShort(getActivity(),"请至少选择一项");
                    return;
                }
                // After deleting, the host is told to leave delete mode and refresh its own
                // header, then the list is reloaded.
                cacheVideoActivity.isDel=false;
                cacheVideoActivity.isAllChoose=true;
                cacheVideoActivity.setStatus();
                initData();
            }else{
                // Outside delete mode the button toggles between pause-all and start-all.
                setStatus();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forcing true makes setStatus take its resume branch, so coming back to the screen
        // resumes this course's downloads and shows pause-all.
        isAllPause=true;
        setStatus();
    }

    public void setStatus() {
        if (isAllPause) {
            isAllPause = false;
            tv_confirm.setText("全部暂停");
            for (int i = 0; i < downloadingInfos.size(); i++) {
                // Resumes only this course's downloads, while the branch below pauses every
                // download in the manager.
                VodDownloadManager.getInstance().resumeDownload(downloadingInfos.get(i).downloadOperator);
            }
        } else {
            isAllPause = true;
            tv_confirm.setText("全部开始");
            VodDownloadManager.getInstance().pauseAllDownload();
        }
    }

    private void initAllPause(){
        // Uses the manager-wide downloading count, not only this list's.
        if (VodDownloadManager.getInstance().getDownloadingCount()>0){
            isAllPause = false;
            tv_confirm.setText("全部暂停");
        }else{
            isAllPause = true;
            tv_confirm.setText("全部开始");
        }
    }



}
