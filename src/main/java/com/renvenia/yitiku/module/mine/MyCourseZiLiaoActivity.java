/*
 * Lists a course's PDF study materials from the presenter and opens each one in a PDF viewer,
 * downloading it to local storage first when it is not already there. The intent's "type" extra
 * picks the mode: "1" loads order downloads and opens the course details screen when there are
 * none; any other value loads by category filter. Mode "0" also shows a filter grid, built once
 * from the first result as two fixed format entries plus one entry per distinct year. Tapping grid
 * entries rebuilds a comma-joined class_id and reloads the list. Tapping an item asks for storage
 * permission, then on a worker thread either opens the cached file or downloads it behind a
 * progress dialog.
 */
package com.renvenia.yitiku.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity2;
import com.renvenia.yitiku.module.home.LookPdfActivity;
import com.renvenia.yitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.yitiku.module.mine.adapter.MyCourseZiLiaoAdapter;
import com.renvenia.yitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.yitiku.module.mine.presenter.MyCourseZiLiaoPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class MyCourseZiLiaoActivity extends BaseActivity<MyCourseZiLiaoPresenter> implements MyCourseZiLiaoContract.View {
    @BindView(R.id.rc_m)
    RecyclerView rc_m;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;
    private MyCourseZiLiaoAdapter mindMapAdapter;
    /**
     * Replaced by each load result; item clicks index into it by adapter position.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private HomeTabAdapter1 topAdapter1;
    private String course_id;
    /**
     * Overwritten from the intent in initPresenter: "0" shows the filter grid, "1" loads order
     * downloads, and any value other than "0" or "1" gets the "随堂资料" title.
     */
    private String type = "0";
    private String item_id;

    /**
     * Comma-joined ids of the chosen grid entries; empty means no filter, and it is sent unchanged
     * to getMyDownload.
     */
    private String class_id = "";//分类id

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_ziliao_layout;
    }

    @Override
    public void initPresenter() {
        course_id = getIntent().getExtras().getString("course_id");
        type = getIntent().getStringExtra("type");
        item_id = getIntent().getStringExtra("item_id");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle(type.equals("0") || type.equals("1") ? "我的资料" : "随堂资料");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料~");

        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));


        // The adapter receives the mode string as well.
        mindMapAdapter = new MyCourseZiLiaoAdapter(type);
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(emptyView);
        // Finds the clicked row's status label so the download callbacks can show progress on it
        // and toggle its clickability.
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RTextView m_status = view.findViewById(R.id.item_m_status);
                lookPdf(MyCourseZiLiaoActivity.this, mindMapBeans.get(position), m_status);
            }
        });

        // After confirmation, deletes the local "<id>.pdf" through Tools.delete; returning true
        // consumes the long press.
        mindMapAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        Tools.delete(MyCourseZiLiaoActivity.this, mindMapBeans.get(position).id + ".pdf");
                    }
                });

                return true;
            }
        });

        rc_topbar1.setVisibility(type.equals("0") ? View.VISIBLE : View.GONE);
        topAdapter1 = new HomeTabAdapter1(3);
        // Five columns, so the two format entries and up to three years share the first row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        rc_topbar1.setLayoutManager(gridLayoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The grid holds two separate single-choice groups: indices 0–1 (the formats) and
                // index 2 onward (the years). A tap changes only its own group. Example: with 0
                // and 3 chosen, tapping 1 leaves 1 and 3 chosen. Tapping an entry that is already
                // chosen keeps it chosen.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    if (position <= 1 && i <= 1) {
                        commonTypeBeans.get(i).isChoose = (i == position);
                    }
                    if (position > 1 && i > 1) {
                        commonTypeBeans.get(i).isChoose = (i == position);
                    }
                }

                // Rebuilt from scratch in grid order. For example, "原版" plus one year gives
                // "4,<year>"; with nothing chosen it stays "".
                class_id = "";
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    if (commonTypeBeans.get(i).isChoose) {
                        if (TextUtils.isEmpty(class_id)) {
                            class_id = commonTypeBeans.get(i).id;
                        } else {
                            class_id = class_id + "," + commonTypeBeans.get(i).id;
                        }
                    }
                }
                Log.e("修身养性", "onItemClick: ===========" + class_id);
                topAdapter1.notifyDataSetChanged();
                gridLayoutManager1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);

                // The result comes back through getMyDownload. The grid is already filled by then,
                // so only the list is replaced.
                mPresenter.getMyDownload(class_id, course_id, type);
            }
        });
    }


    @Override
    protected void initData() {
        // Mode "1" takes the order-download path; every other mode starts with an empty class_id,
        // so no filter is applied.
        if (type.equals("1")) {
            mPresenter.getOrderDownload(course_id);
        } else {
            mPresenter.getMyDownload(class_id, course_id, type);
        }
    }

    @Override
    public void getMyDownload(List<MindMapBean> lists) {

        // Categories are built only while the list is empty, which means from the first response.
        // Later filtered responses never change the grid. Integer.valueOf throws on a non-numeric
        // year. The TreeSet removes duplicates and sorts ascending, so years [b, a, b] give
        // entries a, b after "3" and "4". Each year entry uses the year string as both its id and
        // its label.
        if (commonTypeBeans.isEmpty()) {
            //分类集合
            commonTypeBeans.add(new CommonTypeBean("3", "打印版", false));
            commonTypeBeans.add(new CommonTypeBean("4", "原版", false));
            TreeSet<Integer> integers = new TreeSet<>();
            for (int i = 0; i < lists.size(); i++) {
                integers.add(Integer.valueOf(lists.get(i).years));
            }
            for (Integer temp : integers) {
                commonTypeBeans.add(new CommonTypeBean(temp.toString(), temp.toString(), false));
            }
            topAdapter1.setNewData(commonTypeBeans);
        }

        mindMapBeans = lists;
        mindMapAdapter.setNewData(mindMapBeans);
    }

    /**
     * Mode "1" callback. An empty result opens the course details screen with item_id under "id";
     * otherwise the list is shown.
     */
    @Override
    public void getOrderDownload(List<MindMapBean> mindMapBeans) {
        this.mindMapBeans = mindMapBeans;
        if (this.mindMapBeans.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item_id);
            startAct(this, CourseDeailsActivity2.class, bundle);
        } else {
            mindMapAdapter.setNewData(this.mindMapBeans);
        }
    }

    /**
     * Set on the UI thread when the download dialog is created, then updated by the progress
     * callback.
     */
    private TextView tv_progress;
    private ProgressBar mProgress;

    /**
     * The bean goes into the intent under "pdfBean" before its file is known; bean.file is set on
     * each path before the intent is started.
     */
    private void lookPdf(Activity activity, MindMapBean bean, RTextView mRTextView) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);

        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissionList, boolean allGranted) {
                // A partial grant counts as a refusal: the dialog offers to open the settings page
                // for the listed permissions and returns without downloading.
                if (!allGranted) {
                    DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissionList);
                        }
                    });
                    return;
                }
                // The file check and the download start run off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        String path;
                        // From Android Q the app-specific external files directory is used;
                        // earlier versions use the shared external storage root. Both use the
                        // "yitikupdf" subfolder.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            path = getExternalFilesDir(null) + File.separator + "yitikupdf";
                        } else {
                            path = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                        }
                        // When the file already exists, the viewer opens directly with no dialog.
                        if (Tools.isExistxFile(activity, bean.id + ".pdf")) {
                            bean.file = new File(path, bean.id + ".pdf");
                            startActivity(intent);
                        } else {
                            // The dialog is posted to the UI thread; the download below starts
                            // without waiting for it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog = DialogUtil.createDownLoadZiliao(MyCourseZiLiaoActivity.this);
                                    mProgress = dialog.findViewById(R.id.progress);
                                    tv_progress = dialog.findViewById(R.id.tv_progress);
                                }
                            });
                            // Saves bean.urls as path/<id>.pdf, the same name the existence check
                            // and the long-press delete use.
                            DownloadUtil.get().download(activity, bean.urls, path, bean.id + ".pdf", new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {

                                    // Restores the row label, records the downloaded file on the
                                    // bean, closes the dialog and opens the viewer.
                                    mRTextView.setText("下载");
                                    mRTextView.setClickable(true);

                                    bean.file = file;
                                    dialog.dismiss();
                                    startActivity(intent);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    // Progress is shown as a percentage. The row label is disabled
                                    // during the download so the same item cannot start a second
                                    // download.
                                    mProgress.setProgress(progress);
                                    tv_progress.setText(progress + "%");

                                    mRTextView.setText("下载中");
                                    mRTextView.setClickable(false);
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    // Failure closes the dialog, re-enables the button and says
                                    // so; bean.file stays unset and the viewer is not opened.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            mRTextView.setText("下载");
                                            mRTextView.setClickable(true);
                                            ToastUtil.showShort(MyCourseZiLiaoActivity.this, "下载失败");
                                        }
                                    });
                                }
                            });
                        }
                    }
                }).start();

            }

            // Permanently denied: offers to open the settings page. Otherwise a toast reports the
            // failure and nothing else happens.
            @Override
            public void onDenied(List<String> permissionList, boolean doNotAskAgain) {

                if (doNotAskAgain) {
                    DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissionList);
                        }
                    });
                } else {
                    ToastUtil.showShort(MyCourseZiLiaoActivity.this, "获取存储权限失败");
                }
            }
        });

    }


    //分类集合
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
}
