/*
 * Binds each MuluBean to a row of the video download picker, showing title, duration and a
 * download button whose label, stroke and text colour all come from downStatus. A per-item
 * checkbox supports selection. Clicks on the checkbox and the button, and long clicks on the
 * button, are registered as child events, so the hosting screen handles them through the adapter's
 * child listeners.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.MuluBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class DownVideodapter extends MyQuickAdapter<MuluBean,BaseViewHolder> {

    public DownVideodapter() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);

        helper.setText(R.id.tv_video_title, item.title)
                .setText(R.id.tv_video_time, item.duration)
                .setText(R.id.tv_xiazai, getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_xiazai, item.downStatus==400? R.drawable.stroke_guwen:R.drawable.stroke_blue_6)
                .setTextColor(R.id.tv_xiazai,item.downStatus==400 ?mContext.getResources().getColor(R.color.color_AC):mContext.getResources().getColor(R.color.color_5579FD))
        ;
        // The checkbox shows only while item.isAllChoose is true, and its checked state copies
        // item.flag, so selection is kept in the bean and not in the view.
        cb_choose.setVisibility(item.isAllChoose? View.VISIBLE: View.GONE);
        cb_choose.setChecked(item.flag);
        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.tv_xiazai);
        helper.addOnLongClickListener(R.id.tv_xiazai);
    }



    /**
     * Statuses 100, 200 and 300 share the label "下载中" and 400 gives "已缓存". Any other value,
     * including 0, falls through to "下    载".
     */
    private String getStatusStr(int status) {
        switch (status) {
            case 100:
            case 200:
            case 300:
                return "下载中";
            case 400:
                return "已缓存";
            default:
                break;
        }
        return "下    载";
    }
}
