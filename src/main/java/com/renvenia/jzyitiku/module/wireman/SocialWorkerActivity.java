/*
 * Shows a fixed list of five topic rows in a RecyclerView and reacts to taps. A tap on the first
 * row opens a chooser of two question sets and then starts the answer list for the picked set. A
 * tap on any other row goes through lookPdf, which asks for storage permission. It then either
 * opens an already saved PDF or shows a progress dialog, downloads the file and opens the viewer.
 * The same bean object travels from lists into the viewer's Bundle, and its file field is filled
 * in just before the viewer starts.
 */
package com.renvenia.jzyitiku.module.wireman;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.bean.MindMapBean;
import com.renvenia.jzyitiku.component.BaseActivity;
import com.renvenia.jzyitiku.module.home.CommonAnswerListActivity;
import com.renvenia.jzyitiku.module.home.LookPdfActivity;
import com.renvenia.jzyitiku.module.wireman.adapter.SocialWorkerAdapter;
import com.renvenia.jzyitiku.permission.PermissionInterceptor;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.jzyitiku.util.DownloadUtil;
import com.renvenia.jzyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SocialWorkerActivity extends BaseActivity  {
    @BindView(R.id.rc_wireman)
    RecyclerView rc_wireman;
    @BindView(R.id.iv_bj)
    ImageView iv_bj;

    /**
     * Row data in adapter order, so a click position indexes straight into this list.
     */
    private List<MindMapBean> lists = new ArrayList<>();
    /**
     * Entries for the first row's chooser dialog, each pairing a chapter id string with a title.
     */
    private List<CommonTypeBean> dialogLists = new ArrayList<>();

    private SocialWorkerAdapter adapter;
    /**
     * Looked up from the download dialog on the UI thread and then updated by the download
     * progress callback.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The id strings are passed on as chapter_id, so they must match the chapters the answer
        // list screen loads.
        dialogLists.add(new CommonTypeBean("9263","2024-2025年时政要点"));
        dialogLists.add(new CommonTypeBean("9264","二十大专题"));

        setTitle("社工专题");
        // Each row holds a title, a PDF URL and an icon; the title also names the saved file on
        // disk.
        lists.add(new MindMapBean("【2025新增大纲】时政专 题考点", "https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf", R.mipmap.img_social_icon_2));
        lists.add(new MindMapBean("二十大核心考点全解", "https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf", R.mipmap.img_social_icon_3));
        lists.add(new MindMapBean("二十届三中全会全面解读", "https://files.example/filepath/2025-03-05/rsvs5cnvZaafBUiMxeGmOWYiOMVlg93k8NU9aIdK.pdf", R.mipmap.img_social_icon_4));
        lists.add(new MindMapBean("习近平总书记对社会工作的重要指示", "https://files.example/filepath/2025-03-05/cKYdUw1K3BcvOjUVhTmxGV7tPKyDgYvySmcgdbF8.pdf",R.mipmap.img_social_icon_5));
        lists.add(new MindMapBean("中央社会工作会议精神解读", "https://files.example/filepath/2025-03-05/PtYTxKBIpUm4d1EEpB6aPopjcOqQ4DmaXPl7ZHHp.pdf",R.mipmap.img_spjx));

        rc_wireman.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SocialWorkerAdapter();
        rc_wireman.setAdapter(adapter);
        adapter.setNewData(lists);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The first item opens a chooser of question sets, the others open their PDF
                if (position==0){
                  // The first two values the chooser confirms are forwarded as chapter_id and
                  // t_title, with type fixed at 0.
                  DialogUtil.createChooseSoical(SocialWorkerActivity.this, "", dialogLists, new DialogUtil.OnComfirmListening3() {
                      @Override
                      public void confirm(String... values) {
                          Bundle bundle = new Bundle();
                          bundle.putInt("type", 0);
                          bundle.putString("chapter_id",values[0]);
                          bundle.putString("t_title",values[1]);
                          startAct(SocialWorkerActivity.this, CommonAnswerListActivity.class, bundle);
                      }
                  });
                }else{
                    // Rows 1 to 4 lead here; the bean is the same object held in lists, so a file
                    // set on it stays for later taps.
                    lookPdf(lists.get(position));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_layout;
    }

    /**
     * The bean is put in the Bundle by reference, and the Bundle is only flattened when
     * startActivity runs, so setting bean.file beforehand reaches the viewer.
     */
    private void lookPdf(MindMapBean bean) {
        Intent intent=new Intent(this, LookPdfActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("pdfBean",bean);
        intent.putExtras(bundle);
        // Requests the whole storage group through the interceptor; all of the outcomes are
        // handled in the callback below.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted; the user is
                        // offered the settings page and no PDF is opened.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(SocialWorkerActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(SocialWorkerActivity.this, permissions);
                                }

                            });
                            return;
                        }
                        // Open the cached PDF if present, otherwise download it first
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String pdfPath;
                                // On Android 10 and later the app-specific external directory is
                                // used, since scoped storage limits the shared root; older
                                // versions use the external storage root.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    pdfPath = getExternalFilesDir(null) + File.separator + "jzyitikupdf";
                                } else {
                                    pdfPath = Environment.getExternalStorageDirectory() + File.separator + "jzyitikupdf";
                                }
                                // The saved file is named title plus .pdf inside pdfPath, and the
                                // download below writes to that same name, so a second tap on a
                                // row skips the download.
                                if (Tools.isExistxFile(SocialWorkerActivity.this,bean.title + ".pdf")) {
                                    bean.file = new File(pdfPath, bean.title + ".pdf");
                                    startActivity(intent);
                                } else {
                                    // The worker waits until the dialog and its two views exist,
                                    // because the progress callback writes to mProgress and
                                    // tv_progress and would hit null fields if the download
                                    // started first.
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // dialog is an inherited field that is reused by the
                                            // download callbacks to dismiss it.
                                            dialog = DialogUtil.createDownLoadZiliao(SocialWorkerActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        // If the worker is interrupted, no download starts and no
                                        // viewer opens.
                                        return;
                                    }
                                    DownloadUtil.get().download(SocialWorkerActivity.this, bean.urls, pdfPath, bean.title + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The file must be set before startActivity, because
                                            // the viewer reads it from the serialized bean.
                                            bean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the dialog closes and nothing is opened,
                                            // so the user can tap the row again to retry.
                                            dialog.dismiss();
                                        }
                                    });

                                }
                            }
                        }).start();

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never means the permission is denied for good, so only the settings page
                        // can grant it; otherwise a short toast is shown.
                        if (never) {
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
}
