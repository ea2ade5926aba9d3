/*
 * Binds live-session MuluBean items to rows with a title, a start time and a status button whose
 * text and background follow live_status.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.MuluBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class LiveAdapter extends MyQuickAdapter<MuluBean,BaseViewHolder> {

    public LiveAdapter() {
        super(R.layout.item_live_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        // live_status "0" gives "去预约" on drawable_xieyi, "1" gives "直播中" on drawable_zf_success,
        // and any other non-null value gives "看回放" on drawable_zb. A null live_status throws on
        // equals.
        helper.setText(R.id.item_home_6_zb_title,item.title)
                .setText(R.id.item_home_6_zb_time,item.live_time)
                .setText(R.id.item_home_6_zb_status, item.live_status.equals("0") ?"去预约":(item.live_status.equals("1") ?"直播中":"看回放"))
                        .setBackgroundRes(R.id.item_home_6_zb_status,item.live_status.equals("0")? R.drawable.drawable_xieyi:(item.live_status.equals("1")?R.drawable.drawable_zf_success:R.drawable.drawable_zb))
        ;

    }

}
