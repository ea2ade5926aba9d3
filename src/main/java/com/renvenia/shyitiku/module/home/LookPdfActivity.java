/*
 * Shows a file passed in the intent in a PDF viewer, or an empty state when its title ends in
 * .zip, and lets the user send it to WeChat. initPresenter reads the MindMapBean, initView sets
 * the title and creates the WeChat API, and initData loads the file. The viewer's callbacks update
 * the page counter and log page errors, and once loading completes they show a share dialog
 * anchored to the download button. Sharing uses a FileProvider content Uri when both WeChat and
 * Android pass their checks, and a plain path otherwise.
 */
package com.renvenia.shyitiku.module.home;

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

import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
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

/**
 * description :思维导图界面
 */
public class LookPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {

    @BindView(R.id.news_rtv_dz)
    PDFView pdfView;
    @BindView(R.id.tt_appdownloader_download_text)
    TextView tv_current;
    @BindView(R.id.rtv_lxms)
    RTextView rtv_xiazai;
    @BindView(R.id.rl_huiyuan)
    RelativeLayout rl_yati_top;
    @BindView(R.id.rc_score)
    RelativeLayout rl_empty;

    /**
     * Zero-based page last reported by the viewer; used as the starting page when loading.
     */
    private int pageNumber = 0; //pdf当前的也页数
    private MindMapBean pdfBean;
    private IWXAPI api;

    @Override
    public void initPresenter() {

        // Must run before initView and initData, which both read pdfBean.
        pdfBean = (MindMapBean) getIntent().getSerializableExtra("pdfBean");

    }

    @Override
    public void initView() {
        setTitle(pdfBean.title);
        api = WXAPIFactory.createWXAPI(LookPdfActivity.this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        // Files whose title ends in .zip are not rendered; the empty layout is shown instead.
        if (pdfBean.title.endsWith(".zip")) {
            pdfView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        } else {
            // Page changes, load completion and page errors come back to this activity's listener
            // methods.
            pdfView.fromFile(pdfBean.file)
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10) // in dp
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .enableAnnotationRendering(false)
                    .enableAntialiasing(false)
                    .load();
        }
    }

    @OnClick({R.id.rtv_lxms})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * 统一的点击触发事件
     *
     * @param view 触发点击的View
     */
    @Override
    public void doClick(final View view) {
        if (view.getId() == R.id.rtv_lxms) {
            WXFileObject file = new WXFileObject();
            WXMediaMessage msg = new WXMediaMessage();

            // If getFileUri finds no file it returns null, so filePath is null in that branch.
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                //微信版本支持且系统版本 >= 24 时, 用FileProvider的content Uri分享文件
                String fileUrl = getFileUri(new File(pdfBean.file.getPath()));
                file.filePath = fileUrl;
            } else {
                //微信版本不支持, 或者系统版本 < 24, 直接用文件路径
                file.filePath = pdfBean.file.getPath();
            }
            msg.mediaObject = file;
            msg.description = pdfBean.title;//文件描述
            msg.title = pdfBean.title;//文件名
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            api.sendReq(req);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }


    @Override
    public void loadComplete(int nbPages) {
        DialogUtil.createPdfShareDialog(this, rtv_xiazai);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The viewer reports zero-based pages, so page 0 of 12 shows "1 / 12".
        tv_current.setText(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }


    public boolean checkVersionValid() {
        //当前微信版本是否允许分享
        int supportApi = api.getWXAppSupportAPI();
        // True only when the installed WeChat reports a supported API level at or above this fixed
        // threshold.
        if (supportApi < 654314752) {
            return false;
        } else {
            return true;
        }
    }

    public boolean checkAndroidNotBelowN() {
        // N is API level 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }
        return false;
    }


    public String getFileUri(File paramFile) {
        String imagePath = null;
        if (paramFile != null && paramFile.exists()) {
            // The authority must match a FileProvider declared for this app, and the file must lie
            // under its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", paramFile);
            // Read access is granted to the WeChat package so that it can open the content Uri.
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imagePath = uri.toString();
        }
        return imagePath;
    }
}
