/*
 * Binds active downloads, each wrapped in a DownVideoBean holding a DownloadOperator. Each row
 * reads the file name, progress text, status label, bar value and icon from the operator at bind
 * time. A delete checkbox follows isDel from setDel and the item's flag. Rows change only when
 * they are rebound, so the host must refresh the list to show new progress.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.DownVideoBean;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {
    private Gson gson = new Gson();
    private boolean isDel;

    public DownloadingAdapter() {
        super(R.layout.item_common_answer_layout3);
    }

    /**
     * Only rows bound after this call see the new value, so a list refresh is needed for visible
     * rows.
     */
    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownVideoBean item) {
        CheckBox ch_delete = helper.getView(com.common.base.R.id.cancel_bt);
        ImageView icon = helper.getView(R.id.tv_score);
        ProgressBar pro = helper.getView(R.id.item_li_title);

        // The file name is split on '&' and part index 5 is shown. An empty or null name leaves
        // the title blank.
        helper.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(item.downloadOperator.getVodDownloadBean().getFileName()) ? "" : item.downloadOperator.getVodDownloadBean().getFileName().split("&")[5])
                .setText(R.id.tv_left_title, item.downloadOperator.getDownloadProgressText(mContext))
                .setText(R.id.tv_no_login, getStatusStr(item.downloadOperator, item.downloadOperator.getStatus()));
        // The operator's bar value is cast to int before it reaches the ProgressBar.
        pro.setProgress((int) item.downloadOperator.getDownloadProgressBarValue());

        // Status 300 gives the icon the img_tiwen background, and any other status gives
        // img_wenzi_two.
        icon.setBackgroundResource(item.downloadOperator.getStatus() == 300 ? R.mipmap.img_tiwen : R.mipmap.img_wenzi_two);
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        ch_delete.setVisibility(isDel ? View.VISIBLE : View.GONE);
        ch_delete.setChecked(item.flag);
    }

    /**
     * Code 200 returns the operator's live speed, so that row's text changes with each rebind.
     * Codes outside 100 to 400 return null, and TextView shows null as empty text.
     */
    private String getStatusStr(DownloadOperator operator, int code) {
        switch (code) {
            case 100:
                return "等待中";
            case 200:
                return operator.getSpeed(mContext);
            case 300:
                return "已暂停";
            case 400:
                return "已完成";

        }
        return null;
    }
}
