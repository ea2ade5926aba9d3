/*
 * Lists a course's downloadable PDF materials and opens one in the PDF viewer, downloading it
 * first when no local copy exists. The "type" extra picks the request: "1" asks the presenter for
 * order downloads, and any other value asks for the user's downloads with that type passed
 * through. Results come back through getMyDownload or getOrderDownload, which replace
 * mindMapBeans, the list that item clicks index into. Tapping an item requests storage permission,
 * then on a worker thread either opens the saved file or shows a progress dialog and downloads it,
 * reporting progress in the dialog and on the tapped item's label.
 */
package com.renvenia.shyitiku.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseZiLiaoAdapter;
import com.renvenia.shyitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.shyitiku.module.mine.presenter.MyCourseZiLiaoPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCourseZiLiaoActivity extends BaseActivity<MyCourseZiLiaoPresenter> implements MyCourseZiLiaoContract.View {

    /**
     * Each presenter callback replaces this list. Item clicks read it by adapter position, so it
     * must hold the same items the adapter was given.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private MyCourseZiLiaoAdapter mindMapAdapter;
    @BindView(R.id.promotion_name1)
    RecyclerView rc_m;
    private String course_id;
    /**
     * The default "0" is overwritten in initPresenter by the "type" extra. getStringExtra yields
     * null when that extra is absent, and initView and initData call equals on this value, so
     * callers must pass it.
     */
    private String type = "0";
    private String item_id;

    /**
     * These are set on the UI thread when the download dialog is created, and are then written by
     * the download progress callback.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;


    @Override
    public void initPresenter() {
        Bundle bundle = getIntent().getExtras();
        // course_id is read from the extras bundle, so the starting intent must carry extras.
        course_id = bundle.getString("course_id");
        type = getIntent().getStringExtra("type");
        item_id = getIntent().getStringExtra("item_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Types "0" and "1" share one title, and every other type gets the in-class materials
        // title.
        setTitle(type.equals("0") || type.equals("1") ? "我的资料" : "随堂资料");
        // The adapter shows this view whenever its data is empty.
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = (RTextView) emptyView.findViewById(R.id.rl_view);
        rtv.setText("暂无资料~");

        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        mindMapAdapter = new MyCourseZiLiaoAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(emptyView);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The title view inside the clicked child is passed along so that the download
                // state can be shown on that row.
                final RTextView tvTitle = (RTextView) view.findViewById(R.id.item_course_progress_child_title1);
                lookPdf(MyCourseZiLiaoActivity.this,mindMapBeans.get(position),tvTitle);
            }
        });

    }

    @Override
    protected void initData() {
        if (type.equals("1")) {
            mPresenter.getOrderDownload(course_id);
        } else {
            mPresenter.getMyDownload(course_id, type);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_progress_layout;
    }

    @Override
    public void getMyDownload(List<MindMapBean> list) {
        this.mindMapBeans = list;
        mindMapAdapter.setNewData(list);
    }

    @Override
    public void getOrderDownload(List<MindMapBean> mindMapBeans) {
        this.mindMapBeans = mindMapBeans;
        // An empty order list does not show the empty view; it opens course details with item_id
        // under "id".
        if (mindMapBeans.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item_id);
            startAct(this, CourseDeailsActivity2.class, bundle);
        } else {
            mindMapAdapter.setNewData(this.mindMapBeans);
        }

    }

    /**
     * The viewer intent is built up front with the bean under "pdfBean". bean.file is assigned
     * before startActivity, so the bean that is sent carries the file.
     */
    private void lookPdf(final Activity activity, final MindMapBean bean, final RTextView rTextView) {
        final Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);

        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                            // all is false when only part of the storage group was granted, so the
                            // user is offered the system permission page.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                    }
                                });
                            } else {
                                // The file check and the download run off the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final String url = "https://www.course-files.example" + bean.urls;

                                        final String path;

                                        // On Android Q and later the app-specific external
                                        // directory is used; earlier versions use the shared
                                        // external storage root. Both use the same subfolder.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                            path = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                        } else {
                                            path = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                        }

                                        // A saved copy is found by the name bean.id + ".pdf". For
                                        // example, id 42 looks for "42.pdf".
                                        boolean isDownload = Tools.isExistxFile(activity, bean.id + ".pdf");
                                        if (isDownload) {
                                            bean.file = new File(path, bean.id + ".pdf");
                                            startActivity(intent);
                                        } else {
                                            // The dialog must be created on the UI thread.
                                            // mProgress and tv_progress are only assigned once
                                            // this posted runnable has run.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog = DialogUtil.createDownLoadZiliao(MyCourseZiLiaoActivity.this);
                                                    mProgress = dialog.findViewById(com.common.base.R.id.outline);
                                                    tv_progress = dialog.findViewById(R.id.tv_left_title);
                                                }
                                            });

                                            // The file is saved under the same name that the
                                            // existence check looks for, so later taps open the
                                            // local copy without downloading again.
                                            DownloadUtil.get().download(activity, url, path, bean.id + ".pdf", new DownloadUtil.OnDownloadListener() {

                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    // The row label and its clickability are restored,
                                                    // and the downloaded file is recorded on the bean
                                                    // before the viewer opens.
                                                    rTextView.setText("下载");
                                                    rTextView.setClickable(true);
                                                    bean.file = file;
                                                    dialog.dismiss();
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onDownloading(int pro) {
                                                    // pro is shown as a percent, so 37 becomes "37%".
                                                    // The row is made unclickable so that repeat taps
                                                    // cannot start a second download.
                                                    mProgress.setProgress(pro);
                                                    tv_progress.setText(pro + "%");
                                                    rTextView.setText("下载中");
                                                    rTextView.setClickable(false);
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // Failure handling is posted to the UI thread. The
                                                    // dialog may be null if the download failed before
                                                    // the dialog runnable ran.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (dialog != null) {
                                                                dialog.dismiss();
                                                            }
                                                            rTextView.setText("下载");
                                                            rTextView.setClickable(true);
                                                            ToastUtil.showShort(MyCourseZiLiaoActivity.this, "下载失败");
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                }).start();

                            }

                        }


                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission is permanently denied and only the
                        // settings page can grant it; otherwise a short failure toast is shown.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(MyCourseZiLiaoActivity.this, "获取存储权限失败");
                        }
                    }
                });

    }

}
