/*
 * Binds live-session rows with a title, start time and a status badge chosen from live_status.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MuluBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class LiveAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    public LiveAdapter(){
        super(R.layout.item_live_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        helper.setText(R.id.item_home_6_zb_title,item.title)
                .setText(R.id.item_home_6_zb_time,item.live_time)
                .setText(R.id.item_home_6_zb_status,item.live_status.equals("0")?"待开播":(item.live_status.equals("1")?"直播中":"看回放"))
                .setBackgroundRes(R.id.item_home_6_zb_status,item.live_status.equals("0")?R.drawable.drawable_wkb:(item.live_status.equals("1")?R.drawable.drawable_zbz:R.drawable.drawable_yjs));
    }
}
