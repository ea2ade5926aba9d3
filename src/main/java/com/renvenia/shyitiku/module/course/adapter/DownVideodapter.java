/*
 * Lists MuluBean chapters for download: each row shows the title, the duration and a state label
 * whose text, background and colour follow downStatus. A checkbox appears only in select-all mode.
 * Clicks on the checkbox and the label, and long clicks on the label, are registered so the owning
 * screen's child listeners receive them.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class DownVideodapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {

    public DownVideodapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MuluBean item) {
        CheckBox cancelBt = baseViewHolder.getView(com.common.base.R.id.cancel_bt);
        // downStatus 400 is checked twice, so a cached row gets both the solid_5579fd_6c96ff_5
        // drawable and the A9A9B3 text colour; every other code gets the white left-top drawable
        // and the 554C3F colour.
        baseViewHolder.setText(R.id.tv_portrait_input_danmu, item.title)
                .setText(R.id.tv_portrait_current_time, item.duration)
                .setText(R.id.tv_score, getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_score, item.downStatus == 400 ? R.drawable.solid_5579fd_6c96ff_5 : R.drawable.solid_15_white_left_top_bg)
                .setTextColor(R.id.tv_score, item.downStatus == 400 ? mContext.getResources().getColor(R.color.color_A9A9B3) : mContext.getResources().getColor(R.color.color_554C3F));
        // isAllChoose sets the visibility and flag sets the checked state; both are reapplied on
        // each bind because rows are recycled.
        cancelBt.setVisibility(item.isAllChoose ? View.VISIBLE : View.GONE);
        cancelBt.setChecked(item.flag);
        // Registering the child ids routes taps and long taps to the item-child listeners that the
        // caller sets on the adapter.
        baseViewHolder.addOnClickListener(com.common.base.R.id.cancel_bt);
        baseViewHolder.addOnClickListener(R.id.tv_score);
        baseViewHolder.addOnLongClickListener(R.id.tv_score);
    }

    /**
     * Codes 100, 200 and 300 all show 下载中, 400 shows 已缓存, and any other value, such as 0, shows
     * the spaced 下    载 label.
     */
    private String getStatusStr(int downloadStatus) {
        switch (downloadStatus) {
            case 100:
            case 200:
            case 300:
                return "下载中";
            case 400:
                return "已缓存";
            default:
                return "下    载";
        }
    }
}
