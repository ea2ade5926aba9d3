/*
 * Binds a VIP perk row with an icon, a name and a description taken straight from VipTqBean.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.VipTqBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class VipTqAdapter extends MyQuickAdapter<VipTqBean, BaseViewHolder> {
    public VipTqAdapter() {
        super(R.layout.item_vip_tq_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTqBean item) {
        // item.img is used as a drawable resource id for the icon's background, not as a URL.
        helper.
                setBackgroundRes(R.id.iv_vip_tq_img, item.img)
                .setText(R.id.tv_vip_tq_name, item.name)
                .setText(R.id.tv_vip_tq_desc, item.desc);
    }
}
