/*
 * Shows each picture string of a post or reply in item_img_layout1's ImageView through
 * ImageLoadUtil.loadImgRadius. The owning adapters supply the list with setNewData and attach any
 * click handling themselves.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter extends MyQuickAdapter<String,BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_img_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.item_iv_img);
        ImageLoadUtil.loadImgRadius(mContext, item,ivImg, 4, 0);
    }
}
