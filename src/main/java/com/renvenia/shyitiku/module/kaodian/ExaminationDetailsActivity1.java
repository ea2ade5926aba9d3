/*
 * Shows one item of a paged series fetched through the presenter and renders its HTML in a
 * WebView, stepping to the previous or next item by ids that come back with each response. The
 * Intent supplies the ids, initData sends the two first requests, and the presenter calls back
 * getPointsDetail and getPointsGoods. Those callbacks fill the fields that doClick, the WebView
 * touch listener and setPointStatus read later. isLearning picks which of two HTML bodies is
 * shown, and a touch or a status change switches it locally. Another click path asks for storage
 * permission, reuses or downloads a PDF on a worker thread, and then offers to send it to WeChat
 * as a file.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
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

/**
 * 考点速记详情
 */
public class ExaminationDetailsActivity1 extends BaseActivity<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {

    /**
     * Butter Knife fills these fields from layout ids that differ from the field names; the
     * binding class below pairs each field with its id.
     */
    @BindView(R.id.tv_gfjl_time)
    TextView tv_num_one;
    @BindView(R.id.tv_give_up)
    TextView tv_num_two;
    @BindView(R.id.tv_gfjx_title)
    TextView tv_num_three;
    @BindView(R.id.tv_gfjl_score)
    TextView tv_num_four;
    @BindView(R.id.rtv_collect_jx)
    RTextView rtv_line_one;
    @BindView(R.id.rtv_confirm)
    RTextView rtv_line_two;
    @BindView(R.id.rtv_commit)
    RTextView rtv_line_three;
    @BindView(R.id.rtv_click)
    RTextView rtv_line_four;
    /**
     * WebView bound to id tv_calendar that renders the HTML body of the current item.
     */
    @BindView(R.id.tv_calendar)
    WebView tv_exam_details_web;
    @BindView(R.id.tv_operation)
    TextView tv_title;
    @BindView(R.id.tv_cache)
    TextView tv_exam_details_count;

