/*
 * Lists MuluBean chapters in item_select_video rows for choosing videos to download. Each row
 * shows title, duration and a status label derived from downStatus, styled differently once the
 * status is 400. A checkbox shows only when isAllChoose is set and mirrors item.flag. Taps on the
 * checkbox and status view, and long presses on the status view, go to the host's item-child
 * listeners.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MuluBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class DownVideodapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    public DownVideodapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {

        CheckBox cancel_bt = helper.getView(com.common.base.R.id.cancel_bt);
        helper.setText(R.id.tv_portrait_input_danmu, item.title)
                .setText(R.id.tv_portrait_current_time, item.duration)
                .setText(R.id.tv_score, getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_score, item.downStatus == 400 ? R.drawable.solid_5579fd_6c96ff_5 : R.drawable.solid_15_white_left_top_bg)
                .setTextColor(R.id.tv_score, item.downStatus == 400 ? mContext.getResources().getColor(R.color.color_A9A9B3) : mContext.getResources().getColor(R.color.color_554C3F));

        // GONE rather than INVISIBLE, so rows outside select-all mode take no space for the
        // checkbox.
        cancel_bt.setVisibility(item.isAllChoose ? View.VISIBLE : View.GONE);
        cancel_bt.setChecked(item.flag);
        // Registering these ids lets the host's child click and long-click listeners tell which
        // view in the row was touched.
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        helper.addOnClickListener(R.id.tv_score);
        helper.addOnLongClickListener(R.id.tv_score);
    }

    // 100/200/300: in progress, 400: finished
    private String getStatusStr(int status) {
        // A status outside the switch, such as 0, skips every case and keeps this default label.
        String str = "下    载";
        switch (status) {
            case 100:
            case 200:
            case 300:
                str = "下载中";
                break;
            case 400:
                str = "已缓存";
                break;
        }
        return str;
    }
}
