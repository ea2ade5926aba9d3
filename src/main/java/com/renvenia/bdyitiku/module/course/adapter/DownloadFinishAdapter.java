/*
 * Shows finished downloads: each DownloadInfo becomes an item_common_answer_layout3 row with a
 * name cut from its title and its size formatted for reading, with the progress and status views
 * hidden. setDel switches delete mode, in which each row shows a checkbox bound to the item's
 * flag. isDel is read only in convert, so rows already on screen change only after the list is
 * refreshed.
 */
package com.renvenia.bdyitiku.module.course.adapter;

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
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {

    private Gson gson = new Gson();
    /**
     * When true, rows show the selection checkbox; checked on every bind.
     */
    private boolean isDel;

    public DownloadFinishAdapter() {
        super(R.layout.item_common_answer_layout3);
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final DownloadInfo downloadOperator) {
        final CheckBox checkBox = holder.getView(com.common.base.R.id.cancel_bt);
        final ImageView imageView = holder.getView(R.id.tv_score);
        final ProgressBar progressBar = holder.getView(R.id.item_li_title);
        long currSize = downloadOperator.getEnd();
        // The name is the sixth '&'-separated part of the title: "a&b&c&d&e&Lesson 1" shows
        // "Lesson 1". An empty or null title shows nothing; a non-empty title with fewer than six
        // parts throws ArrayIndexOutOfBoundsException.
        holder.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(downloadOperator.getTitle()) ? "" : downloadOperator.getTitle().split("&")[5])
                .setVisible(R.id.item_li_title, false)
                .setVisible(R.id.tv_score, false)
                .setText(R.id.tv_no_login, currSize > 0 ? Formatter.formatFileSize(mContext, downloadOperator.getEnd())
                        : "");
        // Registered so the host's child-click listener receives taps on this row's checkbox.
        holder.addOnClickListener(com.common.base.R.id.cancel_bt);

        checkBox.setVisibility(isDel ? View.VISIBLE : View.GONE);
        checkBox.setChecked(downloadOperator.flag);

    }

    private String getStatusStr(DownloadOperator downloadOperator, int status) {
        String str = null;
        switch (status) {
            case 100:
                str = "等待中";
                break;
            case 200:
                str = downloadOperator.getSpeed(mContext);
                break;
            case 300:
                str = "已暂停";
                break;
            case 400:
                str = "已完成";
        }
        return str;
    }

}
