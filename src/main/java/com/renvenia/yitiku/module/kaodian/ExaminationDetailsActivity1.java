/*
 * Shows one exam point in a WebView, lets the user page between points, mark a point's status,
 * change the font size and download a related PDF to share through WeChat. initData fires two
 * presenter requests, and the view callbacks getPointsDetail and getPointsGoods fill the fields
 * that the click handlers read later: contents, ids, page counters, PDF url and title. isLearning
 * picks which HTML is shown: "0" shows content1 and any other value shows content2. The PDF path
 * runs from storage permission to a goods dialog, then to a download on a worker thread if no
 * cached file exists, and ends in share(), which builds a WeChat file message.
 */
package com.renvenia.yitiku.module.kaodian;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointsDetails;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.yitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ExaminationDetailsActivity1 extends BaseActivity<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {

    @BindView(R.id.tv_exam_details_count)
    TextView tv_exam_details_count;
    @BindView(R.id.tv_num_one)
    TextView tv_num_one;
    @BindView(R.id.tv_num_two)
    TextView tv_num_two;
    @BindView(R.id.tv_num_three)
    TextView tv_num_three;
    @BindView(R.id.tv_num_four)
    TextView tv_num_four;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    @BindView(R.id.tv_exam_details_web)
    WebView tv_exam_details_web;
    @BindView(R.id.rtv_baogao)
    RTextView rtv_baogao;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_jzl;
    @BindView(R.id.rtv_zfx)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_line_one)
    RTextView rtv_line_one;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_line_two;
    @BindView(R.id.rtv_line_three)
    RTextView rtv_line_three;
    @BindView(R.id.rtv_line_four)
    RTextView rtv_line_four;
    @BindView(R.id.tv_size_1)
    RTextView tv_size_1;
    @BindView(R.id.tv_size_2)
    RTextView tv_size_2;
    @BindView(R.id.tv_size_3)
    RTextView tv_size_3;

    /**
     * webContent holds content1, shown while isLearning is "0". isLearning is the server's flag
     * and stays null until the first detail arrives.
     */
    private String webContent, isLearning;
    /**
     * id comes from the intent and is sent with every request. pointsId starts from the intent and
     * is replaced by each detail response. nextId and prvId are the neighbours used for paging.
     */
    private String id, pointsId, nextId, prvId;
    /**
     * When keyword is empty or contains "大转盘", the top counters and the status buttons are shown.
     */
    private String keyword = "";

    @Override
    public void initPresenter() {
        // Binds the presenter to this view so its results arrive in the contract callbacks below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        // May be null; every later check goes through TextUtils.isEmpty, which treats null as
        // empty.
        keyword = getIntent().getStringExtra("keyword");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        setTitle(TextUtils.isEmpty(keyword) ? "考点速记" : keyword);

        id = getIntent().getStringExtra("id");
        pointsId = getIntent().getStringExtra("pointsId");

        // The first touch while isLearning is "0" flips it to "1" and reloads content2 at the
        // current size. Before any detail loads, isLearning is null and touches change nothing.
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ("0".equals(isLearning)) {
                    isLearning = "1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent1, textSize), "text/html", "utf-8", null);
                }
                // Returning false leaves the touch to the WebView, so scrolling and taps still
                // work.
                return false;
            }
        });
        // rtv_jzl below is hidden with INVISIBLE instead of GONE, so it keeps its space in the
        // layout.
        li_top.setVisibility(TextUtils.isEmpty(keyword) || keyword.contains("大转盘") ? View.VISIBLE : View.GONE);
        rtv_zfx.setVisibility(TextUtils.isEmpty(keyword) || keyword.contains("大转盘") ? View.VISIBLE : View.GONE);
        rtv_jzl.setVisibility(TextUtils.isEmpty(keyword) || keyword.contains("大转盘") ? View.VISIBLE : View.INVISIBLE);
        rtv_baogao.setVisibility(TextUtils.isEmpty(keyword) || keyword.contains("大转盘") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {

        // Both requests are fired here. The goods request passes the saved "left_id" int as text,
        // e.g. 3 becomes "3".
        mPresenter.getPointsDetail(id, pointsId);
        mPresenter.getPointsGoods(id, SPUtil.getInt(this, "left_id") + "");
    }

    /**
     * Clicks on these ids are passed to the base class through doubleClickFilter. doClick below
     * switches on the same ids.
     */
    @OnClick({
            R.id.rtv_fenxiang, R.id.item_ce_mulu, R.id.rtv_pdf_xiazai,
            R.id.rtv_zfx, R.id.rtv_jzl, R.id.rtv_baogao, R.id.tv_prv, R.id.tv_next,
            R.id.tv_size_1, R.id.tv_size_2, R.id.tv_size_3,
            R.id.rtv_line_one, R.id.rtv_line_two, R.id.rtv_line_three, R.id.rtv_line_four
    })
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Font size passed to FontUtils.getHtmlData. It is only ever set to 16, 18 or 20, and the
     * default of 16 matches tv_size_1.
     */
    private int textSize = 16;

    /**
     * Highlights the chosen size button with white text on blue and greys the others. For example,
     * textSize 18 highlights tv_size_2 only.
     */
    private void setStatus() {
        tv_size_1.setTextColor(textSize == 16 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));
        tv_size_2.setTextColor(textSize == 18 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));
        tv_size_3.setTextColor(textSize == 20 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));

        tv_size_1.setBackgroundColorNormal(textSize == 16 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        tv_size_2.setBackgroundColorNormal(textSize == 18 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        tv_size_3.setBackgroundColorNormal(textSize == 20 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        // Uses the same content1/content2 choice as getPointsDetail, so changing the size keeps
        // the content currently shown. Before the detail has loaded there is nothing to redraw.
        if (isLearning != null) {
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(isLearning.equals("0") ? webContent : webContent1, textSize), "text/html", "utf-8", null);
        }

    }

    @Override
    public void doClick(View v) {

        // The bundle carries the point now shown (pointsId) and is used by the catalogue and
        // report screens.
        Bundle bundle = new Bundle();
        bundle.putString("id", pointsId);
        switch (v.getId()) {

            case R.id.item_ce_mulu:
                bundle.putString("keyword", keyword);
                startAct(this, KnowledgeActivity.class, bundle);
                break;
            case R.id.rtv_pdf_xiazai:
                // goods is null until getPointsGoods has run, so a tap before then is ignored.
                if (goods == null || goods.info == null) {
                    return;
                }
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is handled like a refusal: the dialog offers the
                                // system permission page instead of continuing.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                                            "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                                }
                                            });
                                    return;
                                }

                                // The goods dialog takes two callbacks. The first asks for
                                // confirmation and then deletes the file named pdfTitle, and the
                                // second downloads the file if needed and shares it.
                                DialogUtil.createShareGoodsDailog(ExaminationDetailsActivity1.this, goods, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... strings) {

                                        DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {

                                                Tools.delete(ExaminationDetailsActivity1.this, pdfTitle);
                                            }
                                        });

                                    }
                                }, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... strings) {

                                        // The file check and the download run off the UI thread.
                                        // Dialog work is posted back with runOnUiThread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // From Android Q onward the app-specific external
                                                // directory is used; earlier versions use the shared
                                                // storage root. Both get a "yitikupdf" subfolder.
                                                String savePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getExternalFilesDir(null) + File.separator + "yitikupdf" : Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";

                                                // If the file is already present, the download is
                                                // skipped and the saved copy is shared.
                                                if (Tools.isExistxFile(ExaminationDetailsActivity1.this, pdfTitle)) {
                                                    file = new File(savePath, pdfTitle);
                                                    share();
                                                } else {
                                                    // The worker waits on this latch until the UI thread
                                                    // has created the progress dialog and found its
                                                    // views, so the download callbacks below see
                                                    // non-null dialog, mProgress and tv_progress.
                                                    final CountDownLatch latch = new CountDownLatch(1);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog = DialogUtil.createDownLoadZiliao(ExaminationDetailsActivity1.this);
                                                            mProgress = dialog.findViewById(R.id.progress);
                                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                                            latch.countDown();
                                                        }
                                                    });
                                                    try {
                                                        latch.await();
                                                    } catch (InterruptedException e) {
                                                        // If the wait is interrupted, the download is
                                                        // abandoned.
                                                        return;
                                                    }
                                                    DownloadUtil.get().download(ExaminationDetailsActivity1.this, pdfURL, savePath, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                        @Override
                                                        public void onDownloadSuccess(File file1) {

                                                            // Stored in the field because share() reads file
                                                            // when the user confirms.
                                                            file = file1;
                                                            dialog.dismiss();
                                                            share();
                                                        }

                                                        @Override
                                                        public void onDownloading(int progress) {

                                                            // Progress is a percentage, e.g. 42 shows as "42%".
                                                            mProgress.setProgress(progress);
                                                            tv_progress.setText(progress + "%");
                                                        }

                                                        @Override
                                                        public void onDownloadFailed(Exception e) {

                                                            // On failure the progress dialog is closed and
                                                            // nothing else is reported.
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }
                                        }).start();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the permission was permanently denied, so only the
                                // settings page can grant it. Otherwise a short toast reports the
                                // failure.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                                            "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                                }
                                            });
                                } else {
                                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
            case R.id.rtv_fenxiang:
                // Shares a WeChat mini-program page path with the app logo and a title.
                Tools.shareToWx(this, "/pages/quick/index", R.mipmap.logo, "考点速记");
                break;
            case R.id.rtv_zfx:
                // rtv_zfx sends status "0" and rtv_jzl sends "1", both for pointsIdOne, the
                // detail's info.id rather than its points_id.
                mPresenter.setPointStatus(pointsIdOne, "0");
                break;
            case R.id.rtv_jzl:
                mPresenter.setPointStatus(pointsIdOne, "1");
                break;
            case R.id.rtv_baogao:
                startAct(this, KnowledgeResultActivity.class, bundle);
                break;
            case R.id.tv_prv:
                // pages is the 1-based position of the current point. With pages 1, previous is
                // refused; with pages 5 and total 5, next is refused.
                if (pages == 1) {
                    ToastUtil.showShort(this, "已经是第一个!");
                    return;
                }
                mPresenter.getPointsDetail(id, prvId);
                break;
            case R.id.tv_next:
                if (pages == total) {
                    ToastUtil.showShort(this, "已经是最后一个!");
                    return;
                }
                mPresenter.getPointsDetail(id, nextId);
                break;
            // Each size button sets its size and redraws through setStatus.
            case R.id.tv_size_1:
                textSize = 16;
                setStatus();
                break;
            case R.id.tv_size_2:
                textSize = 18;
                setStatus();
                break;
            case R.id.tv_size_3:
                textSize = 20;
                setStatus();
                break;
        }
    }

    /**
     * Both are copied from each detail response's base block.
     */
    private int pages, total;
    private String pointsIdOne, webContent1;

    @Override
    public void getPointsDetail(PointsDetails bean) {

        // content1 and content2 are kept together so isLearning can switch between them without a
        // new request.
        webContent = bean.info.content1;
        webContent1 = bean.info.content2;
        isLearning = bean.info.is_learning;
        pages = bean.base.pages;
        total = bean.base.total;
        // Overwriting pointsId makes later bundles refer to the point now shown, not the one
        // opened from the intent.
        pointsId = bean.info.points_id;
        pointsIdOne = bean.info.id;
        if (TextUtils.isEmpty(keyword) || keyword.contains("大转盘")) {
            // With is_learning "0", only rtv_jzl is shown; otherwise only rtv_zfx.
            rtv_zfx.setVisibility(bean.info.is_learning.equals("0") ? View.GONE : View.VISIBLE);
            rtv_jzl.setVisibility(bean.info.is_learning.equals("0") ? View.VISIBLE : View.GONE);
        }

        nextId = bean.base.next;
        prvId = bean.base.prv;
        tv_num_one.setText(bean.base.total + "");
        tv_num_two.setText(bean.base.learning);
        tv_num_three.setText(bean.base.finish);
        tv_num_four.setText(bean.base.didnot);
        tv_title.setText(bean.info.title);
        // For example, pages 3 and total 40 give "考点3/40".
        tv_exam_details_count.setText("考点" + bean.base.pages + "/" + bean.base.total);
        // Draws the content chosen by isLearning at the current font size.
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(isLearning.equals("0") ? webContent : webContent1, textSize), "text/html", "utf-8", null);
    }

    @Override
    public void setPointStatus(BaseResponse bean) {

        // Swaps the two status buttons locally after the call succeeds, without asking the server
        // again.
        rtv_zfx.setVisibility(rtv_zfx.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Uses != GONE because initView may have left rtv_jzl INVISIBLE, which also counts as
        // shown here.
        rtv_jzl.setVisibility(rtv_jzl.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
        // If the point was at "0", the next point is loaded. Otherwise the flag is set to "0" and
        // content1 is redrawn in place.
        if (isLearning.equals("0")) {
            mPresenter.getPointsDetail(id, nextId);
        } else {
            isLearning = "0";
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, textSize), "text/html", "utf-8", null);

        }
    }

    private String pdfTitle, pdfURL;
    private File file;
    private IWXAPI api;
    private TextView tv_progress;
    private ProgressBar mProgress;
    private PointsGoodsBean goods;

    @Override
    public void getPointsGoods(PointsGoodsBean bean) {
        pdfURL = bean.info.urls;
        // A missing ".pdf" is appended, e.g. "notes" becomes "notes.pdf". This name is used for
        // the cache check, deletion, saving and the share message.
        pdfTitle = bean.info.title.contains(".pdf") ? bean.info.title : bean.info.title + ".pdf";
        goods = bean;
    }

    /**
     * The prompt is posted to the UI thread because share() is called from the worker thread and
     * from the download callback.
     */
    private void share() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The first listener is for the cancel button and does nothing.
                DialogUtil.create2BtnInfoDialog1(ExaminationDetailsActivity1.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {


                        WXFileObject fileObj = new WXFileObject();
                        WXMediaMessage msg = new WXMediaMessage();
                        // checkAndroidNotBelowN returns true, so the choice rests on
                        // checkVersionValid. A supported WeChat gets a FileProvider content URI;
                        // otherwise the raw file path is used.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File file1 = new File(file.getPath());
                            fileObj.filePath = getFileUri(file1);
                        } else {
                            fileObj.filePath = file.getPath();
                        }
                        msg.mediaObject = fileObj;
                        // Title and description are both the file name, ending in ".pdf".
                        msg.description = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        msg.title = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction
                        // tag.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        api.sendReq(req);
                    }
                });

            }
        });

    }

    /**
     * 判断微信是否支持文件分享功能
     */
    public boolean checkVersionValid() {
        // Compares the installed WeChat's reported API level with a fixed threshold; any lower
        // value returns false.
        if (api.getWXAppSupportAPI() < 0x27000D00) {
            return false;
        }
        return true;
    }

    public boolean checkAndroidNotBelowN() {
        // Returns true whatever the platform level.
        return true;
    }

    /**
     * 通过内容提供者的形式来让外部访问自己的原理
     *
     * @param shareFile 需要所要分享的文件
     * @return 文件Uri
     */
    public String getFileUri(File shareFile) {
        // Returns null for a null or missing file, and that null becomes the message's file path.
        if (shareFile == null || !shareFile.exists()) {
            return null;
        }
        //1.需要共享的文件路径,来源于FileProvider同名方法
        Uri uri = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", shareFile);
        //2.分享的权限
        //设置对FileProvider提供的文件具有读权限
        grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Read permission on this URI has been granted to the WeChat package, so WeChat can open
        // the file through the provider.
        return uri.toString();
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_examination_details_layout1;
    }
}
