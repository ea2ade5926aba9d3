/*
 * Shows a subject tab strip and a two-item list for a pre-exam training screen, and opens either a
 * question list or a subject PDF. The subjects are read from the APP_CHOOSE_SUBJECTS preference as
 * JSON in initData. Tapping a tab updates the shared fields subjectId, chapterId (through getId)
 * and title, then saves the choice back. Item clicks read those fields at click time. Item 0
 * starts CommonAnswerListActivity with chapterId. Item 1 builds a MindMapBean and passes it to
 * lookPdf, which asks for storage permission, then opens a cached file or downloads it behind a
 * progress dialog before starting LookPdfActivity.
 */
package com.renvenia.yitiku.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

public class ZhuAnJiXunActivity extends BaseActivity {

    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;
    private ZhuAnBottomAdapter adapter;
    private ProgressBar mProgress;
    private TextView tv_progress;
    private List<CommonTypeBean> list = new ArrayList<>();
    private List<CommonTypeBean> tabs = new ArrayList<>();
    private ZhuAnTabAdapter tabAdapter;

    /**
     * Defaults used until initData finds a tab marked as chosen; they match chapterId's default of
     * "10132".
     */
    private String subjectId = "68";
    private String title = "注安安全生产管理";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjixun_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("2025注安考前集训营");
        tabAdapter = new ZhuAnTabAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_xinjiaocai_tab.setLayoutManager(manager);
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_xinjiaocai_tab.setAdapter(tabAdapter);


        adapter = new ZhuAnBottomAdapter();
        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        rc_xinjiaocai.setAdapter(adapter);
        // The list holds exactly the two items added in initData, so position 0 is the question
        // list and any other position is the PDF.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);

