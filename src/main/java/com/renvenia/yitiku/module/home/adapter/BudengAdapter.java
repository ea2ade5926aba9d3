/*
 * Binds each BudengleBean row of item_budengle_layout: the thumb image is loaded into
 * item_budeng_img with rounded corners, and the title and desc fill the two text views.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

/**
 * 封装adapter适配器
 */

public class BudengAdapter extends MyQuickAdapter<BudengleBean, BaseViewHolder> {

    public BudengAdapter() {
        super(R.layout.item_budengle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudengleBean item) {
        ImageView mImgBack= helper.getView(R.id.item_budeng_img);
        // The 4 dp corner radius is converted to pixels before it goes to the loader.
        ImageLoadUtil.loadImgRadius(mContext,item.thumb,mImgBack, DensityUtil.dp2px(mContext,4.0F),0);
        helper.setText(R.id.item_budeng_title,item.title)
                .setText(R.id.item_budeng_desc,item.desc);
    }
}
