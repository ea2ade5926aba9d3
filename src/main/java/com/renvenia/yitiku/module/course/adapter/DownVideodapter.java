/*
 * Binds downloadable video rows: title, duration and a download button whose text, border and
 * color come from downStatus, plus a checkbox shown only in selection mode. Clicks on the checkbox
 * and the button, and long clicks on the button, are registered so the owning screen's item-child
 * listeners receive them.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MuluBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class DownVideodapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    public DownVideodapter() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // Only downStatus 4 gets the gray border and gray text; every other state uses the blue
        // border and blue text.
        helper.setText(R.id.tv_video_title,item.title)
                .setText(R.id.tv_video_time,item.duration)
                .setText(R.id.tv_xiazai,getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_xiazai,item.downStatus==4?R.drawable.stroke_gray_4:R.drawable.stroke_blue_4)
                .setTextColor(R.id.tv_xiazai,item.downStatus==4?mContext.getResources().getColor(R.color.color_AC):mContext.getResources().getColor(R.color.color_5579FD));
        // isAllChoose and flag are read from each item, so the screen must set them on the items
        // and refresh the list for the checkbox to change.
        cbChoose.setVisibility(item.isAllChoose?View.VISIBLE:View.GONE);
        cbChoose.setChecked(item.flag);
        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.tv_xiazai);
        helper.addOnLongClickListener(R.id.tv_xiazai);
    }

    /**
     * Maps 1, 2 and 4 to their own labels; any other value, including 0 and 3, keeps the default
     * "下    载" label, whose inner spaces widen the two characters.
     */
    private String getStatusStr(int downStatus){
        String status = "下    载";
        switch (downStatus){
            case 1:
                status = "下载中";
                break;
            case 2:
                status = "暂    停";
                break;
            case 4:
                status = "已缓存";
                break;
        }
        return status;
    }
}
