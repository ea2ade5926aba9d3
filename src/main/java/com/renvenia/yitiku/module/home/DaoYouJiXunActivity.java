/*
 * Shows a row of subject tabs restored from saved preferences above a list of two fixed study
 * items, and decides what an item tap opens from the selected subject. Selecting a tab sets
 * subjectId, then chapterId through getId, then title. The item click handler reads those three
 * fields. Tapping the first item opens an answer list for chapterId. The other item builds a PDF
 * address from subjectId and passes it to lookPdf, which checks storage permission and then opens
 * a cached copy or downloads one behind a progress dialog.
 */
package com.renvenia.yitiku.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.renvenia.yitiku.util.ImageLoadUtil;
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

public class DaoYouJiXunActivity extends BaseActivity {
    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;
    @BindView(R.id.img_bj)
    ImageView img_bj;
    private ZhuAnBottomAdapter adapter;
    private ZhuAnTabAdapter tabAdapter;
    /**
     * Fixed content for the bottom list, filled once in initData; each entry's position decides
     * what a tap on it opens.
     */
    private List<CommonTypeBean> list = new ArrayList<>();
    /**
     * Replaced wholesale from preferences in initView, then changed in place by tab clicks and
     * saved back under the same key.
     */
    private List<CommonTypeBean> tabs = new ArrayList<>();
    /**
     * Starts as "94", which getId does not map, so chapterId stays empty and item taps only show a
     * toast until a mapped subject is chosen.
     */
    private String subjectId = "94";
    private String title = "";
    /**
     * Empty means no material is available; the item click handler checks this before opening
     * anything.
     */
    private String chapterId = "";
    private String imgUrl="https://static.example/ytk/electric/kqjx_bg.jpg";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingjixun_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("2025导游考前集训营");
        ImageLoadUtil.loadImg(this,imgUrl,img_bj,0);
        tabAdapter = new ZhuAnTabAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_xinjiaocai_tab.setLayoutManager(linearLayoutManager);
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12.0F)));
        rc_xinjiaocai_tab.setAdapter(tabAdapter);

        adapter = new ZhuAnBottomAdapter();
        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15.0F)));
        rc_xinjiaocai.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // chapterId is empty for subject "260", for the default subject, and for any
                // unmapped subject chosen before a mapped one.
                if (TextUtils.isEmpty(chapterId)){
                    ToastUtil.showShort(DaoYouJiXunActivity.this, "暂无资料，敬请等待~");
                }else {
                    // Position 0 is the first entry added in initData; every other position is
                    // treated as the PDF entry.
                    if (position == 0) {//必做题
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("chapter_id", chapterId);
                        bundle.putString("t_title", "必做题");
                        startAct(DaoYouJiXunActivity.this, CommonAnswerListActivity.class, bundle);
                    } else {
                        // The PDF address is built from subjectId rather than chapterId, so it
                        // follows the selected tab even though the empty check above uses
                        // chapterId.
                        MindMapBean mindMapBean = new MindMapBean(title, "https://images.example/pdf/75/"+subjectId+".pdf", 0);
                        Log.e("知行合一", "onItemClick: ============" + mindMapBean.urls);
                        lookPdf(mindMapBean);
                    }
                }
            }
        });

        // Each stored element's isChoose flag marks the tab whose selection is restored on this
        // launch.
        tabs = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // If several entries are flagged, the last one wins, because each match overwrites
        // subjectId, chapterId and title in turn.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isChoose) {
                subjectId=tabs.get(i).id;
                // Must follow the subjectId assignment, since getId reads that field.
                getId();
                title=tabs.get(i).name;
            }
        }

        tabAdapter.setNewData(tabs);
    }

    @Override
    protected void initData() {
        // Uses tabs and tabAdapter created in initView, so initView has to have run before this.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Clears every flag except the tapped one, leaving exactly one chosen tab;
                    // tapping position 2 of four leaves only index 2 true.
                    tabs.get(i).isChoose = i == position;
                    if (i == position) {
                        Log.e(TAG, "onItemClick: ==============" + new Gson().toJson(tabs.get(i)));
                        subjectId = tabs.get(i).id;
                        getId();
                        title=tabs.get(i).name;
                        // parseInt needs a numeric id string, and a non-numeric id throws here
                        // after subjectId and chapterId have already changed; right_id is later
                        // part of the cached PDF file name.
                        SPUtil.putInt(DaoYouJiXunActivity.this, "right_id", Integer.parseInt(subjectId));
                        SPUtil.putString(DaoYouJiXunActivity.this, "right_name", tabs.get(i).name);
                    }
                }
                // Saving the whole list keeps the chosen flag, so the next initView restores this
                // selection.
                SPUtil.putString(DaoYouJiXunActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(tabs));
                tabAdapter.notifyDataSetChanged();
            }
        });

        // Order matters: the item click handler treats index 0 as the required-questions entry and
        // index 1 as the PDF entry.
        list.add(new CommonTypeBean("考前", "精准50分", R.mipmap.img_xinjiaocai_item_one));
        list.add(new CommonTypeBean("一小时", "通关秒题技巧", R.mipmap.img_xinjiaocai_item_two));
        adapter.setNewData(list);
    }

    @OnClick(R.id.iv_choose_data)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Opens ChooseTestActivity3 with type 3 for the choose-data icon; any other view id does
     * nothing.
     */
    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_choose_data:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
        }
    }

    /**
     * Taken from the download dialog on the UI thread and then updated by the download listener;
     * both stay null until the first download starts.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    private void lookPdf(MindMapBean mindMapBean) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", mindMapBean);
        intent.putExtras(bundle);
        // The worker thread runs only when the storage permission group is fully granted; a
        // partial grant or a permanent denial offers the system permission screen instead.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) { //未全部授权
                            DialogUtil.create2BtnInfoDialog2(DaoYouJiXunActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(DaoYouJiXunActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The name joins the bean title with the saved left_id and
                                // right_id, so one title under different subjects gets separate
                                // files; title T with left_id 1 and right_id 257 gives T1257.pdf.
                                String fileName = mindMapBean.title + SPUtil.getInt(DaoYouJiXunActivity.this, "left_id") + SPUtil.getInt(DaoYouJiXunActivity.this, "right_id") + ".pdf";
                                String filePath;
                                // API 29 and above store files in the app's own external files
                                // directory; older versions use the shared external storage root,
                                // each under a yitikupdf folder.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filePath = getExternalFilesDir(null) + File.separator + "yitikupdf";
                                } else {
                                    filePath = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                }
                                // If a file with this name already exists, the viewer opens it and
                                // nothing is downloaded.
                                if (Tools.isExistxFile(DaoYouJiXunActivity.this, fileName)) {
                                    mindMapBean.file = new File(filePath, fileName);
                                    startActivity(intent);
                                } else {
                                    //如果没有，则下载
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(DaoYouJiXunActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        // An interrupt during the wait ends the thread without
                                        // starting the download.
                                        return;
                                    }
                                    // The viewer starts only after a successful download, once the
                                    // bean's file has been set; a failure just closes the dialog
                                    // without a message.
                                    DownloadUtil.get().download(DaoYouJiXunActivity.this, mindMapBean.urls, filePath, fileName, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            mindMapBean.file = file;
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
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the request is permanently blocked, so only the
                        // settings screen can grant it; any other denial just shows a short toast.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(DaoYouJiXunActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(DaoYouJiXunActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(DaoYouJiXunActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

    /**
     * Maps five subject ids to chapter ids; for example "257" gives "10483" and "260" gives an
     * empty chapter. Any other id leaves chapterId unchanged, so the chapter of an earlier tab can
     * carry over.
     */
    private void getId() {
        switch (subjectId) {
            case "256":
                chapterId = "10481";
                break;
            case "257":
                chapterId = "10483";
                break;
            case "258":
                chapterId = "10485";
                break;
            case "259":
                chapterId = "10487";
                break;
            case "260":
                chapterId = "";
                break;
        }
    }
}
