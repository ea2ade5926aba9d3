/*
 * Lists five fixed topic entries: tapping the first opens a chooser of two chapters that leads to
 * an answer list, while tapping any other downloads that entry's PDF if needed and opens it in
 * LookPdfActivity. Opening needs the storage permission group via XXPermissions, and files are
 * cached under a yitikupdf folder with names built from the title and two saved ids. A new thread
 * waits for the UI thread to build a progress dialog, then starts the download whose callbacks
 * fill that dialog.
 */
package com.renvenia.yitiku.module.wireman;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.CommonAnswerListActivity;
import com.renvenia.yitiku.module.home.LookPdfActivity;
import com.renvenia.yitiku.module.wireman.adapter.SocialWorkerAdapter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SocialWorkerActivity extends BaseActivity {

    @BindView(R.id.rc_wireman)
    RecyclerView rc_wireman;

    /**
     * lists backs the adapter and is read by click position, so its order must match the rows.
     */
    private SocialWorkerAdapter adapter;
    private List<MindMapBean> lists = new ArrayList<>();
    /**
     * Chapter choices offered by the dialog for the first entry, each pairing an id string with a
     * display title.
     */
    private List<CommonTypeBean> dialogLists = new ArrayList<>();
    @BindView(R.id.iv_bj)
    ImageView iv_bj;
    /**
     * Set on the UI thread inside lookPdf once the download dialog exists, then read by
     * onDownloading.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        dialogLists.add(new CommonTypeBean("9263","2024-2025年时政要点"));
        dialogLists.add(new CommonTypeBean("9264","二十大专题"));

        setTitle("社工专题");
        lists.add(new MindMapBean("【2025新增大纲】时政专 题考点","https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf", R.mipmap.img_social_icon_1));
        lists.add(new MindMapBean("二十大核心考点全解","https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf",R.mipmap.img_social_icon_2));
        lists.add(new MindMapBean("二十届三中全会全面解读","https://files.example/filepath/2025-03-05/rsvs5cnvZaafBUiMxeGmOWYiOMVlg93k8NU9aIdK.pdf",R.mipmap.img_social_icon_3));
        lists.add(new MindMapBean("习近平总书记对社会工作的重要指示","https://files.example/filepath/2025-03-05/cKYdUw1K3BcvOjUVhTmxGV7tPKyDgYvySmcgdbF8.pdf",R.mipmap.img_social_icon_4));
        lists.add(new MindMapBean("中央社会工作会议精神解读","https://files.example/filepath/2025-03-05/PtYTxKBIpUm4d1EEpB6aPopjcOqQ4DmaXPl7ZHHp.pdf",R.mipmap.img_social_icon_5));

        rc_wireman.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SocialWorkerAdapter();
        rc_wireman.setAdapter(adapter);
        adapter.setNewData(lists);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Position 0 opens the chapter chooser instead of a PDF, even though its bean carries
            // a URL.
            if (i==0){
                DialogUtil.createChooseSoical(SocialWorkerActivity.this, "", dialogLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // type 0 and the first and second strings the dialog returns are passed on
                        // as chapter_id and t_title.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("chapter_id",strings[0]);
                        bundle.putString("t_title",strings[1]);
                        startAct(SocialWorkerActivity.this, CommonAnswerListActivity.class, bundle);
                    }
                });
            }else {
                // Positions 1 to 4 index lists directly.
                lookPdf(lists.get(i));
            }
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    /**
     * The intent is built first so both the cached and the downloaded branch can start it. The
     * Bundle holds the bean object itself and is written out only when startActivity runs, so the
     * later assignment to bean.file travels with it.
     */
    private void lookPdf(final MindMapBean bean) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean",bean);
        intent.putExtras(bundle);

        XXPermissions.with(this).permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only part of the storage group granted nothing is downloaded; the
                        // dialog offers to open the settings page for those permissions.
                        if (!all) {
                            //  提示没有开通存储权限
                            DialogUtil.create2BtnInfoDialog2(SocialWorkerActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(SocialWorkerActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        // The existence check and download run on a new thread so they stay off
                        // the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: title T with left_id 3 and right_id 7 gives "T37.pdf".
                                String name = bean.title+SPUtil.getInt(SocialWorkerActivity.this,"left_id")+""+ SPUtil.getInt(SocialWorkerActivity.this,"right_id")+".pdf";
                                String path;
                                // From API 29 the app-specific external files directory is used,
                                // below that the shared external storage root, each with a
                                // yitikupdf subfolder.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    path = getExternalFilesDir(null) + File.separator + "yitikupdf";
                                }else {
                                    path = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                }
                                // When a file of that name already exists, no download happens and
                                // bean.file points at path/name.
                                if (Tools.isExistxFile(SocialWorkerActivity.this,name)){
                                    bean.file =new File(path,name);
                                    startActivity(intent);
                                }else {
                                    // The latch holds this thread until the UI thread has created
                                    // the dialog and found its progress views, so the download
                                    // never starts while they are unset.
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog= DialogUtil.createDownLoadZiliao(SocialWorkerActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        // An interrupted wait ends the thread without downloading.
                                        return;
                                    }

                                    DownloadUtil.get().download(SocialWorkerActivity.this, bean.urls, path, name, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            bean.file=file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // Example: progress 42 shows as "42%".
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress+"%");
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // A failed download only closes the dialog; nothing
                                            // opens and no message appears.
                                            dialog.dismiss();
                                        }
                                    });
                                }

                            }
                        }).start();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means further prompts are blocked, so the settings page is
                        // offered; otherwise a short failure toast appears.
                        if (never) {
                            //  提示没有开通存储权限
                            DialogUtil.create2BtnInfoDialog2(SocialWorkerActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(SocialWorkerActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(SocialWorkerActivity.this, "获取存储权限失败");
                        }

                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_social_layout;
    }
}
