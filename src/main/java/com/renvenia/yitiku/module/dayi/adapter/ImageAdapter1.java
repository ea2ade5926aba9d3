/*
 * Shows each picture string in item_img1_layout's ImageView through ImageLoadUtil.loadImg, without
 * a radius argument, as a nested list that its owner fills with setNewData.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter1 extends MyQuickAdapter<String,BaseViewHolder> {
    public ImageAdapter1() {
        super(R.layout.item_img1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.item_iv_img);
        ImageLoadUtil.loadImg(mContext, item,ivImg, 0);
    }
}
