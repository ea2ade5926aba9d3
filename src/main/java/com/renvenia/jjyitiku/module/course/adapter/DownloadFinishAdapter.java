/*
 * Binds finished downloads from DownloadInfo. Each row shows a title cut from the stored title
 * string and a size formatted from getEnd. The progress bar and status icon are hidden. A delete
 * checkbox, visible while isDel is set through setDel, mirrors each item's flag and reports clicks
 * to the child-click listener.
 */
package com.renvenia.jjyitiku.module.course.adapter;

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
import com.renvenia.jjyitiku.box.DownloadInfo;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    private Gson gson = new Gson();
    private boolean isDel;

    public DownloadFinishAdapter() {
        super(R.layout.item_common_answer_layout3);
    }

    /**
     * convert reads this flag only when a row binds. The caller must refresh the list for rows
     * already on screen to show or hide their checkbox.
     */
    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo item) {
        CheckBox ch_delete = helper.getView(com.common.base.R.id.cancel_bt);
        ImageView icon = helper.getView(R.id.tv_score);
        ProgressBar pro = helper.getView(R.id.item_li_title);
        long length = item.getEnd();


        // The title is split on '&' and part index 5, the sixth, is shown. An empty or null title
        // shows an empty string.
        helper.setText(R.id.tv_portrait_input_danmu, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle().split("&")[5])
                .setVisible(R.id.item_li_title, false)
                .setVisible(R.id.tv_score, false)
                .setText(R.id.tv_no_login, length > 0 ? Formatter.formatFileSize(mContext, item.getEnd()) : "");
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        ch_delete.setVisibility(isDel?View.VISIBLE:View.GONE);
        ch_delete.setChecked(item.flag);
    }

    /**
     * Code 200 shows the operator's current speed instead of a fixed label, and any code outside
     * 100 to 400 returns null.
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
