/*
 * Binds each BShareBean to item_header_layout by loading its headImgUrl as a circular image into
 * item_img_header, with img_add handed to the loader as its resource argument.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

/**
 * 封装adapter适配器
 */

public class BudengHeaderAdapter extends MyQuickAdapter<BudengleDetailsBean.BShareBean, BaseViewHolder> {

    public BudengHeaderAdapter() {
        super(R.layout.item_header_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudengleDetailsBean.BShareBean item) {
        ImageView mImgHeader= helper.getView(R.id.item_img_header);
        ImageLoadUtil.loadCircleImg(mContext,item.headImgUrl,mImgHeader, R.mipmap.img_add);
    }
}
