/*
 * Lists finished downloads from DownloadInfo records. Each row shows a name cut from the title and
 * a file size formatted from getEnd, with the progress bar and the status image hidden. A checkbox
 * for deletion mode is shown when setDel has been given true; setDel only stores the flag, so the
 * caller must refresh the list before rows show the change.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    private Gson gson;
    /**
     * When true, each bound row shows its deletion checkbox; it defaults to false.
     */
    private boolean isDel;

    public DownloadFinishAdapter() {
        super(R.layout.item_common_answer_layout3);
        gson = new Gson();
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DownloadInfo item) {
        CheckBox cancelBt = baseViewHolder.getView(com.common.base.R.id.cancel_bt);
        ImageView textNoLogin = baseViewHolder.getView(R.id.tv_score);
        ProgressBar itemLiTitle = baseViewHolder.getView(R.id.item_li_title);
        // getEnd is read once and passed to formatFileSize as a byte count; a value of zero or
        // less leaves the size text empty.
        long end = item.getEnd();
        // The name is the sixth &-separated field of the title, so a&b&c&d&e&Lesson shows Lesson.
        // An empty or null title shows nothing, and a non-empty title needs at least six fields
        // for index 5 to exist.
        baseViewHolder.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle().split("&")[5])
                .setVisible(R.id.item_li_title, false)
                .setVisible(R.id.tv_score, false)
                .setText(R.id.tv_no_login, end > 0 ? Formatter.formatFileSize(mContext, item.getEnd()) : "");
        baseViewHolder.addOnClickListener(com.common.base.R.id.cancel_bt);
        // Visibility and checked state are set on every bind because recycled holders keep the
        // previous row's values.
        cancelBt.setVisibility(isDel ? View.VISIBLE : View.GONE);
        cancelBt.setChecked(item.flag);
    }

    /**
     * Maps codes 100 to 400 to labels, with 200 giving the operator's speed text; any other code
     * yields null.
     */
    private String getStatusStr(DownloadOperator downloadOperator, int downloadStatus) {
        String status = null;
        switch (downloadStatus) {
            case 100:
                status = "等待中";
                break;
            case 200:
                status = downloadOperator.getSpeed(mContext);
                break;
            case 300:
                status = "已暂停";
                break;
            case 400:
                status = "已完成";
                break;
        }
        return status;
    }
}
