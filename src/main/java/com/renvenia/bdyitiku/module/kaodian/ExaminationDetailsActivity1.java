/*
 * Shows one study point at a time: it loads the point's details and an attached downloadable file
 * through the presenter, renders the point's HTML in a WebView, and lets the user step to the
 * previous or next point, change the point's learning status, or download the PDF and share it to
 * WeChat. The presenter callbacks getPointsDetail and getPointsGoods fill the shared fields
 * (isLearning, pages, total, nextId, prvId, pointsIdOne, goods, pdfURL, pdfTitle) that the click
 * handlers and the touch listener later read. The download path runs on a worker thread, stores
 * the result in file, and only then calls share, which builds the WeChat request.
 */
package com.renvenia.bdyitiku.module.kaodian;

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
import com.renvenia.bdyitiku.bean.PointsDetails;
import com.renvenia.bdyitiku.bean.PointsGoodsBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.bdyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.DownloadUtil;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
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

public class ExaminationDetailsActivity1 extends BaseActivity<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    /**
     * id is the intent "id" and goes unchanged into every presenter call; webContent is shown
     * while isLearning is "0" and webContent1 otherwise; nextId and prvId come from the most
     * recent detail response.
     */
    private String id, webContent, webContent1, isLearning, nextId, prvId;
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
    @BindView(R.id.tv_calendar)
    WebView tv_exam_details_web;
    @BindView(R.id.tv_cache)
    TextView tv_exam_details_count;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_address)
    RTextView rtv_jzl;
    /**
     * pages is the current point's position and total is the count, both from the detail response;
     * doClick uses them to stop paging at either end.
     */
    private int pages, total;
    /**
     * pointsId starts as the intent extra, is replaced by each response's points_id, and is the
     * "id" passed to the two launched activities; pointsIdOne is the detail's own id that
     * setPointStatus sends.
     */
    private String pointsId, pointsIdOne;

    /**
     * Created in initView; share and checkVersionValid both read it, so neither works before
     * initView has run.
     */
    private IWXAPI api;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, which is how getPointsDetail,
        // getPointsGoods and setPointStatus are called back.
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);

        setTitle("考点速记");
        // Both extras are read here and sent by initData; if either is absent the presenter
        // receives null.
        id = getIntent().getStringExtra("id");
        pointsId = getIntent().getStringExtra("pointsId");
        // On a touch while isLearning is "0", the flag is set to "1" locally and the WebView
        // switches to webContent1; nothing is sent to the presenter, and later touches do nothing
        // until the flag returns to "0".
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ("0".equals(isLearning)) {
                    isLearning = "1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent1, 15), "text/html", "utf-8", null);
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles taps.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Two independent requests; their replies arrive in getPointsDetail and getPointsGoods in
        // either order.
        mPresenter.getPointsDetail(id, pointsId);
        // The stored int "left_id" is turned into a string by concatenation, for example 12
        // becomes "12".
        mPresenter.getPointsGoods(id, SPUtil.getInt(ExaminationDetailsActivity1.this, "left_id") + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empy_address_layout;
    }

    @Override
    @OnClick({R.id.tv_fourth_ping_bokecc, R.id.tv_lnzt_name, R.id.iv_taolun, R.id.li_jfdh, R.id.li_jifen, R.id.li_Zj, R.id.rtv_shoucang, R.id.rtv_address, R.id.img_two1, R.id.rl_my_ziliao, R.id.rl_wdpt, R.id.rtv_dzf})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is built on every click with the current pointsId; only the img_two1 and
        // rl_my_ziliao cases use it.
        Bundle bundle = new Bundle();
        bundle.putString("id", pointsId);
        switch (view.getId()) {
            case R.id.tv_lnzt_name:
                // pages counts from 1, so with pages 1 of 5 the previous request is skipped and a
                // toast is shown instead.
                if (pages == 1) {
                    ToastUtil.showShort(this, "已经是第一个!");
                    return;
                }
                mPresenter.getPointsDetail(id, prvId);
                break;
            case R.id.tv_fourth_ping_bokecc:
                // With pages 5 of 5 there is no next point, so the request is skipped and a toast
                // is shown.
                if (pages == total) {
                    ToastUtil.showShort(this, "已经是最后一个!");
                    return;
                }
                mPresenter.getPointsDetail(id, nextId);
                break;
            case R.id.rtv_address:
                // rtv_address sends status "1" and rtv_shoucang sends "0"; the response comes back
                // through setPointStatus, which swaps which of the two buttons is visible.
                mPresenter.setPointStatus(pointsIdOne, "1");
                break;
            case R.id.img_two1:
                startAct(ExaminationDetailsActivity1.this, KnowledgeActivity.class, bundle);
                break;
            case R.id.rl_my_ziliao:
                startAct(ExaminationDetailsActivity1.this, KnowledgeResultActivity.class, bundle);
                break;
            case R.id.rl_wdpt:
                Tools.shareToWx(this, "/pages/quick/index", R.mipmap.iv_portrait_projection, "考点速记");
                break;
            case R.id.rtv_shoucang:
                mPresenter.setPointStatus(pointsIdOne, "0");
                break;
            case R.id.rtv_dzf:
                // goods is null until getPointsGoods has run, and the download below needs its url
                // and title.
                if (goods == null || goods.info == null) return;
                // The dialog, download and share only start once the whole storage group is
                // granted.
                XXPermissions.with(ExaminationDetailsActivity1.this)
                        // 申请存储权限组
                        .permission(Permission.Group.STORAGE)
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted; the dialog
                                // offers to open the permission settings for the permissions it
                                // was given.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                        }
                                    });
                                } else {

                                    DialogUtil.createShareGoodsDailog(ExaminationDetailsActivity1.this, goods, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... params) {

                                            // Building the path, checking for the file and
                                            // downloading all run on a worker thread; UI work is
                                            // sent back with runOnUiThread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String pathStr;
                                                    // On Q and later the file goes into the app's own
                                                    // external files directory; on older releases it
                                                    // goes into the external storage root. Both use the
                                                    // same subfolder.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        pathStr = getExternalFilesDir(null) + File.separator + "bdyitikupdf";
                                                    } else {
                                                        pathStr = Environment.getExternalStorageDirectory()
                                                                + File.separator + "bdyitikupdf";
                                                    }

                                                    // Only the title is passed to the existence check;
                                                    // when it reports true, the file is rebuilt under
                                                    // pathStr and shared at once without a download.
                                                    boolean isExistxFile = Tools.isExistxFile(ExaminationDetailsActivity1.this,pdfTitle);
                                                    if (isExistxFile) {
                                                        file = new File(pathStr, pdfTitle);
                                                        share();
                                                    }else {
                                                        // The progress dialog is created asynchronously on
                                                        // the UI thread, while the download below is started
                                                        // straight away from this worker thread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog = DialogUtil.createDownLoadZiliao(ExaminationDetailsActivity1.this);
                                                                mProgress = dialog.findViewById(com.common.base.R.id.outline);
                                                                tv_progress = dialog.findViewById(R.id.tv_left_title);
                                                            }
                                                        });
                                                        // The request URL is a fixed host prefix followed by
                                                        // pdfURL, so pdfURL is expected to be a path
                                                        // beginning with "/".
                                                        DownloadUtil.get().download(ExaminationDetailsActivity1.this, "https://files.example" + pdfURL, pathStr, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                            @Override
                                                            public void onDownloadSuccess(File file) {
                                                                // share reads this field, so it must be set before
                                                                // share is called.
                                                                ExaminationDetailsActivity1.this.file = file;
                                                                dialog.dismiss();
                                                                share();
                                                            }

                                                            @Override
                                                            public void onDownloading(int progress) {
                                                                mProgress.setProgress(progress);
                                                                // The value is shown as the number followed by "%",
                                                                // for example 40 becomes "40%".
                                                                tv_progress.setText(progress + "%");
                                                            }

                                                            @Override
                                                            public void onDownloadFailed(Exception e) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        dialog.dismiss();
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
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the denial is permanent, and only the
                                // settings screen can grant it then; otherwise a toast reports the
                                // failure.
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
            default:
                break;
        }

    }

    @Override
    public void getPointsDetail(PointsDetails pointsDetail) {
        // content1 is the text shown while is_learning is "0" and content2 is the text shown
        // otherwise; the touch listener and setPointStatus switch between them.
        webContent = pointsDetail.info.content1;
        webContent1 = pointsDetail.info.content2;
        isLearning = pointsDetail.info.is_learning;
        pages = pointsDetail.base.pages;
        total = pointsDetail.base.total;
        pointsId = pointsDetail.info.points_id;
        pointsIdOne = pointsDetail.info.id;

        // When is_learning is "0", rtv_zfx is hidden and rtv_jzl is shown, and otherwise the
        // reverse, so exactly one of the two is visible after each load.
        rtv_zfx.setVisibility(pointsDetail.info.is_learning.equals("0") ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(pointsDetail.info.is_learning.equals("0") ? View.VISIBLE : View.GONE);

        nextId = pointsDetail.base.next;
        prvId = pointsDetail.base.prv;
        tv_num_one.setText(pointsDetail.base.total + "");
        tv_num_two.setText(pointsDetail.base.learning);
        tv_num_three.setText(pointsDetail.base.finish);
        tv_num_four.setText(pointsDetail.base.didnot);
        tv_title.setText(pointsDetail.info.title);
        // For example pages 3 and total 10 give "考点3/10".
        tv_exam_details_count.setText("考点" + pointsDetail.base.pages + "/" + pointsDetail.base.total);
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(this.isLearning.equals("0") ? webContent : webContent1, 15), "text/html", "utf-8", null);
    }

    @Override
    public void setPointStatus(BaseResponse baseResponse) {
        // Both buttons are flipped without reading the response, which keeps exactly one of them
        // visible as long as exactly one was visible before.
        rtv_zfx.setVisibility(rtv_zfx.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(rtv_jzl.getVisibility() == View.GONE ?View.VISIBLE : View.GONE );

        // With isLearning "0", the next point is requested and a fresh detail replaces everything;
        // otherwise the flag is reset to "0" and webContent is shown without a new request.
        if (isLearning.equals("0")) {
            mPresenter.getPointsDetail(id, nextId);
        }else {
            isLearning = "0";
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(this.webContent, 15), "text/html", "utf-8", null);
        }
    }

    /**
     * goods, pdfURL and pdfTitle are filled by getPointsGoods; tv_progress and mProgress are set
     * when the progress dialog is created; file is set just before share.
     */
    private PointsGoodsBean goods;
    private TextView tv_progress;
    private ProgressBar mProgress;
    private String pdfURL;
    private String pdfTitle;
    private File file;

    @Override
    public void getPointsGoods(PointsGoodsBean goods) {
        this.pdfURL = goods.info.urls;
        // ".pdf" is appended only when the title does not already contain it: "Notes" becomes
        // "Notes.pdf" and "Notes.pdf" stays the same. The check matches the text anywhere in the
        // title, not only at the end.
        this.pdfTitle = goods.info.title.contains(".pdf") ? goods.info.title : goods.info.title + ".pdf";
        this.goods = goods;
    }

    /**
     * share is called from the worker thread or the download callback, so the dialog is posted to
     * the UI thread. The first listener (cancel) does nothing, and the second sends the file to
     * WeChat.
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
                        WXFileObject fileObject = new WXFileObject();
                        WXMediaMessage mediaMessage = new WXMediaMessage();
                        // When both checks pass, the file is passed as a FileProvider content URI
                        // that WeChat has been given read access to; otherwise the raw file path
                        // is passed.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File file1 = new File(file.getPath());
                            String filePath = getFileUri(file1);
                            fileObject.filePath = filePath;
                        } else {
                            fileObject.filePath = file.getPath();
                        }
                        mediaMessage.mediaObject = fileObject;
                        mediaMessage.description = pdfTitle;
                        mediaMessage.title = pdfTitle;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        //transaction字段用于唯一标识一个请求
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = mediaMessage;
                        api.sendReq(req);
                    }
                });

            }
        });
    }

    public boolean checkVersionValid() {
        // The API level reported by the installed WeChat app is compared against a fixed minimum,
        // as the comment below describes.
        int wxSdkVersion = api.getWXAppSupportAPI();
        // 支持通过 FileProvider 分享文件的最低微信版本
        return wxSdkVersion >= 654314752;
    }

    public boolean checkAndroidNotBelowN() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;//是否版本支持
    }

    /**
     * Returns null when the file is null or does not exist. The authority string must match the
     * provider declared in the manifest, or getUriForFile fails.
     */
    public String getFileUri(File file) {
        String fileUri = null;
        if (file != null && file.exists()) {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", file);// 第二个参数是清单文件中provider标签的authorities属性
            // Read access to this single URI is granted to the package com.tencent.mm, so the
            // receiving app can open the file.
            grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = uriForFile.toString();
        }
        return fileUri;
    }

}
