/*
 * Shows downloads in progress: each DownVideoBean wraps a DownloadOperator whose file name,
 * progress text, progress bar value and status fill one item_common_answer_layout3 row.
 * getStatusStr turns the operator's status code into a label and gives the live speed while
 * downloading; the status also picks one of two icons. setDel switches a per-row selection
 * checkbox bound to item.flag, which takes effect only when rows are next bound.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.DownVideoBean;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {

    private Gson gson = new Gson();
    private boolean isDel;

    public DownloadingAdapter() {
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
    protected void convert(final BaseViewHolder holder, final DownVideoBean item) {
        final CheckBox checkBox = holder.getView(com.common.base.R.id.cancel_bt);
        final ImageView imageView = holder.getView(R.id.tv_score);
        final ProgressBar progressBar = holder.getView(R.id.item_li_title);

        // As in the finished list, the name is the sixth '&'-separated part of the file name; it
        // is blank when the name is empty and throws when there are fewer than six parts.
        holder.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(item.downloadOperator.getVodDownloadBean().getFileName()) ? "" : item.downloadOperator.getVodDownloadBean().getFileName().split("&")[5])
                .setText(R.id.tv_left_title, item.downloadOperator.getDownloadProgressText(mContext))
                .setText(R.id.tv_no_login, getStatusStr(item.downloadOperator, item.downloadOperator.getStatus()));
        // The bar value is cast to int, which drops the fraction: 42.9 shows as 42 on the bar.
        progressBar.setProgress((int) item.downloadOperator.getDownloadProgressBarValue());
        // 300: paused
        imageView.setBackgroundResource(item.downloadOperator.getStatus() == 300 ? R.mipmap.img_tiwen : R.mipmap.img_wenzi_two);
        // Registered so the host's child-click listener receives checkbox taps for this row.
        holder.addOnClickListener(com.common.base.R.id.cancel_bt);
        checkBox.setVisibility(isDel ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.flag);
    }

    /**
     * Maps the codes 100, 200, 300 and 400 to labels, and for 200 asks the operator for its
     * current speed. Any other code returns null, and setText then leaves the view empty.
     */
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
