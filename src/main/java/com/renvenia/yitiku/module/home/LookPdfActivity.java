/*
 * Displays a PDF passed in as a serialized MindMapBean and lets the user send the file to WeChat.
 * initPresenter reads the bean and initView sets the title and creates the WeChat API. initData
 * either loads the file into PDFView or, when the title ends in ".zip", hides the viewer and shows
 * the empty layout. Page changes update the page counter, and each completed load opens the share
 * dialog anchored at the download button. Clicking that button sends a file message, whose path is
 * either a FileProvider URI or the plain path depending on the WeChat and Android versions.
 */
package com.renvenia.yitiku.module.home;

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

import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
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

public class LookPdfActivity extends BaseActivity implements OnPageChangeListener,OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.rtv_xiazai)
    RTextView rtv_xiazai;
    @BindView(R.id.rl_yati_top)
    RelativeLayout rl_yati_top;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Holds the last page reported by onPageChanged, zero-based. It is used as the starting page
     * when the file loads.
     */
    private int pageNumber = 0;
    private IWXAPI api;
    private MindMapBean pdfBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_pdf;
    }

    @Override
    public void initPresenter() {
        // Must run before initView and initData, both of which dereference pdfBean.
        pdfBean = (MindMapBean) getIntent().getSerializableExtra("pdfBean");
    }

    @Override
    public void initView() {
        setTitle(pdfBean.title);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        // The choice is made from the title, not from the file name.
        if(pdfBean.title.endsWith(".zip")){
            pdfView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }else {
            // Loads from pdfBean.file starting at pageNumber. This activity receives the
            // page-change, load and page-error callbacks. Pages fit both width and height, with 10
            // units of spacing between them.
            pdfView.fromFile(pdfBean.file).defaultPage(pageNumber).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this)).spacing(10).onPageError(this).pageFitPolicy(FitPolicy.BOTH).enableAnnotationRendering(false).enableAntialiasing(false).load();
        }
    }

    @Override
    @OnClick(R.id.rtv_xiazai)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_xiazai:
                WXFileObject fileObject = new WXFileObject();
                WXMediaMessage mediaMessage = new WXMediaMessage();
                // Both checks must pass to use a content URI; otherwise the raw file path is sent.
                // getFileUri returns null for a missing file, which leaves filePath null.
                if (checkVersionValid() && checkAndroidNotBelowN()) {
                    fileObject.filePath = getFileUri(new File(pdfBean.file.getPath()));
                } else {
                    fileObject.filePath = pdfBean.file.getPath();
                }
                mediaMessage.mediaObject = fileObject;
                mediaMessage.description = pdfBean.title;
                mediaMessage.title = pdfBean.title;
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds is used as the request's transaction tag.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = mediaMessage;
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs after every completed load, so each load opens the share dialog again.
        DialogUtil.createPdfShareDialog(this,rtv_xiazai);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so page 0 of 12 shows as "1 / 12".
        tv_current.setText(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    /**
     * 判断微信版本是否满足要求
     */
    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat app against a fixed minimum.
        int wxSdkVersion = api.getWXAppSupportAPI();
        return wxSdkVersion >= 654314752;
    }

    /**
     * 判断安卓版本是否不低于7.0
     */
    public boolean checkAndroidNotBelowN() {
        // SDK level 24 corresponds to Android 7.0 (N).
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return true;
        }
        return false;
    }

    /**
     * 通过FileProvider生成文件Uri并授权微信读取
     */
    public String getFileUri(final File file) {

        if (file != null && file.exists()) {

            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for this authority.
            final Uri uri = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", file);

            // Grants read access to the com.tencent.mm package so the receiving app can open the
            // content URI.
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            return uri.toString();
        }

        return null;

    }

}
