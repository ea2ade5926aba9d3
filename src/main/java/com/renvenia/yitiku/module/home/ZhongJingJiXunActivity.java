/*
 * Shows a horizontal row of subject tabs above a fixed two-item list of study materials. Picking a
 * tab sets subjectId, derives chapterId through getId, rebuilds title and saves the choice in
 * SPUtil preferences. Tapping the first material opens CommonAnswerListActivity for chapterId.
 * Tapping the second builds a PDF bean from subjectId and passes it to lookPdf, which asks for
 * storage permission and then, on a worker thread, either reuses a saved file or downloads it
 * behind a progress dialog before starting LookPdfActivity. Both items do nothing but show a toast
 * while chapterId is empty. initData attaches its listener to tabAdapter, which initView creates.
 */
package com.renvenia.yitiku.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZhuAnBottomAdapter;
import com.renvenia.yitiku.module.home.adapter.ZhuAnTabAdapter;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ZhongJingJiXunActivity extends BaseActivity {
    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;
    private ZhuAnBottomAdapter adapter;
    private ZhuAnTabAdapter tabAdapter;
    /**
     * Material rows are filled in initData; position 0 opens the question list and position 1
     * opens the PDF.
     */
    private List<CommonTypeBean> list = new ArrayList<>();
    private List<CommonTypeBean> tabs = new ArrayList<>();
    /**
     * These are defaults for when no stored tab is chosen; getId only runs for a chosen tab, so in
     * that case chapterId stays empty.
     */
    private String subjectId = "94";
    private String title = "中级经济基础";
    /**
     * An empty value means the current subject has no material, so item taps only show a toast.
     */
    private String chapterId = "";
    /**
     * These are assigned from the download dialog on the UI thread before the download starts, and
     * onDownloading updates them.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    @Override
    public void initView() {
        setTitle("2025中经考前集训营");
        tabAdapter = new ZhuAnTabAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rc_xinjiaocai_tab.setLayoutManager(manager);
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_xinjiaocai_tab.setAdapter(tabAdapter);
        adapter = new ZhuAnBottomAdapter();
        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        rc_xinjiaocai.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(chapterId)) {
                    ToastUtil.showShort(ZhongJingJiXunActivity.this, "暂无资料，敬请等待~");
                } else {
                    // Position 0 is the first row added in initData; every other position is
                    // treated as the PDF row.
                    if (position == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("chapter_id", chapterId);
                        bundle.putString("t_title", "必做题");
                        startAct(ZhongJingJiXunActivity.this, CommonAnswerListActivity.class, bundle);
                    } else {
                        // The PDF address ends with subjectId, so each subject tab points at its
                        // own file.
                        MindMapBean bean = new MindMapBean(title, "https://cdn.quizapp.example/pdf/32/" + subjectId + ".pdf", 0);
                        Log.e("知行合一", "onItemClick: ============" + bean.urls);
                        lookPdf(bean);
                    }
                }
            }
        });
        // The tab list is read from the JSON saved under APP_CHOOSE_SUBJECTS, which the tab click
        // listener also writes.
        tabs = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // The loop does not break, so if several entries have isChoose set, the last one decides
        // subjectId, chapterId and title.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isChoose) {
                subjectId = tabs.get(i).id;
                getId();
                title = "中经" + tabs.get(i).name;
            }
        }
        tabAdapter.setNewData(tabs);
    }

    @Override
    protected void initData() {
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Only the tapped tab is marked chosen and all others are cleared, so exactly
                    // one stays selected.
                    tabs.get(i).isChoose = i == position;
                    if (i == position) {
                        Log.e(TAG, "onItemClick: ==============" + new Gson().toJson(tabs.get(i)));
                        subjectId = tabs.get(i).id;
                        getId();
                        title = "中经" + tabs.get(i).name;
                        // parseInt needs a numeric tab id; the stored right_id later becomes part
                        // of the cached PDF file name in lookPdf.
                        SPUtil.putInt(ZhongJingJiXunActivity.this, "right_id", Integer.parseInt(subjectId));
                        SPUtil.putString(ZhongJingJiXunActivity.this, "right_name", tabs.get(i).name);
                    }
                }
                // The whole list is written back so the next initView restores the same selection.
                SPUtil.putString(ZhongJingJiXunActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(tabs));
                tabAdapter.notifyDataSetChanged();
            }
        });
        list.add(new CommonTypeBean("考前", "精准50分", R.mipmap.img_xinjiaocai_item_one));
        list.add(new CommonTypeBean("一小时", "通关秒题技巧", R.mipmap.img_xinjiaocai_item_two));
        adapter.setNewData(list);
    }

    @OnClick(R.id.iv_choose_data)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingjixun_layout;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Tapping iv_choose_data opens ChooseTestActivity3 with type 3.
     */
    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.iv_choose_data) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            startAct(this, ChooseTestActivity3.class, bundle);
        }
    }

    /**
     * bean is packed into the intent before permission is asked. Its file is assigned later,
     * before startActivity, and still reaches the viewer because the Bundle holds the object until
     * the intent is sent.
     */
    private void lookPdf(MindMapBean bean) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);
        // 申请存储权限
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant, a dialog offers the system permission page and the
                        // method stops without downloading.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(ZhongJingJiXunActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(ZhongJingJiXunActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The cache name combines bean.title with the stored left_id and
                                // right_id, so each subject choice gets its own file; for example,
                                // title T with left_id 1 and right_id 95 gives T195.pdf.
                                String apkName = bean.title + SPUtil.getInt(ZhongJingJiXunActivity.this, "left_id") + SPUtil.getInt(ZhongJingJiXunActivity.this, "right_id") + ".pdf";
                                String apkSaveDir = "";
                                // From Android 10 (Q) the app-specific external directory is used;
                                // older versions use a folder on shared external storage.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    apkSaveDir = getExternalFilesDir(null) + File.separator + "yitikupdf";
                                } else {
                                    apkSaveDir = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                }
                                // If the file is already present, the download is skipped and the
                                // viewer opens with the saved copy.
                                if (Tools.isExistxFile(ZhongJingJiXunActivity.this, apkName)) {
                                    File file = new File(apkSaveDir, apkName);
                                    bean.file = file;
                                    startActivity(intent);
                                } else {
                                    // The dialog is built on the main thread and the download is
                                    // started from this worker thread once the dialog exists.
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(ZhongJingJiXunActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        // This wait makes sure mProgress and tv_progress are
                                        // assigned before any download callback touches them; if
                                        // the thread is interrupted, it returns without
                                        // downloading or opening anything.
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        return;
                                    }
                                    DownloadUtil.get().download(ZhongJingJiXunActivity.this, bean.urls, apkSaveDir, apkName, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The downloaded file is attached to the same bean
                                            // already in the intent, so the viewer receives it.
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
                                            // On failure the dialog closes and the viewer is not
                                            // opened.
                                            dialog.dismiss();
                                        }
                                    });

                                }

                            }
                        }).start();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, the system will not ask again, so the dialog offers
                        // the settings page; otherwise only a failure toast appears.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(ZhongJingJiXunActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(ZhongJingJiXunActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(ZhongJingJiXunActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

    /**
     * Maps subjectId to the chapter used by the question list. 119 clears chapterId so taps show
     * the no-material toast, and any id not listed leaves the previous chapterId in place.
     */
    private void getId() {
        switch (subjectId) {
            case "94":
                chapterId = "10272";
                break;
            case "95":
                chapterId = "10274";
                break;
            case "96":
                chapterId = "10276";
                break;
            case "97":
                chapterId = "10278";
                break;
            case "98":
                chapterId = "10280";
                break;
            case "99":
                chapterId = "10282";
                break;
            case "119":
                chapterId = "";
                break;

        }
    }
}
