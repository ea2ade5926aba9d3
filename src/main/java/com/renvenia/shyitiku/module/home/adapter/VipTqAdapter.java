/*
 * Binds VIP privilege items to rows. The item's img is used as the background resource of the icon
 * view, so it must be a valid drawable id, and name and desc fill the two text views.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.VipTqBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class VipTqAdapter extends MyQuickAdapter<VipTqBean, BaseViewHolder> {


    public VipTqAdapter() {
        super(R.layout.item_right_layot2);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTqBean item) {

        helper.setBackgroundRes(R.id.iv_lock_or_unlock,item.img).setText(R.id.tv_result_ping_bokecc,item.name).setText(R.id.tv_qr_name,item.desc);


    }


}
