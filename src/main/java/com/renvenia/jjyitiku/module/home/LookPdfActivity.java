/*
 * Shows a PDF passed in through the intent and shares it to WeChat as a file message.
 * initPresenter reads the MindMapBean extra, and initView creates the WeChat API handle that
 * doClick later uses. initData either loads the file into the PDFView or, for a title ending in
 * .zip, hides the viewer and shows the empty layout. The viewer callbacks keep the page counter
 * current and open the share dialog once loading finishes. Tapping the share button builds the
 * WeChat request and sends it.
 */
package com.renvenia.jjyitiku.module.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class LookPdfActivity extends BaseActivity implements OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener {
    @BindView(R.id.news_rtv_dz)
    PDFView pdfView;
    @BindView(R.id.tt_appdownloader_download_text)
    TextView tv_current;
    @BindView(R.id.rtv_lxms)
    RTextView rtv_xiazai;
    @BindView(R.id.rl_huiyuan)
    RelativeLayout rl_yati_top;
    @BindView(R.id.rc_score) RelativeLayout rl_empty;
    private MindMapBean pdfBean;
    private int pageNumber = 0;
    private IWXAPI api;
    @Override
    public void initPresenter() {
        // Must run before initView and initData, which both dereference pdfBean without a null
        // check.
        pdfBean = (MindMapBean) getIntent().getSerializableExtra("pdfBean");
    }

    @Override
    public void initView() {
        setTitle(pdfBean.title);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
    }

    @Override
    protected void initData() {
        if(pdfBean.title.endsWith(".zip")){
            pdfView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }else{
            // defaultPage reads pageNumber, so a reload reopens at the last page reported by
            // onPageChanged rather than at the first page.
            pdfView.fromFile(pdfBean.file)
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10)
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .enableAnnotationRendering(false)
                    .enableAntialiasing(false)
                    .load();
        }
    }

    @OnClick({R.id.rtv_lxms})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_lxms:
                WXFileObject fileObject = new WXFileObject();
                WXMediaMessage message = new WXMediaMessage();
                // 新版微信在 Android N 及以上需通过 FileProvider 的 content 地址分享
                if (checkVersionValid() && checkAndroidNotBelowN()) {
                    fileObject.filePath = getFileUri(new File(pdfBean.file.getPath()));
                } else {
                    // Fallback for Android versions below N, or for a WeChat build below the
                    // version threshold: the plain file system path is sent.
                    fileObject.filePath = pdfBean.file.getPath();
                }
                message.mediaObject = fileObject;
                message.description = pdfBean.title;
                message.title = pdfBean.title;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction tag.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs only after the document has loaded, so the share dialog is offered only for a file
        // the viewer could open; .zip titles never get here.
        DialogUtil.createPdfShareDialog(this, rtv_xiazai);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so the first of 12 pages shows as "1 / 12".
        tv_current.setText(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat app with a fixed minimum; the
        // result decides in doClick whether a FileProvider URI is used.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    public boolean checkAndroidNotBelowN() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    }

    public String getFileUri(File file) {
        if(file != null && file.exists()){
            // The authority must match a FileProvider declared for the app, and getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this,"com.renvenia.yitiku.fileprovider", file);
            // Grants the WeChat package read access to this content URI, since the receiving app
            // cannot open this app's files without that grant.
            this.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        // Reached for a null file or one that does not exist.
        return null;
    }

}
