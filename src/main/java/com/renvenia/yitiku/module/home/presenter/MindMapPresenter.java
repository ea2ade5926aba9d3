/*
 * Runs two requests that forward their replies to the view and toast failures. lookPdf works only
 * on the device. It builds a file name from the map's title and id in the app's external files
 * folder, and reuses a non-empty copy there. Otherwise it downloads the PDF through DownloadUtil.
 * Both paths end in openPdf, which attaches the file to the bean and starts LookPdfActivity with
 * the serialized bean. The label passed to lookPdf shows the percentage during a download and gets
 * its earlier text back when the download ends.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import java.util.List;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.LookPdfActivity;
import com.renvenia.yitiku.util.DownloadUtil;

import java.io.File;
import com.renvenia.yitiku.module.home.contract.MindMapContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the mind maps of a column and subject, and asks for a WeChat order to buy one; replies go to the view, errors are shown as a toast.
 */
public class MindMapPresenter extends MindMapContract.Presenter {

    @Override
    public void getMindmap(String token,String subjid) {
        mRxManage.add(NetBiz.getMindmap(token, subjid).subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {
            @Override
            protected void _onNext(List<MindMapBean> t) {
                mView.getMindmap(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void pay_exam(String token,String id) {
        mRxManage.add(NetBiz.pay_exam(token, id).subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
            @Override
            protected void _onNext(WeiXinBean t) {
                mView.pay_exam(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    /**
     * Opens a free map's PDF. A copy already saved under the app's "yitikupdf" folder opens
     * directly; otherwise it is downloaded first, with the progress shown on the row's label.
     */
    public void lookPdf(Activity activity, MindMapBean bean, TextView label) {
        // The name joins title and id, so the title "Law" with id 12 gives "Law12.pdf". The same
        // name is used for the lookup and for the download target.
        String name = bean.title + bean.id + ".pdf";
        // getExternalFilesDir is the app-specific external folder, so cached PDFs are removed
        // together with the app.
        File dir = new File(activity.getExternalFilesDir(null), "yitikupdf");
        File saved = new File(dir, name);
        // A zero-length file counts as missing, so an empty leftover file is downloaded again
        // instead of opened.
        if (saved.exists() && saved.length() > 0) {
            openPdf(activity, bean, saved);
            return;
        }
        // The label's current text is saved so it can be put back after the percentage display.
        String before = label.getText().toString();
        DownloadUtil.get().download(activity, bean.urls, dir.getPath(), name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                label.setText(before);
                openPdf(activity, bean, file);
            }

            @Override
            public void onDownloading(int progress) {
                // Shows the raw progress value with a percent sign, for example "45%".
                label.setText(progress + "%");
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Only this failure callback posts to the UI thread before it changes the label
                // and shows the toast.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        label.setText(before);
                        ToastUtil.showShort(activity, "下载失败");
                    }
                });
            }
        });
    }

    private void openPdf(Activity activity, MindMapBean bean, File file) {
        // The file is set on the bean before it is serialized, so LookPdfActivity gets the local
        // file inside "pdfBean".
        bean.file = file;
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        Intent intent = new Intent(activity, LookPdfActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
