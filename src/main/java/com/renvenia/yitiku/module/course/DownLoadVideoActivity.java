/*
 * Screen that lists one course year's videos and queues them with the download manager, either one
 * row at a time or through a multi-select mode with a select-all toggle. The presenter loads the
 * list on every resume and hands it back through getCourseVideo, which on its first call matches
 * rows with the stored tasks of the current account. Each row's flag field is the shared selection
 * state: click handlers set it, confirmDownload reads and clears it, and refreshDownloadStatus or
 * a presenter reload marks rows as downloaded. setCount keeps the header badge at the number of
 * stored tasks for this course, year and account, matched through the '&'-separated target name
 * that confirmDownload writes.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.baijiayun.CustomDownloadService;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.bean.MuluBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.DownVideodapter;
import com.renvenia.yitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.yitiku.module.course.presenter.DownLoadVideoPresenter;
import com.renvenia.yitiku.util.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DownLoadVideoActivity extends BaseActivity<DownLoadVideoPresenter> implements SpeedPlayContract.View{
    @BindView(R.id.rc_video)RecyclerView rc_video;
    @BindView(R.id.tv_confirm)TextView tv_confirm;
    private DownloadManager manager;
    private DownVideodapter downVideodapter;
    /**
     * True while the multi-select mode is shown; setVisible derives the header, the confirm button
     * and each row's isAllChoose from it.
     */
    private boolean isMoreChoose=false;
    /**
     * getCourseVideo replaces this list wholesale; every position the click handlers receive is an
     * index into it.
     */
    private List<MuluBean> mlists=new ArrayList<>();
    private String course_id,year;
    /**
     * current picks the entry of the presenter's year list to show (0 when the intent lacks it),
     * currentIndex is the row most recently queued and is read by refreshDownloadStatus, and count
     * holds the number of flagged rows found by the confirm button.
     */
    private int current,currentIndex,count=0;
    /**
     * When false, setVisible overwrites every row's flag with the mode. In the click paths here it
     * is true at each setVisible call, because right_image clears it only afterwards, so row flags
     * are not overwritten there.
     */
    private boolean isFirst=true;
    private String strTitle="";
    /**
     * Holds the task-creation subscription from confirmDownload so that onDestroy can drop it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Limits the matching in getCourseVideo to the first list delivered to this activity instance,
     * so later reloads from onResume or refreshDownloadStatus do not restart or delete tasks
     * again.
     */
    private boolean isFirstRunning=true;


    @Override
    public void initPresenter() {
        // The extras are read before the presenter gets this view; onResume passes them straight
        // to getCourseVideo1.
        course_id=getIntent().getStringExtra("course_id");
        year=getIntent().getStringExtra("year");
        current=getIntent().getIntExtra("current",0);
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_layout;
    }

    @Override
    public void initView() {
        setTitle("视频列表");
        setRightImageVisible(true);
        setRightRlVisible(true);
        setRightCountVisible(false);
        setTitleBackgroudColor(R.color.white);
        setBlueTitle();
        downVideodapter=new DownVideodapter();
        rc_video.setLayoutManager(new LinearLayoutManager(this));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()){
                    case R.id.tv_xiazai:
                            // Downloading a single row sets its flag and then runs the shared
                            // batch path, so any rows already flagged in multi-select are queued
                            // along with it.
                            currentIndex=position;
                            mlists.get(position).flag=true;
                            confirmDownload();
                        break;
                    case R.id.cb_choose:
                        // Toggling changes only the model; the adapter is not refreshed here.
                        mlists.get(position).flag=!mlists.get(position).flag;
                        break;
                }
            }
        });
        downVideodapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if(mlists.isEmpty()) return true;
                // The first listener belongs to the cancel button and does nothing. The second
                // deletes the files of the row's task if the manager still holds one, and
                // otherwise shows a toast.
                DialogUtil.create2BtnInfoDialog1(DownLoadVideoActivity.this, true, "提示","您需要重新下载吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                            // bjy_vid must parse as a long, because the manager looks tasks up by
                            // that numeric video id.
                            DownloadTask taskByVideoId = manager.getTaskByVideoId(Long.parseLong(mlists.get(position).bjy_vid));
                            if (taskByVideoId != null) {
                                taskByVideoId.deleteFiles();
                            }else{
                                ToastUtil.showShort(DownLoadVideoActivity.this,"任务不存在或已删除");
                                }
                    }
                });
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        this.manager = CustomDownloadService.getDownloadManager(getApplicationContext());
        // Downloads go to a bb_video_downloaded folder in app-private storage, 720P is preferred
        // before HD, and loadDownloadInfo loads stored task info so that getAllTasks and
        // getTaskByVideoId can see earlier downloads.
        this.manager.setTargetFolder(getFilesDir().getAbsolutePath() + "/bb_video_downloaded");
        this.manager.setPreferredDefinitionList(new ArrayList<>(Arrays.asList(VideoDefinition._720P,VideoDefinition.HD)));
        this.manager.loadDownloadInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list and the badge are both rebuilt each time the screen resumes.
        mPresenter.getCourseVideo1(manager,course_id,year,current);
        setCount();
    }

    /**
     * Counts the stored tasks that belong to this course, year and account, and shows the count in
     * the header badge, which is hidden at zero. A target name written by confirmDownload has
     * course_id at segment 0, years at 2 and the account id at 7, and segment 7 is cut at its
     * first underscore if it has one. For example, "12&Math&3&T&5&Intro&10-00&88_a" gives
     * "12"+"3"+"88" = "12388", which is counted when course_id is 12, year is 3 and the account is
     * 88. Tasks with no info, an empty name or fewer than eight segments are skipped.
     */
    private void setCount() {
        if(manager==null) return;
        String code=course_id+year+AccountManager.getInstance().getAccount(this).id;
        List<DownloadTask> allTasks = manager.getAllTasks();
        if(allTasks==null) return;
        int count=0;
        for (DownloadTask next : allTasks) {
            if(next.getVideoDownloadInfo()==null) continue;
            if(TextUtils.isEmpty(next.getVideoDownloadInfo().targetName)) continue;
            String[] split = next.getVideoDownloadInfo().targetName.split("&");
            if(split.length>7){
                int underscoreIndex = split[7].indexOf("_");
                String substring="";
                if(underscoreIndex!=-1){
                    substring=split[7].substring(0,underscoreIndex);
                }else{
                    substring=split[7];
                }
                if((split[0]+ split[2]+substring).equals(code)){
                    count++;
                }
            }
        }
        setRightCountVisible(count>0);
        setRightCount(String.valueOf(count));
    }

    @OnClick({R.id.rl_right,R.id.tv_right_header,R.id.btn_back_header,R.id.right_image1,R.id.tv_confirm,R.id.right_image})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.right_image1:
                // Opens the cached-video screen; year is passed under the teacher_id key, and
                // course_id+year is passed as code.
                Bundle bundle=new Bundle();
                bundle.putString("course_id",course_id);
                bundle.putString("teacher_id",year);
                bundle.putString("code",course_id+year);
                startAct(this,CacheVideoActivity.class,bundle);
                break;
            case R.id.right_image:
                // Enters multi-select. isFirst is cleared only after setVisible has run, so
                // existing flags stay as they were.
                isMoreChoose=true;
                setVisible();
                isFirst=false;
                break;
            case R.id.tv_confirm:
                // Counts flagged rows into the field count. With none, the toast shows and the
                // screen stays in multi-select mode.
                count=0;
                for(int i=0;i<mlists.size();i++){
                    if(mlists.get(i).flag){
                        count++;
                    }
                }
                if(count==0){
                    ToastUtil.showShort(this,"至少选择一项！");
                    return;
                }
                confirmDownload();
                // confirmDownload has already cleared the flags of the rows it handled, so leaving
                // the mode shows no selection.
                isFirst=true;
                isMoreChoose=false;
                setVisible();
                break;
            case R.id.tv_right_header:
                if(mlists !=null && !mlists.isEmpty()){
                    int count=0;
                    for(MuluBean bean : mlists){
                        if(bean.flag){
                            count++;
                        }
                    }
                    // If every row is flagged, all are cleared; otherwise all are flagged.
                    // Example: with 3 of 5 flagged, count 3 differs from 5, so all five become
                    // true; with 5 of 5 flagged, all are cleared.
                    boolean flag=!(count == mlists.size());
                    for(MuluBean bean : mlists){
                        bean.flag=flag;
                    }
                    downVideodapter.notifyDataSetChanged();
                }else{
                    return;
                }
                break;
            case R.id.btn_back_header:
                // Leaving without confirming keeps each row's flag in the model, while setVisible
                // hides the row checkboxes through isAllChoose.
                isFirst=true;
                isMoreChoose=false;
                setVisible();
                break;

        }
    }

    /**
     * In multi-select the back button, the right images and the left view are hidden, while the
     * confirm button and the select-all text are shown; outside it the reverse holds, and each
     * row's isAllChoose follows the mode.
     */
    public void setVisible(){
        if(isMoreChoose){
            hideBackButton();
        }else{
            showBackButton();
        }
        setRightRlVisible(!isMoreChoose);
        setRightImageVisible(!isMoreChoose);
        tv_confirm.setVisibility(isMoreChoose ? View.VISIBLE :View.GONE);
        setRightMenuText(isMoreChoose ? "全选" :"");
        setRightMenuTextColor(R.color.white);
        setLeftVisible(!isMoreChoose);
        setLeftTvVisible(isMoreChoose);
        for(int i=0;i<mlists.size();i++){
            mlists.get(i).isAllChoose=isMoreChoose;
            if(!isFirst) {
                mlists.get(i).flag = isMoreChoose;
            }
        }
        downVideodapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseDetails(CourseDetailsBean bean) {

    }

    @Override
    public void getCourseVideo(List<YearVideoBean> lists) {
        // Only the entry at index current is shown.
        mlists = lists.get(current).video;
        if(isFirstRunning) {
            isFirstRunning = false;
            // A stored task matches a row when its video id equals the parsed bjy_vid and segment
            // 7 of its target name, up to the first underscore, equals the current account id.
            // Every matched row gets downStatus 1, whichever branch runs. In the status-3 branch,
            // setting the flag only selects the row; nothing is queued until a confirm or a
            // single-row download.
            for (int i = 0; i < mlists.size(); i++)
                for (int j = 0; j < manager.getAllTasks().size(); j++) {
                    if (Long.parseLong(mlists.get(i).bjy_vid) == manager.getAllTasks().get(j).getVideoDownloadInfo().videoId && AccountManager.getInstance().getAccount(this).id.equals(manager.getAllTasks().get(j).getVideoDownloadInfo().targetName.split("&")[7].substring(0, manager.getAllTasks().get(j).getVideoDownloadInfo().targetName.split("&")[7].indexOf("_")))) {
                        //已结束有问题删除并重下，正在结束未下完成则继续下载
                        if (manager.getAllTasks().get(j).getTaskStatus().getType() == 3) {
                            manager.getAllTasks().get(j).deleteFiles();
                            mlists.get(i).flag = true;
                        } else if (manager.getAllTasks().get(j).getTaskStatus().getType() != 4
                                || manager.getAllTasks().get(j).getTaskStatus().getType() != 1) {
                            manager.getAllTasks().get(j).start();
                        }
                        mlists.get(i).downStatus = 1;
                    }
                }
        }
        // The adapter gets the list on every delivery, not only on the first.
        downVideodapter.setNewData(mlists);
    }

    /**
     * Queues every flagged row and clears its flag. A row with no task gets a new task that is
     * started once the manager emits it. Its name joins course id, course name, years, teacher,
     * id, title, duration (with ':' turned into '-') and account id with '&'. An existing
     * unfinished task is restarted, and a finished one is only counted. result counts queued rows
     * and count counts all flagged rows; count picks the toast when nothing was queued. Example:
     * flags on rows 0, 1 and 2, where rows 0 and 1 have no task and row 2 is unfinished, give two
     * observables, result 3 and count 3.
     */
    private void confirmDownload(){
        List<Observable<DownloadTask>> observables = new ArrayList<>();
        AtomicInteger failed = new AtomicInteger();
        int result=0;
        int count=0;
        for(int i=0;i<mlists.size();i++){
            if(mlists.get(i).flag){
                MuluBean item=mlists.get(i);
                strTitle = item.course_id + "&" + item.course_name + "&" + item.years + "&" + item.teacher_name + "&" + item.id + "&" + item.title+ "&" + item.duration.replace(":", "-") + "&" + AccountManager.getInstance().getAccount(this).id;
                DownloadTask taskByVideoId=manager.getTaskByVideoId(Long.parseLong(item.bjy_vid));
                if(taskByVideoId == null) {
                    int index=i;
                    // A creation error adds to failed and is swallowed, so one failing video does
                    // not end the merged stream for the others.
                    observables.add(manager.newVideoDownloadTask(strTitle,Long.parseLong(item.bjy_vid),item.bjy_token,  "extraInfo")
                            .doOnNext(DownloadTask::start)
                            .doOnNext(task -> currentIndex=index)
                            .doOnError(e -> failed.incrementAndGet())
                            .onErrorResumeNext(Observable.empty()));
                    result++;
                }else if(taskByVideoId.getTaskStatus()!=TaskStatus.Finish){
                    taskByVideoId.start();
                    // currentIndex ends as the last row queued, which refreshDownloadStatus marks
                    // when exactly one row was queued.
                    currentIndex=i;
                    result++;
                }
                mlists.get(i).flag=false;
                count++;
            }
        }
        // When no new task had to be created, the toast and the refresh happen at once instead of
        // after the stream ends.
        if (observables.isEmpty()){
            if(result>0){
                ToastUtil.showShort(this,"文件已加入下载队列");
                refreshDownloadStatus(result);
            }else if(count>0){
                ToastUtil.showShort(this,"文件已存在");
            }
            setCount();
        }else {
            // result is copied to an effectively final local so that the lambda can read it.
            int cc=result;
            Disposable disposable = Observable.merge(observables)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        // Skipped once the activity is finishing.
                        if (!isFinishing()) {
                            // done is the queued rows minus failed creations, and restarted
                            // existing tasks are included. In the example above, with one creation
                            // failing, done is 2, the failure toast shows and the whole list is
                            // reloaded.
                            int done=cc-failed.get();
                            if(failed.get()>0){
                                ToastUtil.showShort(this,"下载任务创建失败");
                            }else{
                                ToastUtil.showShort(this,"文件已加入下载队列");
                            }
                            if(done>0){
                                refreshDownloadStatus(done);
                            }
                            setCount();
                        }
                    })
                    .subscribe(task -> {
                    }, e -> Log.e("Download", "Error creating tasks", e));
            compositeDisposable.add(disposable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any pending task creation, so its terminal callback no longer reaches
        // this activity.
        compositeDisposable.clear();
    }

    /**
     * When more than one task was queued, the whole list is reloaded. Otherwise only row
     * currentIndex, set to the row that was queued, is marked.
     */
    private void refreshDownloadStatus(int flag){
        if(flag>1){
            mPresenter.getCourseVideo1(manager,course_id,year,current);
        }else{
            // currentIndex is the value last set by confirmDownload, either directly or when a new
            // task emitted.
            mlists.get(currentIndex).downStatus=1;
            downVideodapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCourseListen(BaseResponse baseResponse) {

    }
}
