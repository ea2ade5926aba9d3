/*
 * Lists a course's downloadable materials and opens a tapped item as a PDF in LookPdfActivity,
 * downloading it first when it is not already on disk. The course id, type and item id come from
 * the launch intent, and type decides both the title and which presenter request initData makes.
 * The presenter answers through getMyDownload or getOrderDownload, which replace mindMapBeans, the
 * list that click positions index into. A tap goes through lookPdf: it asks for storage
 * permission, then on a worker thread either opens the stored file or downloads it while updating
 * a progress dialog and the tapped item's label.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.jjyitiku.module.home.LookPdfActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyCourseZiLiaoAdapter;
import com.renvenia.jjyitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyCourseZiLiaoPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.DownloadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCourseZiLiaoActivity extends BaseActivity<MyCourseZiLiaoPresenter> implements MyCourseZiLiaoContract.View {
    /**
     * Course whose materials are requested; read from the intent extras and passed to both
     * presenter calls.
     */
    private String course_id;
    private TextView tv_progress;
    private ProgressBar mProgress;
    @BindView(R.id.promotion_name1)
    RecyclerView rc_m;
    private MyCourseZiLiaoAdapter mindMapAdapter;
    /**
     * Replaced by each presenter callback and handed to the adapter, so a clicked position indexes
     * the same list the adapter is showing.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    /**
     * "1" selects the order-download request, and "0" or "1" selects the first title; any other
     * value takes the else branches.
     */
    private String type = "0";
    /**
     * Forwarded under the key "id" to the course details screen when the order-download list comes
     * back empty.
     */
    private String item_id;
    @Override
    public void initPresenter() {
        // Type and item id read here are later used by initView, initData and getOrderDownload.
        course_id = getIntent().getExtras().getString("course_id");
        type = getIntent().getStringExtra("type");
        item_id = getIntent().getStringExtra("item_id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_progress_layout;
    }

    @Override
    public void initView() {
        setTitle(type.equals("0")||type.equals("1") ? "我的资料" : "随堂资料");
        // Empty view borrowed from another layout with its label text replaced; the adapter shows
        // it while the list has no items.
        View inflate = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rl_view);
        rl_view.setText("暂无资料~");
        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        mindMapAdapter = new MyCourseZiLiaoAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(inflate);
        // The clicked child view is searched for the download label so lookPdf can show progress
        // on it and disable it during a download.
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RTextView rtvbg = view.findViewById(R.id.item_course_progress_child_title1);//下载
                lookPdf(MyCourseZiLiaoActivity.this, mindMapBeans.get(position), rtvbg);
            }
        });
    }

    @Override
    protected void initData() {
        // Type "1" asks for the order download list; every other type goes to getMyDownload
        // together with the type itself.
        if (type.equals("1")) {
            mPresenter.getOrderDownload(course_id);
        } else {
            mPresenter.getMyDownload(course_id, type);
        }
    }

    @Override
    public void getMyDownload(List<MindMapBean> d) {
        mindMapBeans = d;
        mindMapAdapter.setNewData(mindMapBeans);
    }

    @Override
    public void getOrderDownload(List<MindMapBean> d) {
        mindMapBeans = d;
        // An empty order list opens the course details screen instead of showing the empty view;
        // the adapter is not updated, so it keeps whatever it showed before.
        if (d.isEmpty()) {
            Bundle b =new Bundle();
            b.putString("id",item_id);
            startAct(this,CourseDeailsActivity2.class,b);
        } else {
            mindMapAdapter.setNewData(mindMapBeans);
        }
    }

    /**
     * The intent is built before permission is asked, and the item is stored in its bundle under
     * "pdfBean"; m.file is assigned further down, just before the viewer is started.
     */
    private void lookPdf(Activity activity, MindMapBean m, RTextView left) {
        Intent intent = new Intent(MyCourseZiLiaoActivity.this, LookPdfActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("pdfBean", m);
        intent.putExtras(b);
        // Asks for the storage permission group through PermissionInterceptor; the answer arrives
        // in onGranted or onDenied below.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions,boolean allGranted) {
                        // A partial grant downloads nothing; the dialog's confirm button opens the
                        // system permission page for the requested permissions.
                        if (!allGranted) {
                            //"操作成功，但被授予了部分权限，为了确保 App 的安全性，请授予权限
                            DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        // The file check and the download start run on a new thread, off the main
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String filePath = "";
                                // On API 29 and above the folder is inside the app's external
                                // files directory; below 29 it is at the root of shared external
                                // storage; both end in "jjyitikupdf".
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filePath = MyCourseZiLiaoActivity.this.getExternalFilesDir(null) + File.separator + "jjyitikupdf";
                                } else {
                                    filePath = Environment.getExternalStorageDirectory() + File.separator + "jjyitikupdf";
                                }
                                // The file name is the item id plus ".pdf", so id 12 gives
                                // "12.pdf"; when Tools reports it present, m.file points at it
                                // inside filePath and the viewer opens with no download.
                                if (Tools.isExistxFile(activity, m.id + ".pdf")) {
                                    m.file = new File(filePath, m.id + ".pdf");
                                    MyCourseZiLiaoActivity.this.startActivity(intent);
                                } else {
                                    // The dialog and its views are created on the UI thread; the
                                    // progress bar and label are kept in fields for onDownloading
                                    // to update.
                                    MyCourseZiLiaoActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(MyCourseZiLiaoActivity.this);
                                            mProgress = (ProgressBar) dialog.findViewById(com.common.base.R.id.outline);
                                            tv_progress = (TextView) dialog.findViewById(R.id.tv_left_title);
                                        }
                                    });
                                    // The download URL is a fixed host joined with m.urls, and the
                                    // file is saved as id.pdf in the same folder checked above.
                                    DownloadUtil.get().download(activity, "https://www.course-host.example" + m.urls, filePath, m.id + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Success restores the label and its clickability,
                                            // attaches the downloaded file to the item, closes the
                                            // dialog and opens the viewer.
                                            left.setText("下载");
                                            left.setClickable(true);
                                            m.file = file;
                                            dialog.dismiss();
                                            MyCourseZiLiaoActivity.this.startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // Progress is a percentage, e.g. 40 fills the bar to
                                            // 40 and shows "40%"; the label is disabled meanwhile
                                            // so the item cannot start a second download.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                            left.setText("下载中");
                                            left.setClickable(false);
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // Failure switches to the UI thread, restores the
                                            // label, closes the dialog if one was created and
                                            // shows a toast.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    left.setText("下载");
                                                    left.setClickable(true);
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                    ToastUtil.showShort(MyCourseZiLiaoActivity.this, "下载失败");
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        }).start();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Permanent denial offers the permission settings page through a dialog; a
                        // plain denial only shows a toast.
                        if (doNotAskAgain) {
                            //"被永久拒绝授权，请手动授予权限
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
