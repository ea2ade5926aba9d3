/*
 * Lists in-progress downloads, each DownVideoBean wrapping a bokecc DownloadOperator that supplies
 * the file name, progress text, progress value and status code on every bind. Status 300 switches
 * the status image, and getStatusStr turns the code into a label or the live speed. setDel toggles
 * the deletion checkboxes, which change on the next rebind.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.DownVideoBean;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {
    private Gson gson;
    /**
     * When true, each row shows its deletion checkbox; it is set through setDel.
     */
    private boolean isEdit;

    public DownloadingAdapter() {
        super(R.layout.item_common_answer_layout3);
        gson = new Gson();
    }

    public void setDel(boolean del) {
        isEdit = del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DownVideoBean item) {
        CheckBox cancelBt = baseViewHolder.getView(com.common.base.R.id.cancel_bt);
        ImageView textNoLogin = baseViewHolder.getView(R.id.tv_score);
        ProgressBar itemLiTitle = baseViewHolder.getView(R.id.item_li_title);
        // The name is the sixth &-separated field of the operator's file name, so x&x&x&x&x&Intro
        // shows Intro. An empty name shows nothing, and a non-empty one needs at least six fields.
        baseViewHolder.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(item.downloadOperator.getVodDownloadBean().getFileName()) ? "" : item.downloadOperator.getVodDownloadBean().getFileName().split("&")[5])
                .setText(R.id.tv_left_title, item.downloadOperator.getDownloadProgressText(mContext))
                .setText(R.id.tv_no_login, getStatusStr(item.downloadOperator, item.downloadOperator.getStatus()));
        // The operator's progress value is narrowed to int before it reaches the ProgressBar.
        itemLiTitle.setProgress((int) item.downloadOperator.getDownloadProgressBarValue());
        // Only status 300 gets the img_tifen background; every other status, including waiting and
        // finished, uses img_weixin1.
        textNoLogin.setBackgroundResource(item.downloadOperator.getStatus() == 300 ? R.mipmap.img_tifen : R.mipmap.img_weixin1);
        baseViewHolder.addOnClickListener(com.common.base.R.id.cancel_bt);
        cancelBt.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        cancelBt.setChecked(item.flag);
    }

    /**
     * Returns 等待中 for 100, the operator's current speed for 200, 已暂停 for 300 and 已完成 for 400. Any
     * other code returns null, which setText shows as empty text.
     */
    private String getStatusStr(DownloadOperator downloadOperator, int downloadStatus) {
        String status = null;
        switch (downloadStatus) {
            case 100:
                status = "等待中";
                break;
            case 200:
                // The speed is read from the operator at bind time, so the label changes only when
                // the row is rebound.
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