                    // chapterId is read when the item is clicked, not when the listener is set, so
                    // a later tab change is reflected here.
                    bundle.putString("chapter_id", chapterId);
                    bundle.putString("t_title", "必做题");
                    startAct(ZhuAnJiXunActivity.this, CommonAnswerListActivity.class, bundle);
                } else {
                    // The PDF path ends in the current subjectId plus ".pdf", so subjectId "69"
                    // requests 69.pdf; the bean carries the current title.
                    MindMapBean bean = new MindMapBean(title, "https://imgs.edu-provider.example/pdf/27/" + subjectId + ".pdf",0);
                    Log.e("知行合一", "onItemClick: ============"+bean.urls );
                    lookPdf(bean);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Gson rebuilds the saved subject list; the tab click handler writes the same key, so the
        // last selection is restored on the next launch.
        tabs = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());

        // The loop does not break, so if several entries are marked chosen, the last one sets
        // subjectId, chapterId and title.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isChoose) {
                subjectId = tabs.get(i).id;
                // getId must run after subjectId is set, because it maps the new subjectId to
                // chapterId.
                getId();
                title = "注安"+tabs.get(i).name;
            }
        }


        tabAdapter.setNewData(tabs);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Clears every other flag so only the tapped tab stays chosen.
                    tabs.get(i).isChoose = i == position;
                    if (i == position) {
                        subjectId = tabs.get(i).id;
                        getId();
                        title = "注安"+tabs.get(i).name;
                            // Integer.parseInt throws NumberFormatException if a subject id is not
                            // numeric; right_id is later part of the PDF file name.
                            SPUtil.putInt(ZhuAnJiXunActivity.this, "right_id", Integer.parseInt(subjectId));
                            SPUtil.putString(ZhuAnJiXunActivity.this, "right_name", tabs.get(i).name);
                    }
                }
                // Saves the whole list with the new flags, which is what initData parses on the
                // next start.
                SPUtil.putString(ZhuAnJiXunActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(tabs));
                tabAdapter.notifyDataSetChanged();
            }
        });
        // Order matters: the item click handler treats index 0 as the question list and index 1 as
        // the PDF.
        list.add(new CommonTypeBean("考前", "精准50分", R.mipmap.img_xinjiaocai_item_one));
        list.add(new CommonTypeBean("一小时", "通关秒题技巧", R.mipmap.img_xinjiaocai_item_two));
        adapter.setNewData(list);
    }

    /**
     * Default that getId would give for subjectId "68"; it stays in place if the chosen subject
     * has no case in getId.
     */
    private String chapterId = "10132";

    /**
     * The generated binding calls this for iv_choose_data through a debouncing listener; it only
     * hands off to the superclass.
     */
    @OnClick({R.id.iv_choose_data})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_data://选课界面
                Bundle bundle0 = new Bundle();
                bundle0.putInt("type", 3);
                // Opens the course chooser with type 3.
                startAct(ZhuAnJiXunActivity.this, ChooseTestActivity3.class, bundle0);
                break;
        }
    }

    /**
     * The Intent and its bundle are built before the permission request so every callback path can
     * start the same viewer.
     */
    private void lookPdf(MindMapBean bean){
        Intent intent = new Intent(ZhuAnJiXunActivity.this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated like a refusal: the dialog offers to open the
                        // permission settings, and nothing is downloaded.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(ZhuAnJiXunActivity.this, false, "提示",
                                    "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ZhuAnJiXunActivity.this, permissions);
                                        }
                                    });
                            return;
                        }
                        // Uses a worker thread because it blocks on latch.await; waiting on the UI
                        // thread would deadlock, since the latch is released by a Runnable posted
                        // to that same thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Cache key built from the title and both saved ids, e.g. title
                                // "注安X", left_id 3, right_id 69 gives "注安X369.pdf"; a changed
                                // subject or title gives a different file.
                                final String name = bean.title +
                                        SPUtil.getInt(ZhuAnJiXunActivity.this, "left_id") +
                                        SPUtil.getInt(ZhuAnJiXunActivity.this, "right_id") + ".pdf";
                                String dirPath;
                                // From Android 10 (Q) on, files go in the app-specific external
                                // directory instead of the shared storage root.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    dirPath = getExternalFilesDir(null) + File.separator + "yitikupdf";
                                } else {
                                    dirPath = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                }
                                // Cache hit: no dialog or download, and the viewer opens directly.
                                if (Tools.isExistxFile(ZhuAnJiXunActivity.this, name)) {
                                    bean.file = new File(dirPath, name);
                                    startActivity(intent);
                                } else {
                                    // The download callbacks use dialog, mProgress and
                                    // tv_progress, so the worker waits until the UI thread has
                                    // created them.
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(ZhuAnJiXunActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        // If interrupted while waiting, it gives up without
                                        // downloading or opening the viewer.
                                        return;
                                    }
                                    DownloadUtil.get().download(ZhuAnJiXunActivity.this, bean.urls, dirPath, name, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The bundle holds this bean object and is parceled
                                            // when startActivity runs, so the file set here
                                            // reaches the viewer.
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
                                            // On failure the dialog is closed and the viewer is
                                            // not opened; no message is shown here.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial offers a route to system settings; an ordinary denial
                        // only shows a short toast.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            DialogUtil.create2BtnInfoDialog2(ZhuAnJiXunActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(ZhuAnJiXunActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(ZhuAnJiXunActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

    /**
     * Maps subjectId to chapterId, e.g. "70" gives "10136". A subjectId with no case leaves
     * chapterId at its previous value.
     */
    private void getId() {
        switch (subjectId) {
            case "68":
                chapterId = "10132";
                break;
            case "69":
                chapterId = "10134";
                break;
            case "70":
                chapterId = "10136";
                break;
            case "71":
                chapterId = "10140";
                break;
            case "72":
                chapterId = "10142";
                break;
            case "74":
                chapterId = "10138";
                break;
            case "216":
                chapterId = "10148";
                break;
            case "217":
                chapterId = "10146";
                break;
            case "218":
                chapterId = "10144";
                break;
            case "219":
                chapterId = "10150";
                break;
        }
    }

}
