/*
 * Binds a live-session row: title and stime are shown, and live_status picks both the status label
 * and its background.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class HomeZhiboAdapter extends MyQuickAdapter<NewHomeBean.LiveBean, BaseViewHolder> {

    public HomeZhiboAdapter() {
        super(R.layout.item_home6_zhibo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.LiveBean item) {
        // live_status must not be null. "0" gives the first label with drawable_xieyi, "1" the
        // second with drawable_zf_success, and any other value the third with drawable_zb.
        helper.setText(R.id.item_home_6_zb_title,item.title)
                .setText(R.id.item_home_6_zb_time,item.stime)
                .setText(R.id.item_home_6_zb_status,item.live_status.equals("0")?"去预约":item.live_status.equals("1")?"直播中":"已结束")
                .setBackgroundRes(R.id.item_home_6_zb_status, item.live_status.equals("0")?R.drawable.drawable_xieyi:item.live_status.equals("1")?R.drawable.drawable_zf_success:R.drawable.drawable_zb);

    }
}
