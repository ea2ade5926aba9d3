/*
 * Shows one course package's detail screen, with a two-year tab switch, a subject filter, a list
 * of study materials, and optional QR-code, retake and mailing actions. Each query sends the
 * presenter the current id, pack_id, year and subject_id. The result comes back through
 * getPackageDetail1, which rebuilds the subject options, restyles the year tabs and refills the
 * material list. Tapping a material's child entry requests storage permission, downloads the PDF
 * if it is not already cached, and opens the viewer. Year-tab and subject clicks change the shared
 * query fields and query again.
 */
package com.renvenia.yitiku.module.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.CourseProgressAdapter1;
import com.renvenia.yitiku.module.course.contract.CourseProgressContract1;
import com.renvenia.yitiku.module.course.presenter.CourseProgressPresenter1;
import com.renvenia.yitiku.module.home.LookPdfActivity;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class CourseProgressActivity1 extends BaseActivity<CourseProgressPresenter1> implements CourseProgressContract1.View {
    @BindView(R.id.rc_taocan_progress)
    RecyclerView rc_taocan_progress;
    @BindView(R.id.tv_year_1)
    TextView tv_year_1;
    @BindView(R.id.tv_year_2)
    TextView tv_year_2;
    @BindView(R.id.li_status)
    LinearLayout li_status;
    @BindView(R.id.tv_change_name)
    TextView tv_change_name;
    @BindView(R.id.tv_line_1)
    RTextView tv_line_1;
    @BindView(R.id.tv_line_2)
    RTextView tv_line_2;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;
    @BindView(R.id.tv_chongxiu)
    TextView tv_chongxiu;
    @BindView(R.id.img_course_ewm)
    ImageView img_course_ewm;
    @BindView(R.id.rtv_zzzl)
    RTextView rtv_zzzl;
    @BindView(R.id.tao_can_title)
    TextView tao_can_title;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R.id.rl_status_right)
    RelativeLayout rl_status_right;
    /**
     * id and pack_id come from the launching intent and never change afterwards; together with
     * year and subject_id they form the four arguments of every getPackageDetail1 request.
     */
    private String id = "";
    private String pack_id = "";
    private CourseProgressAdapter1 adapter;
    /**
     * True while the first year tab is selected; setStatus and setStatus1 derive all tab styling
     * from it.
     */
    private boolean isleft = true;
    /**
     * "0" stands for the all-subjects option; only a response to a "0" query rebuilds
     * commonTypeBeans.
     */
    private String subject_id = "0";
    private String subject_name = "全部科目";
    /**
     * Holds only the response's attr entries that have at least one download or course item; the
     * adapter shows this same list, so item-click positions index straight into it.
     */
    private List<CourseProgressBean.AttrDTO> mlists = new ArrayList<>();
    /**
     * Options for the subject chooser; after a rebuild the first entry is always the all-subjects
     * option, marked selected.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Set from the response: "0" hides the retake button, "1" routes it to ChongXiuActivity, and
     * any other value routes it to ShenHeActivity.
     */
    private String again;
    private String title;
    /**
     * QR-code address from the latest response; an empty value hides the image, and the save
     * action reloads the image from this address.
     */
    private String imageUrl = "";
    /**
     * Starts as the intent's "year" extra and is replaced by a tab's text when a tab is clicked;
     * getPackageDetail1 compares it with years[0], so it must not be null.
     */
    private String year;

    @Override
    public void initPresenter() {
        // Clears the window background drawable.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        // The extras must be read before initData runs, because initData sends them to the
        // presenter.
        id = getIntent().getStringExtra("id");
        pack_id = getIntent().getStringExtra("pack_id");
        year = getIntent().getStringExtra("year");
        // Binds the presenter to this view so its results are delivered to getPackageDetail1.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTitle("套餐详情");
        setBlueTitle3();
        // The adapter shows this view whenever the filtered material list is empty.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料~");
        adapter = new CourseProgressAdapter1();
        rc_taocan_progress.setLayoutManager(new LinearLayoutManager(this));
        rc_taocan_progress.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // The first load always uses the default all-subjects selection.
        tv_change_name.setText(subject_name);
        mPresenter.getPackageDetail1(id, pack_id, year, subject_id);
    }

    @Override
    public void getPackageDetail1(CourseProgressBean bean) {
        imageUrl = bean.qrcode;
        // The options are rebuilt only on an all-subjects query; after a specific subject is
        // chosen, the earlier option list stays as it was.
        if (subject_id.equals("0")) {
            commonTypeBeans.clear();
            CommonTypeBean commonTypeBean = new CommonTypeBean("0", "全部科目", true);
            commonTypeBean.shortName = "全部科目";
            commonTypeBeans.add(commonTypeBean);
            for (int i = 0; i < bean.subjectAry.size(); i++) {
                CommonTypeBean typeBean = new CommonTypeBean(bean.subjectAry.get(i).subject_id, bean.subjectAry.get(i).subject_name, false);
                typeBean.shortName = bean.subjectAry.get(i).subject_name;
                commonTypeBeans.add(typeBean);
            }
        }
        // Picks the highlighted tab from the response. If years is ["A","B"] and year is "B",
        // isleft becomes false and the right tab is styled as selected. years must hold at least
        // one entry.
        isleft = year.equals(bean.years.get(0));

        tv_year_1.setText(bean.years.get(0));
        if (bean.years.size() > 1) {
            tv_year_2.setText(bean.years.get(1));
        }
        // setStatus1 only restyles; setStatus would send another request and trigger this callback
        // again.
        setStatus1();
        // With only one year the right tab is hidden but keeps its space, because INVISIBLE does
        // not collapse the layout.
        if (bean.years.size() == 1) rl_status_right.setVisibility(View.INVISIBLE);

        // Entries whose download and course lists are both empty are dropped, so they never appear
        // as rows.
        mlists.clear();
        for (int j = 0; j < bean.attr.size(); j++) {
            if (!bean.attr.get(j).download.isEmpty() || !bean.attr.get(j).course.isEmpty()) {
                mlists.add(bean.attr.get(j));
            }
        }

        // Only the first kept entry starts expanded; with three kept entries the flags become
        // true, false, false.
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).isLook = i == 0;
        }

        title = bean.title;
        again = bean.again;
        tv_last_time.setText("到期时间：" + bean.last_date);
        tv_chongxiu.setVisibility(again.equals("0") ? View.GONE : View.VISIBLE);
        img_course_ewm.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadImg(this, imageUrl, img_course_ewm, 0);
        rtv_zzzl.setVisibility(bean.express.equals("0") ? View.GONE : View.VISIBLE);
        tao_can_title.setText(bean.title);
        // The adapter gets the same list object, so later clear and add calls on mlists change the
        // data behind it.
        adapter.setNewData(mlists);
        // Both listeners are set again on every response and replace the previous ones.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Toggles one row's expanded state and redraws only that row.
                mlists.get(position).isLook = !mlists.get(position).isLook;
                adapter1.notifyItemChanged(position);
            }
        });
        adapter.setOnClickChildListener(new CourseProgressAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... type) {
                // The adapter passes at least four values in this order: id, file suffix, download
                // address, title.
                MindMapBean mindMapBean = new MindMapBean();
                mindMapBean.id = type[0];
                mindMapBean.suffix = type[1];
                mindMapBean.urls = type[2];
                mindMapBean.title = type[3];
                lookPdf(CourseProgressActivity1.this, mindMapBean);
            }
        });
    }

    /**
     * Assigned on the UI thread when the download dialog is created in lookPdf, and read by the
     * download progress callback.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    /**
     * 查看PDF
     */
    private void lookPdf(Activity activity, MindMapBean mindMapBean) {
        // The intent wraps the same bean whose file field is filled in below; the field is set
        // before startActivity, so it is included when the extras are sent.
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", mindMapBean);
        intent.putExtras(bundle);

        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the storage group was granted; the dialog
                        // offers to open the permission settings instead of downloading.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(CourseProgressActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CourseProgressActivity1.this, permissions);
                                }
                            });
                            return;
                        }
                        // A worker thread does the cache check and waits on the latch, so neither
                        // blocks the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // From Android Q onward files go to the app's external files
                                // directory, and before that to the shared storage root, both
                                // under "yitikupdf". The file name is id.suffix, so id "12" with
                                // suffix "pdf" gives "12.pdf".
                                String mPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getExternalFilesDir(null) + File.separator + "yitikupdf" : Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                // A cached file is opened directly, with no dialog and no
                                // download.
                                if (Tools.isExistxFile(activity, mindMapBean.id + "." + mindMapBean.suffix)) {
                                    mindMapBean.file = new File(mPath, mindMapBean.id + "." + mindMapBean.suffix);
                                    startActivity(intent);
                                } else {
                                    // The dialog is built on the UI thread and this worker
                                    // thread starts the download once the dialog exists.
                                    final CountDownLatch latch = new CountDownLatch(1);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(CourseProgressActivity1.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                            latch.countDown();
                                        }
                                    });
                                    try {
                                        // Blocks until the UI thread has created the dialog and
                                        // bound mProgress and tv_progress, so the download
                                        // callbacks find them set. If the wait is interrupted, no
                                        // download is started.
                                        latch.await();
                                    } catch (InterruptedException e) {
                                        return;
                                    }

                                    DownloadUtil.get().download(activity, mindMapBean.urls, mPath, mindMapBean.id + "." + mindMapBean.suffix, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The downloaded file is attached to the bean before
                                            // the viewer starts.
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
                                            // A failed download only closes the dialog; no viewer
                                            // opens and no message is shown.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently; only then does
                        // the dialog point to settings, otherwise a short toast reports the
                        // failure.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(CourseProgressActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CourseProgressActivity1.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(CourseProgressActivity1.this, "获取存储权限失败");
                        }
                    }
                });

    }

    /**
     * Clicks on these seven views go first through the base class's doubleClickFilter; doClick
     * below handles each of the same ids.
     */
    @OnClick({R.id.tv_chongxiu, R.id.rl_status_left, R.id.rl_status_right, R.id.rl_change, R.id.iv_finish, R.id.img_course_ewm, R.id.rtv_zzzl})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // One bundle is created per click but filled only by the cases that start another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.rtv_zzzl:
                // The package id is passed under the key "pickId".
                bundle.putString("pickId", id);
                startAct(this, PaperMailActivity.class, bundle);
                break;
            case R.id.img_course_ewm:
                // Saving the QR image to the gallery requires storage permission, so the same
                // grant, partial-grant and denial handling as lookPdf applies.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(CourseProgressActivity1.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(CourseProgressActivity1.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // The dialog displays the QR image; its confirm action starts the
                                // save.
                                DialogUtil.createZhuJiaoDailog(CourseProgressActivity1.this, imageUrl, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... pwd) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Glide's submit().get() blocks until the bitmap is
                                                    // loaded, which is why this runs on its own thread.
                                                    // On failure the stack trace is printed and no toast
                                                    // appears.
                                                    Tools.saveImageToGallery(CourseProgressActivity1.this, Glide.with(CourseProgressActivity1.this).asBitmap().load(imageUrl).submit().get());
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(CourseProgressActivity1.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(CourseProgressActivity1.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(CourseProgressActivity1.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(CourseProgressActivity1.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
            case R.id.tv_chongxiu:
                bundle.putString("pickId", id);
                bundle.putString("title", title);
                // This screen is closed after the retake or review screen starts, so returning
                // does not show stale package details.
                startAct(this, again.equals("1") ? ChongXiuActivity.class : ShenHeActivity.class, bundle);
                finish();
                break;
            case R.id.rl_status_left:
                // The year comes from the tab's text; setStatus then restyles the tabs and queries
                // again, keeping the current subject.
                year = tv_year_1.getText().toString();
                isleft = true;
                setStatus();
                break;
            case R.id.rl_status_right:
                year = tv_year_2.getText().toString();
                isleft = false;
                setStatus();
                break;
            case R.id.rl_change:
                // The chooser returns the chosen subject's id and name. The new query keeps the
                // current year, and choosing "0" rebuilds the options.
                DialogUtil.createChooseKeMuDailog1(CourseProgressActivity1.this, rl_change, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... type) {
                        subject_id = type[0];
                        subject_name = type[1];
                        tv_change_name.setText(subject_name);
                        mPresenter.getPackageDetail1(id, pack_id, year, subject_id);
                    }
                });
                break;
        }
    }

    /**
     * Restyles the tabs from isleft and then requests data for the current year and subject; it
     * serves tab clicks.
     */
    private void setStatus() {
        li_status.setBackgroundResource(isleft ? R.mipmap.img_taocan_change_1 : R.mipmap.img_taocan_change_2);
        tv_line_1.setVisibility(isleft ? View.VISIBLE : View.INVISIBLE);
        tv_line_2.setVisibility(isleft ? View.INVISIBLE : View.VISIBLE);
        tv_year_1.setTextColor(isleft ? Color.parseColor("#000000") : Color.parseColor("#606060"));
        tv_year_2.setTextColor(isleft ? Color.parseColor("#606060") : Color.parseColor("#000000"));
        tv_year_1.setTypeface(Typeface.create(Typeface.DEFAULT, isleft ? Typeface.BOLD : Typeface.NORMAL));
        tv_year_2.setTypeface(Typeface.create(Typeface.DEFAULT, !isleft ? Typeface.BOLD : Typeface.NORMAL));
        // The response arrives in getPackageDetail1, which calls setStatus1 rather than this
        // method, so no request loop forms.
        mPresenter.getPackageDetail1(id, pack_id, year, subject_id);
    }

    /**
     * Applies the same tab styling as setStatus but sends no request, so the response handler can
     * call it safely.
     */
    private void setStatus1() {
        li_status.setBackgroundResource(isleft ? R.mipmap.img_taocan_change_1 : R.mipmap.img_taocan_change_2);
        tv_line_1.setVisibility(isleft ? View.VISIBLE : View.INVISIBLE);
        tv_line_2.setVisibility(isleft ? View.INVISIBLE : View.VISIBLE);
        tv_year_1.setTextColor(isleft ? Color.parseColor("#000000") : Color.parseColor("#606060"));
        tv_year_2.setTextColor(isleft ? Color.parseColor("#606060") : Color.parseColor("#000000"));
        tv_year_1.setTypeface(Typeface.create(Typeface.DEFAULT, isleft ? Typeface.BOLD : Typeface.NORMAL));
        tv_year_2.setTypeface(Typeface.create(Typeface.DEFAULT, !isleft ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_progress_layout1;
    }

}
