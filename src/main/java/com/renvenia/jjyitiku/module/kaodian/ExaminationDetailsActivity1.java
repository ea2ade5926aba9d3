/*
 * Shows one exam point as an HTML page and lets the user page through points, change a point's
 * learned status, and share its PDF study material. initData asks the presenter for the point and
 * for the material, and the presenter answers through getPointsDetail and getPointsGoods, which
 * fill the id, counter, content and goods fields that the click handlers later read. The WebView
 * shows content1 while is_learning is "0" and content2 otherwise. The first touch on an unlearned
 * point switches to content2 locally. The share button needs storage permission, then reuses or
 * downloads the PDF on a worker thread and sends it as a file message through the WeChat OpenSDK.
 */
package com.renvenia.jjyitiku.module.kaodian;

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
import com.renvenia.jjyitiku.bean.PointsDetails;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.jjyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.DownloadUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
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
 * 考点详情
 */
public class ExaminationDetailsActivity1 extends BaseActivity<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    /**
     * These four labels show base.total, base.learning, base.finish and base.didnot from the
     * latest detail response; each new response overwrites them.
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

    @BindView(R.id.tv_operation)
    TextView tv_title;
    /**
     * Although named like a label, this is a WebView; every content change goes through
     * loadDataWithBaseURL with FontUtils.getHtmlData(..., 15).
     */
    @BindView(R.id.tv_calendar)
    WebView tv_exam_details_web;
    @BindView(R.id.tv_cache)
    TextView tv_exam_details_count;

    /**
     * rtv_zfx and rtv_jzl are kept in opposite visibility: rtv_jzl (sends status "1") is visible
     * while the point is unlearned, rtv_zfx (sends status "0") otherwise.
     */
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_address)
    RTextView rtv_jzl;

    /**
     * Outer id from the intent, never reassigned; every detail and goods request is keyed by it.
     */
    private String id;
    /**
     * info.id of the displayed point; it is the key sent with setPointStatus, not pointsId.
     */
    private String pointsIdOne;
    /**
     * Starts as the intent's pointsId, then becomes info.points_id of each loaded point; passed
     * under "id" to the two screens opened from doClick.
     */
    private String pointsId;
    /**
     * nextId and prvId come from base.next and base.prv and are the ids requested by the next and
     * previous buttons.
     */
    private String nextId;
    private String prvId;
    /**
     * pages is the current point's position and total the count; pages == 1 means first, pages ==
     * total means last.
     */
    private int pages,total;
    private String webContent;
    private String webContent1;
    /**
     * "0" means unlearned; it starts from the server value but is also changed locally by the
     * touch listener and setPointStatus.
     */
    private String isLearning;
    /**
     * Looked up from the download dialog once it is shown; they stay null before any download has
     * started.
     */
    private TextView tv_progress;
    private ProgressBar mProgress;
    private IWXAPI api;
    private String pdfURL;
    private File file;
    private String pdfTitle;
    /**
     * Null until getPointsGoods has answered; the share button does nothing while it or its info
     * is null.
     */
    private PointsGoodsBean goods;


    @Override
    public int getLayoutId() {
        return R.layout.activity_empy_address_layout;
    }
    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so presenter results come back to the
        // getPointsDetail, setPointStatus and getPointsGoods overrides below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The third argument asks the SDK to check the app signature; api is used later by
        // checkVersionValid and share.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        setTitle("考点速记");
        // initData sends both extras with its first requests.
        id = getIntent().getStringExtra("id");
        pointsId = getIntent().getStringExtra("pointsId");
        // Returning false lets the WebView still scroll and handle the touch. Only the first touch
        // on an unlearned point swaps in content2; no status is sent to the server.
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if ("0".equals(isLearning)) {
                    isLearning="1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent1, 15), "text/html", "utf-8", null);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getPointsDetail(id, pointsId);
        // The goods request uses id together with the int stored under "left_id", turned into a
        // string.
        mPresenter.getPointsGoods(id, "" + SPUtil.getInt(this, "left_id"));
    }

    /**
     * Each listed view is wired by the binding class to this method, which only defers to
     * BaseActivity.
     */
    @OnClick({R.id.img_two1, R.id.tv_lnzt_name, R.id.tv_fourth_ping_bokecc, R.id.iv_taolun,R.id.li_jfdh,
            R.id.rtv_shoucang, R.id.rtv_address, R.id.rl_wdpt, R.id.rl_my_ziliao, R.id.li_jifen, R.id.li_Zj, R.id.rtv_dzf})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // The current pointsId is passed under "id" to the screens opened below.
        bundle.putString("id", pointsId);
        switch (v.getId()) {
            case R.id.img_two1:
                startAct(this, KnowledgeActivity.class, bundle);
                break;
            case R.id.rl_my_ziliao:
                startAct(this, KnowledgeResultActivity.class, bundle);
                break;
            // Marks the point with status "1"; the visual change happens in the setPointStatus
            // callback.
            case R.id.rtv_address://标记已掌握
                mPresenter.setPointStatus(pointsIdOne, "1");
                break;
            case R.id.rl_wdpt://投屏
                Tools.shareToWx(this, "/pages/quick/index", R.mipmap.iv_portrait_projection, "考点速记");
                break;
            case R.id.rtv_shoucang:
                mPresenter.setPointStatus(pointsIdOne,"0");

                break;
            case R.id.rtv_dzf://点击分享处理
                // goods comes from a separate request, so an early tap is ignored rather than
                // failing.
                if (goods == null || goods.info == null) return;
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is treated like no grant: the dialog offers to
                                // open the settings page for the ungranted permissions.
                                if (!all) {//存储卡读写权限没有开?
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions); // 跳转到权限设置页面
                                        }
                                    });

                                } else {
                                    DialogUtil.createShareGoodsDailog(ExaminationDetailsActivity1.this, goods, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... params) {
                                            // Checking for the file and downloading it run off the
                                            // main thread; dialog changes are posted back with
                                            // runOnUiThread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String folderPath;
                                                    // From Android Q (API 29) the folder is the
                                                    // app-specific external directory plus
                                                    // "jjyitikupdf"; on older versions it is the same
                                                    // subfolder under the shared external storage root.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        folderPath = getExternalFilesDir(null) + File.separator + "jjyitikupdf";
                                                    } else {
                                                        folderPath = Environment.getExternalStorageDirectory() + File.separator + "jjyitikupdf";
                                                    }
                                                    // If a file with pdfTitle is already present, it is
                                                    // shared from folderPath without downloading again.
                                                    if (Tools.isExistxFile(ExaminationDetailsActivity1.this, pdfTitle)) {
                                                        file = new File(folderPath, pdfTitle);
                                                        share();

                                                    } else {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The progress dialog and its two views are created
                                                                // on the UI thread.
                                                                dialog = DialogUtil.createDownLoadZiliao(ExaminationDetailsActivity1.this);
                                                                mProgress = dialog.findViewById(com.common.base.R.id.outline);
                                                                tv_progress = dialog.findViewById(R.id.tv_left_title);
                                                            }
                                                        });
                                                        // The remote address is a fixed prefix plus pdfURL;
                                                        // the file is saved as pdfTitle inside folderPath.
                                                        DownloadUtil.get().download(ExaminationDetailsActivity1.this, "https://downloads.example" + pdfURL, folderPath, pdfTitle, new DownloadUtil.OnDownloadListener() {

                                                            @Override
                                                            public void onDownloadSuccess(File files) {
                                                                // The downloaded file is kept in the field because
                                                                // share() reads it later, when the user confirms.
                                                                file = files;
                                                                dialog.dismiss();
                                                                share();
                                                            }

                                                            @Override
                                                            public void onDownloading(int progress) {

                                                                // progress is shown as a bar value and as text, so
                                                                // 42 becomes "42%".
                                                                mProgress.setProgress(progress);
                                                                tv_progress.setText(progress + "%");
                                                            }

                                                            @Override
                                                            public void onDownloadFailed(Exception e) {
                                                                // On failure the dialog is closed on the UI thread
                                                                // and a toast reports the failed download; nothing
                                                                // is shared.
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        dialog.dismiss();
                                                                        ToastUtil.showShort(ExaminationDetailsActivity1.this, "资料下载失败");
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
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the denial is permanent, so only the settings
                                // page can grant it; otherwise only a toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions); // 跳转到权限设置页面
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "获取存储权限失败");
                                }
                            }
                        });

                break;
            case R.id.tv_lnzt_name:
                // Example: at "考点1/10" pages is 1, so a toast is shown and nothing is requested;
                // at 4/10 the point prvId is loaded.
                if (pages == 1) {
                    ToastUtil.showShort(this, "已经是第一个!");
                } else {
                    mPresenter.getPointsDetail(id, prvId);
                }
                break;
            case R.id.tv_fourth_ping_bokecc:
                // Example: at 10/10 pages equals total, so the user is told this is the last point
                // instead of loading nextId.
                if (pages==total) {
                    ToastUtil.showShort(this, "已经是最后一个!");
                } else {
                    mPresenter.getPointsDetail(id, nextId);
                }
                break;
        }
    }

    @Override
    public void getPointsDetail(PointsDetails pointsDetails) {

        // Both bodies are kept so the page can switch between them later without another request.
        webContent = pointsDetails.info.content1;
        webContent1 = pointsDetails.info.content2;
        isLearning = pointsDetails.info.is_learning;
        pages = pointsDetails.base.pages;
        total = pointsDetails.base.total;
        pointsId = pointsDetails.info.points_id;
        pointsIdOne = pointsDetails.info.id;
        // An is_learning of "0" hides rtv_zfx and shows rtv_jzl; any other value does the reverse.
        rtv_zfx.setVisibility(pointsDetails.info.is_learning.equals("0")? View.GONE:View.VISIBLE);
        rtv_jzl.setVisibility(pointsDetails.info.is_learning.equals("0")? View.VISIBLE:View.GONE);
        nextId = pointsDetails.base.next;
        prvId = pointsDetails.base.prv;
        tv_num_one.setText(pointsDetails.base.total+"");
        tv_num_two.setText(pointsDetails.base.learning);
        tv_num_three.setText(pointsDetails.base.finish);
        tv_num_four.setText(pointsDetails.base.didnot);
        tv_title.setText(pointsDetails.info.title);
        // Example: pages 3 and total 10 give "考点3/10".
        tv_exam_details_count.setText("考点" + pointsDetails.base.pages + "/" + pointsDetails.base.total);
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(isLearning.equals("0") ? webContent : webContent1, 15), "text/html", "utf-8", null);
    }

    @Override
    public void setPointStatus(BaseResponse data) {
        // The response is not read; both buttons are just flipped, which keeps them opposite only
        // if they were opposite before.
        rtv_zfx.setVisibility(rtv_zfx.getVisibility()==View.VISIBLE? View.GONE:View.VISIBLE);
        rtv_jzl.setVisibility(rtv_jzl.getVisibility()==View.GONE? View.VISIBLE:View.GONE);
        // Example: an unlearned point marked with rtv_jzl sends "1", sees "0" here and loads
        // nextId. A learned point reset with rtv_zfx sends "0", then isLearning becomes "0" and
        // content1 is shown again without a new request.
        if (isLearning.equals("0")){
            mPresenter.getPointsDetail(id, nextId);
        }else{
            isLearning="0";
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, 15), "text/html", "utf-8", null);
        }
    }

    @Override
    public void getPointsGoods(PointsGoodsBean goods) {
        pdfURL = goods.info.urls;
        // A title with ".pdf" anywhere is kept as is; "Notes" becomes "Notes.pdf". This name is
        // used both for the local file and for the message title.
        pdfTitle = goods.info.title.contains(".pdf") ? goods.info.title : goods.info.title + ".pdf";
        this.goods=goods;
    }

    /**
     * Called from worker or download threads, so the confirm dialog is posted to the UI thread;
     * the first listener is for cancel and does nothing.
     */
    private void share() {
        runOnUiThread(new Runnable() {
            public void run() {
                DialogUtil.create2BtnInfoDialog1(ExaminationDetailsActivity1.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        String filePath;
                        WXFileObject fileObject = new WXFileObject();
                        WXMediaMessage msg = new WXMediaMessage();
                        // A content URI is used only when the installed app's supported API level
                        // meets the minimum and the device runs Android N or later; otherwise the
                        // raw file path is sent, for example on API 23.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File mFile = new File(file.getPath());
                            filePath = getFileUri(mFile);
                        } else {
                            filePath = file.getPath();
                        }
                        fileObject.filePath = filePath;
                        msg.mediaObject = fileObject;
                        msg.description = pdfTitle;
                        msg.title = pdfTitle;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // A timestamp makes each request's transaction distinct.
                        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        api.sendReq(req);
                    }
                });
            }
        });
    }

    //判断当前版本是否兼容目标版本的方法
    public boolean checkVersionValid() {
        // The installed app's reported API support level is compared with a fixed minimum.
        final int MIN_SUPPORTED_VERSION = 0x27000D00;
        boolean ret = (api.getWXAppSupportAPI() >= MIN_SUPPORTED_VERSION);
        return ret;
    }

    //判断Android 7.0及以上的方法
    public boolean checkAndroidNotBelowN() {
        // Build.VERSION_CODES.N is API level 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //「微信」Android 7.0及以上，请使用FileProvider共享相关文件
            return false;
        }

        return true;
    }

    /**
     * Returns null when the file is null or does not exist.
     */
    public String getFileUri(File mFile) {
        if (mFile != null && mFile.exists()) {
            // The authority must match a FileProvider declared for the app, and the file must sit
            // under one of its configured paths, otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", mFile);
            // Grants read access on this URI to package "com.tencent.mm" so that app can open the
            // shared file.
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }

        return null;
    }
}
