/*
 * Binds MuluBean chapters for a download picker. Each row shows the title, the duration and a
 * status button whose text, background and colour follow downStatus. A checkbox shown only when
 * isAllChoose is set mirrors the item's flag. Clicks on the checkbox and status button, and long
 * clicks on the button, go to the adapter's child listeners.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MuluBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class DownVideodapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {


    public DownVideodapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        CheckBox ch_delete = helper.getView(com.common.base.R.id.cancel_bt);
        helper.setText(R.id.tv_portrait_input_danmu, item.title)
                .setText(R.id.tv_portrait_current_time, item.duration)
                .setText(R.id.tv_score, getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_score, item.downStatus == 400 ?
                        (R.drawable.solid_5579fd_6c96ff_5) : R.drawable.solid_15_white_left_top_bg)
                .setTextColor(R.id.tv_score, item.downStatus == 400 ?
                        mContext.getResources().getColor(R.color.color_A9A9B3)
                        : mContext.getResources().getColor(R.color.color_554C3F));
        // GONE makes the hidden checkbox take no space. setChecked runs on every bind so a
        // recycled row does not keep an old tick.
        ch_delete.setVisibility(item.isAllChoose?View.VISIBLE:View.GONE);
        ch_delete.setChecked(item.flag);
        // These registrations do nothing until the host sets the matching child click and
        // long-click listeners on the adapter.
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        helper.addOnClickListener(R.id.tv_score);
        helper.addOnLongClickListener(R.id.tv_score);
    }

    /**
     * The default branch sits before case 400, but a Java switch still matches 400 exactly. Only
     * other codes, such as 0 or 500, get the default label.
     */
    private String getStatusStr(int code) {
        switch (code) {
            case 100:
            case 200:
            case 300:
                return "下载中";
            default:
                return "下    载";
            case 400:
                return "已缓存";
        }

    }
}