    /**
     * rtv_zfx and rtv_jzl are kept with opposite visibility; rtv_zfx is shown when isLearning is
     * not "0" and rtv_jzl when it is "0".
     */
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_address)
    RTextView rtv_jzl;


    /**
     * id comes from the Intent and is sent unchanged with every detail request; pointsId starts
     * from the Intent and is replaced by each response.
     */
    private String id;
    private String pointsId;
    /**
     * nextId and prvId are base.next and base.prv of the latest response, read by the next and
     * previous buttons and by setPointStatus.
     */
    private String nextId;
    private String prvId;
    /**
     * webContent holds info.content1 and webContent1 holds info.content2; which one is shown
     * depends on isLearning.
     */
    private String webContent;
    private String webContent1;

    /**
     * pages is the 1-based position of the current item and total is the item count; the
     * navigation checks compare pages with 1 and with total.
     */
    private int pages;
    private int total;

    /**
     * Copied from info.is_learning on each response, then changed locally by the touch listener
     * and by setPointStatus.
     */
    private String isLearning;
    /**
     * pointsIdOne is info.id, which is kept apart from info.points_id; only the status requests
     * send it.
     */
    private String pointsIdOne;


    /**
     * pdfURL is appended to the download host; pdfTitle is the file name on disk and in the share
     * message.
     */
    private String pdfURL;
    private PointsGoodsBean goods;
    private String pdfTitle;
    /**
     * These come from the download dialog, are saved by the UI-thread runnable and are written by
     * onDownloading.
     */
    private TextView tv_progress;
    private ProgressBar mProgress;
    /**
     * file is set either to the cached path or by onDownloadSuccess, and share() reads its path.
     */
    private File file;
    /**
     * Created in initView; share() and checkVersionValid both depend on it.
     */
    private IWXAPI api;

    @Override
    public void initPresenter() {
        // Gives the presenter this view so that it can call back getPointsDetail, setPointStatus
        // and getPointsGoods.
        mPresenter.setVM(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empy_address_layout;
    }

    @Override
    public void initView() {

        // The last argument, true, makes the SDK check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        setTitle("考点速记");


        id = getIntent().getStringExtra("id");
        pointsId = getIntent().getStringExtra("pointsId");

        // On any touch while isLearning is "0", this sets it to "1" and swaps the body to
        // content2; nothing is sent to the server. Returning false lets the WebView still handle
        // the touch, so scrolling keeps working.
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 在这里处理点击事件
                if ("0".equals(isLearning)) {
                    isLearning = "1";

                    // Text size 15 goes to FontUtils.getHtmlData; the base URL is null and the
                    // encoding is utf-8.
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent1, 15), "text/html", "utf-8", null);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Detail and goods are requested separately. The goods fields stay null until
        // getPointsGoods runs, which is why the download branch checks goods first.
        mPresenter.getPointsDetail(id, pointsId);
        // The stored int "left_id" is sent as a string.
        mPresenter.getPointsGoods(id, SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    @OnClick({R.id.li_Zj, R.id.li_jifen, R.id.li_jfdh, R.id.iv_taolun, R.id.tv_lnzt_name, R.id.tv_fourth_ping_bokecc,
            R.id.rtv_shoucang, R.id.rtv_address, R.id.img_two1, R.id.rl_my_ziliao, R.id.rl_wdpt, R.id.rtv_dzf})
    public void doubleClickFilter(View view) {
        // This only delegates to the base implementation; the annotation lists the ids that the
        // binding class routes here.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The bundle carries the current pointsId and is read only by the two startAct cases.
        Bundle bundle = new Bundle();
        bundle.putString("id", pointsId);
        switch (view.getId()) {

            case R.id.tv_lnzt_name://上一个
                // The first item has pages == 1; for example, at "考点1/10" previous only shows a
                // toast.
                if (pages == 1) {
                    ToastUtil.showShort(this, "已经是第一个!");
                    return;
                }
                // The response goes to getPointsDetail, which replaces every per-item field,
                // including prvId and nextId.
                mPresenter.getPointsDetail(id, prvId);

                break;

            case R.id.img_two1:
                startAct(this, KnowledgeActivity.class, bundle);
                break;
            case R.id.rl_my_ziliao:
                startAct(this, KnowledgeResultActivity.class, bundle);
                break;
            case R.id.tv_fourth_ping_bokecc://下一个
                // The last item has pages == total; for example, at "考点10/10" next is blocked.
                if (pages == total) {
                    ToastUtil.showShort(this, "已经是最后一个!");
                    return;
                }
                mPresenter.getPointsDetail(id, nextId);
                break;
            case R.id.rtv_shoucang:
                // rtv_shoucang sends status "0" and rtv_address sends "1", both keyed by
                // pointsIdOne; the reply reaches setPointStatus.
                mPresenter.setPointStatus(pointsIdOne, "0");
                break;
            case R.id.rtv_address:
                mPresenter.setPointStatus(pointsIdOne, "1");
                break;
            case R.id.rl_wdpt://微信分享
                // Shares a page path with an icon and title through Tools; no file is involved.
                Tools.shareToWx(this, "/pages/quick/index", R.mipmap.iv_more_settings, "考点速记");
                break;
            case R.id.rtv_dzf:
                // This guard makes the click do nothing until getPointsGoods has stored a goods
                // record that has an info field.
                if (goods == null || goods.info == null) return;
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {//需要判断权限
                                // all is false when only part of the storage group was granted;
                                // the dialog offers the settings screen and the download stops.
                                if (!all) {
                                    //提示跳转设置 界面
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The confirm values are ignored. The file check and download run
                                // on a new thread so that the UI thread is not blocked.
                                DialogUtil.createShareGoodsDailog(ExaminationDetailsActivity1.this, goods, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... value) {
                                        //分享
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On API 29 and up the folder sits in the app's
                                                // external files dir, and below that in the shared
                                                // storage root, with "shyitikupdf" as the subfolder
                                                // in both cases.
                                                String path = Build.VERSION.SDK_INT >= 29 ? getExternalFilesDir(null) + File.separator + "shyitikupdf" : Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";

                                                // The cache check passes only pdfTitle; when it is
                                                // true, file is built from path plus pdfTitle
                                                // without downloading.
                                                if (Tools.isExistxFile(ExaminationDetailsActivity1.this, pdfTitle)) {
                                                    //存在
                                                    file = new File(path, pdfTitle);

                                                    share();
                                                } else {
                                                    //显示下载框
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog = DialogUtil.createDownLoadZiliao(ExaminationDetailsActivity1.this);
                                                            mProgress = dialog.findViewById(com.common.base.R.id.outline);
                                                            tv_progress = dialog.findViewById(R.id.tv_left_title);
                                                        }
                                                    });

                                                    // The file is saved as path/pdfTitle, so the next
                                                    // tap can find it through the existing-file branch.
                                                    DownloadUtil.get().download(ExaminationDetailsActivity1.this, "https://download.example" + pdfURL, path, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                        @Override
                                                        public void onDownloadSuccess(File file) {
                                                            // The parameter shadows the field, so the field is
                                                            // assigned explicitly for share() to read.
                                                            ExaminationDetailsActivity1.this.file = file;
                                                            dialog.dismiss();
                                                            share();
                                                        }

                                                        @Override
                                                        public void onDownloading(int progress) {
                                                            mProgress.setProgress(progress);
                                                            tv_progress.setText(progress + "%");
                                                        }

                                                        @Override
                                                        public void onDownloadFailed(Exception e) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // This checks dialog for null because dialog is
                                                                    // assigned by the UI-thread runnable posted earlier.
                                                                    if (dialog != null) dialog.dismiss();
                                                                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "下载失败");
                                                                }
                                                            });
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
                                // never means the permission was denied permanently, so only the
                                // settings screen can grant it; otherwise a toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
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
        }
    }

    @Override
    public void getPointsDetail(PointsDetails pointsDetails) {
        // Every navigation response overwrites all of these, so nothing from the previous item
        // carries over.
        webContent = pointsDetails.info.content1;
        webContent1 = pointsDetails.info.content2;
        isLearning = pointsDetails.info.is_learning;
        pages = pointsDetails.base.pages;
        total = pointsDetails.base.total;
        pointsId = pointsDetails.info.points_id;
        pointsIdOne = pointsDetails.info.id;


        // Both visibilities come from the same is_learning value, which leaves the two buttons
        // opposite.
        rtv_zfx.setVisibility(pointsDetails.info.is_learning.equals("0") ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(pointsDetails.info.is_learning.equals("0") ? View.VISIBLE : View.GONE);

        nextId = pointsDetails.base.next;
        prvId = pointsDetails.base.prv;
        tv_num_one.setText(pointsDetails.base.total + "");
        tv_num_two.setText(pointsDetails.base.learning);
        tv_num_three.setText(pointsDetails.base.finish);
        tv_num_four.setText(pointsDetails.base.didnot);
        tv_title.setText(pointsDetails.info.title);
        // For example, pages 3 and total 10 give "考点3/10".
        tv_exam_details_count.setText("考点" + pointsDetails.base.pages + "/" + pointsDetails.base.total);

        // isLearning "0" shows content1, and any other value shows content2.
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(isLearning.equals("0") ? webContent : webContent1, 15), "text/html", "utf-8", null);
    }

    @Override
    public void setPointStatus(BaseResponse baseResponse) {
        // Both are flipped without reading the response; because getPointsDetail set them
        // opposite, they stay opposite.
        rtv_zfx.setVisibility(rtv_zfx.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(rtv_jzl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        // When isLearning is "0" the screen moves on to nextId. Otherwise isLearning is reset to
        // "0" and content1 is shown again without a request.
        if (isLearning.equals("0")) {
            mPresenter.getPointsDetail(id, nextId);
        } else {
            isLearning = "0";
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, 15), "text/html", "utf-8", null);
        }
    }

    @Override
    public void getPointsGoods(PointsGoodsBean pointsGoodsBean) {
        // ".pdf" is appended unless the title already contains it: "A" becomes "A.pdf" and "A.pdf"
        // stays as it is.
        pdfURL = pointsGoodsBean.info.urls;
        pdfTitle = pointsGoodsBean.info.title.contains(".pdf") ? pointsGoodsBean.info.title : pointsGoodsBean.info.title + ".pdf";
        goods = pointsGoodsBean;
    }


    /**
     * This posts to the UI thread because it is called from the worker thread or the download
     * callback. "取消" does nothing, and "分享" builds a file message from the file field.
     */
    private void share() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.create2BtnInfoDialog1(ExaminationDetailsActivity1.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        WXFileObject fileObj = new WXFileObject();

                        WXMediaMessage msg = new WXMediaMessage();

                        // With a new enough WeChat on Android N or later, a FileProvider content
                        // URI string is sent; otherwise the raw file path is sent.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File fileTemp = new File(file.getPath());
                            fileObj.filePath = getFileUri(fileTemp);
                        } else {
                            fileObj.filePath = file.getPath();
                        }

                        msg.mediaObject = fileObj;

                        msg.description = pdfTitle;
                        msg.title = pdfTitle;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds gives each request its own transaction
                        // string.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;

                        api.sendReq(req);
                    }
                });
            }
        });
    }

    /// 判断微信版本号不低于 654314752
    public boolean checkVersionValid() {
        // getWXAppSupportAPI reports the API level the installed client supports; share() uses
        // this check together with the Android check.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    /// 判断系统版本不低于 Android N
    public boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /// 创建文件绝对路径的 Uri
    public String getFileUri(File file) {
        // Returns null when file is null or missing, and then filePath is null. getUriForFile
        // throws if the file lies outside the paths configured for that provider authority.
        String fileUriString = null;
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(ExaminationDetailsActivity1.this, "com.renvenia.yitiku.fileprovider", file);
            // Read access is granted to the package "com.tencent.mm" for this URI only.
            grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUriString = fileUri.toString();
        }
        return fileUriString;
    }
}
