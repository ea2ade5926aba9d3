/*
 * Binds each benefit tile with an image resource and a name and description.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.VipTqBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class VipTqAdapter extends MyQuickAdapter<VipTqBean, BaseViewHolder> {
    public VipTqAdapter() {
        super(R.layout.item_vip_tq_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTqBean item) {
        // The bean's img is used as a drawable resource id for the background, not as a URL.
        helper.setBackgroundRes(R.id.iv_vip_tq_img, item.img)
                .setText(R.id.tv_vip_tq_name, item.name)
                .setText(R.id.tv_vip_tq_desc, item.desc);
    }
}
