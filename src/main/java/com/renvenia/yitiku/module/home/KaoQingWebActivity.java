/*
 * Shows an exam-information web page in a WebView and lets the page pass PDF links back to native
 * code for download and viewing. initData builds the page address from the stored column and
 * province ids, configures the WebView, exposes WebAppInterface to page scripts as "Android", and
 * keeps same-host links inside the view while sending other links to the system. When the page
 * calls downloadPdf, lookPdf requests storage permission. Then, on a worker thread, it either
 * reuses a PDF already on disk or downloads one behind a progress dialog, and finally opens
 * LookPdfActivity with the file set on the bean.
 */
package com.renvenia.yitiku.module.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class KaoQingWebActivity extends BaseActivity {
    //资料下载进度条
    private ProgressBar mProgress;
    //下载进度
    private TextView tv_progress;
    @BindView(R.id.web_content)
    WebView webView;
    /**
     * Base address ending in "?" so initData can append query parameters directly; its host also
     * decides which links stay inside the WebView.
     */
    private String url = "https://www.exam-site.example/m/information?";

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("考情专题");
    }

    @Override
    protected void initData() {
        // Query values come from shared preferences, e.g. left_id 5 and province id "11" give
        // ...?column_id=5&province_id=11; the host is unchanged, so the host check below still
        // compares against the same base host.
        url += "column_id=" + SPUtil.getInt(this, "left_id") +
                "&province_id=" + SPUtil.getString(this, "APP_PROVINCE_ID");
        final WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        websettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        websettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        websettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        websettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setAllowFileAccess(true); //设置可以访问文件

        websettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        websettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        websettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Registered before loadUrl so the first loaded page already sees the Android object; page
        // scripts call Android.downloadPdf(title, url).
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose host matches the field url's host, ignoring case, load in this
                // WebView; anything else, including links with no host, goes to the system with
                // ACTION_VIEW, and returning true in both branches means the WebView never
                // navigates on its own.
                Uri target = Uri.parse(url);
                String host = target.getHost();
                // The parameter url shadows the field, so the field is reached through
                // KaoQingWebActivity.this.
                if (host != null && host.equalsIgnoreCase(Uri.parse(KaoQingWebActivity.this.url).getHost())) {
                    webView.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the link it is only logged and the WebView stays on
                    // the current page.
                    Log.e(TAG, "shouldOverrideUrlLoading: " + e.getMessage());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }
        });
        Log.e("知行合一", "initData: ==============" + url);
    }

    class WebAppInterface {
        private Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void downloadPdf(String title, String url) {
            Log.e(TAG, "downloadPdf: =========" + title + "===========" + url);
            MindMapBean pdfBean = new MindMapBean(url, title, 0);
            lookPdf(pdfBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Both paths are resolved canonically, following ".." and symlinks, and the name is accepted
     * only if it lies strictly below directory; e.g. "a.pdf" passes, "../a.pdf" resolves beside
     * the directory and fails, and any IOException counts as outside.
     */
    private static boolean isInsideDirectory(String directory, String fileName) {
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(directory, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /*下载资料*/
    private void lookPdf(MindMapBean pdfBean) {
        // The intent is built once and carries pdfBean; the bean's file field is filled in later,
        // just before startActivity.
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", pdfBean);
        intent.putExtras(bundle);
        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant (all false) is treated like a refusal: the user is offered the
                // system permission page and nothing is downloaded.
                if (!all) {
                    DialogUtil.create2BtnInfoDialog2(KaoQingWebActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // 跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(KaoQingWebActivity.this, permissions);
                        }
                    });
                    return;
                }

                // File checks and the download run off the UI thread; dialog creation is posted
                // back to the UI thread below.
                new Thread(new Runnable() { //线程
                    @Override
                    public void run() {

                        // The local name joins the page title with the stored left_id and
                        // right_id, e.g. title "Outline" with ids 5 and 12 gives "Outline512.pdf",
                        // so the same title under different columns gets separate files.
                        final String fileName = pdfBean.title + SPUtil.getInt(KaoQingWebActivity.this, "left_id") + SPUtil.getInt(KaoQingWebActivity.this, "right_id") + ".pdf";

                        final String directory;
                        // From Android 10 the app-specific external directory is used; earlier
                        // versions write to a folder at the root of shared external storage, which
                        // is why storage permission is requested first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {/*如果当前系统版本大于等于Android Q（10.0）*/
                            directory = KaoQingWebActivity.this.getExternalFilesDir(null) + File.separator + "yitikupdf";
                        } else {
                            directory = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                        }
                        // A title containing path separators such as "../" could place the file
                        // outside the folder; such names end the flow here without any message.
                        if (!isInsideDirectory(directory, fileName)) {
                            return;
                        }
                        // A file already present skips the download and opens the viewer at once.
                        if (Tools.isExistxFile(KaoQingWebActivity.this, fileName)) {
                            pdfBean.file = new File(directory, fileName);
                            startActivity(intent);
                        } else {
                          /*创建进度条*/
                            final CountDownLatch latch = new CountDownLatch(1);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog = DialogUtil.createDownLoadZiliao(KaoQingWebActivity.this);
                                    mProgress = dialog.findViewById(R.id.progress);
                                    tv_progress = dialog.findViewById(R.id.tv_progress);
                                    latch.countDown();
                                }
                            });
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                return;
                            }


                            // Success and failure both dismiss the dialog; only success opens the
                            // viewer, and failure shows the user no other message.
                            DownloadUtil.get().download(KaoQingWebActivity.this, pdfBean.urls, directory, fileName, new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    pdfBean.file = file;
                                    dialog.dismiss();
                                    startActivity(intent);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    mProgress.setProgress(progress);
                                    // The value is shown with a percent sign, e.g. 42 becomes
                                    // "42%".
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
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Permanent denial offers the settings page; an ordinary denial only shows a short
                // toast, and the next downloadPdf call requests permission again.
                if (doNotAskAgain) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    DialogUtil.create2BtnInfoDialog2(KaoQingWebActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            XXPermissions.startPermissionActivity(KaoQingWebActivity.this, permissions);

                        }
                    });
                } else {
                    ToastUtil.showShort(KaoQingWebActivity.this, "获取存储权限失败");
                }
            }
        });
    }
}
