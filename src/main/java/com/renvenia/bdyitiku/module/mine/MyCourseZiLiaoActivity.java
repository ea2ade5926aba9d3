/*
 * Lists course materials (MindMapBean items) from the presenter and opens a tapped item's PDF in
 * LookPdfActivity after the storage permission is granted, downloading the file first when no
 * local copy is found. The "type" extra picks the title and the presenter call made in initData:
 * "1" uses getOrderDownload, any other value uses getMyDownload. Both callbacks replace the
 * mindMapBeans field, and the click listener indexes that field by adapter position, so it must
 * stay the same list the adapter shows. The file check and download start on a plain thread, which
 * posts dialog creation and failure handling to the UI thread.
 */
package com.renvenia.bdyitiku.module.mine;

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
import com.renvenia.bdyitiku.bean.MindMapBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.bdyitiku.module.home.LookPdfActivity;
import com.renvenia.bdyitiku.module.mine.adapter.MyCourseZiLiaoAdapter;
import com.renvenia.bdyitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.bdyitiku.module.mine.presenter.MyCourseZiLiaoPresenter;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.DownloadUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCourseZiLiaoActivity extends BaseActivity<MyCourseZiLiaoPresenter> implements MyCourseZiLiaoContract.View {

    @BindView(R.id.promotion_name1)
    RecyclerView rc_m;

    private MyCourseZiLiaoAdapter mindMapAdapter;
    /**
     * Replaced wholesale by each presenter callback; the item-click listener reads from this list
     * by position, so it has to match the adapter's rows.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private String course_id;
    /**
     * The default is overwritten in initPresenter by the "type" extra; initView and initData call
     * type.equals, so the launching intent must supply that extra.
     */
    private String type="0";
    /**
     * mProgress and tv_progress are looked up on the UI thread when the download dialog is
     * created, then updated by onDownloading.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;
    /**
     * Sent on as "id" to CourseDeailsActivity2 when the order materials list comes back empty.
     */
    private String item_id;

    @Override
    public void initPresenter() {
        // Read through getExtras(), so the launching intent must carry an extras bundle; "item_id"
        // below may be absent and then stays null.
        course_id = getIntent().getExtras().getString("course_id");
        type = getIntent().getStringExtra("type");
        item_id=getIntent().getStringExtra("item_id");
        // Registers this activity as the presenter's view so getMyDownload and getOrderDownload
        // are delivered here.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Types "0" and "1" share one title; every other type gets the second title.
        setTitle(type.equals("0")||type.equals("1")?"我的资料":"随堂资料");

        // The inflated layout's text is replaced and set as the adapter's empty view, which is
        // shown while the list has no rows.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无资料~");
        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        mindMapAdapter = new MyCourseZiLiaoAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(view);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child is expected to contain item_course_progress_child_title1;
                // lookPdf changes that view's text and clickability while the download runs.
                RTextView mTextView = view.findViewById(R.id.item_course_progress_child_title1);
                lookPdf(MyCourseZiLiaoActivity.this, mindMapBeans.get(position), mTextView);
            }
        });

    }

    @Override
    protected void initData() {
        // Type "1" asks for order materials using only course_id; other types pass type along to
        // getMyDownload.
        if (type.equals("1")) {
            mPresenter.getOrderDownload(course_id);
        } else {
            mPresenter.getMyDownload(course_id, type);
        }
    }

    @Override
    public void getMyDownload(List<MindMapBean> mindMapBeans) {
        // Keeps the same reference the adapter gets, so a position from the click listener picks
        // the matching bean.
        this.mindMapBeans = mindMapBeans;
        mindMapAdapter.setNewData(mindMapBeans);
    }

    @Override
    public void getOrderDownload(List<MindMapBean> mindMapBeans) {
        this.mindMapBeans = mindMapBeans;
        // An empty order list does not show the empty view; instead it opens CourseDeailsActivity2
        // with item_id under the key "id".
        if (mindMapBeans.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item_id);
            startAct(this, CourseDeailsActivity2.class, bundle);
        } else {
            mindMapAdapter.setNewData(this.mindMapBeans);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_progress_layout;
    }


    /**
     * Builds the viewer intent first, with the bean stored as "pdfBean", then requests the storage
     * group. The bean's file field is assigned later, once a local or downloaded file is known,
     * and that happens just before startActivity. The activity parameter is what the file check
     * and DownloadUtil receive.
     */
    private void lookPdf(Activity activity, MindMapBean mindMapBean, RTextView mTextView) {
        Intent intent = new Intent(MyCourseZiLiaoActivity.this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", mindMapBean);
        intent.putExtras(bundle);

        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted; the dialog offers
                        // the permission settings page and no download is started.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                }
                            });
                            return;
                        }

                        // The file lookup and the download start run off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String filePath;
                                // From Android 10 (Q) the folder is under the app-specific
                                // external files directory; below that, it is under the shared
                                // external storage root. Both use the same folder name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    filePath = getExternalFilesDir(null) + File.separator + "bdyitikupdf";
                                }else{
                                    filePath = Environment.getExternalStorageDirectory() + File.separator + "bdyitikupdf";
                                }

                                // Files are named by bean id, e.g. id 12 gives "12.pdf"; if
                                // Tools.isExistxFile reports that name present, the File is built
                                // from filePath and the viewer opens without a download.
                                if (Tools.isExistxFile(activity, mindMapBean.id + ".pdf")) {
                                    mindMapBean.file = new File(filePath, mindMapBean.id + ".pdf");
                                    startActivity(intent);
                                } else {
                                    // The dialog and its progress views are created on the UI
                                    // thread, and onDownloading writes into the mProgress and
                                    // tv_progress found here.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(MyCourseZiLiaoActivity.this);
                                            mProgress = dialog.findViewById(com.common.base.R.id.outline);
                                            tv_progress = dialog.findViewById(R.id.tv_left_title);
                                        }
                                    });

                                    // The download address is a fixed host prefix followed by the
                                    // bean's urls path, and the result is saved as filePath plus
                                    // the id-based name.
                                    DownloadUtil.get().download(activity, "https://www.app.example" + mindMapBean.urls, filePath, mindMapBean.id + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Restores the item's label and clickability, stores
                                            // the downloaded file on the bean and closes the
                                            // dialog before opening the viewer.
                                            mTextView.setText("下载");
                                            mTextView.setClickable(true);
                                            mindMapBean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // The same value drives the bar and the percentage
                                            // text, e.g. 42 gives "42%"; the item view is made
                                            // unclickable so the same download cannot be started
                                            // again while it runs.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                            mTextView.setText("下载中");
                                            mTextView.setClickable(false);
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // Failure handling is posted to the UI thread; the
                                            // null check on dialog covers a failure that arrives
                                            // before the dialog exists.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mTextView.setText("下载");
                                                    mTextView.setClickable(true);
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
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied, so only the
                        // settings page can grant it; any other denial just shows a toast.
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
