/*
 * Shows one picture per row from a list of image URL strings, loading each URL into the row's
 * image view via ImageLoadUtil.loadImgRadius with arguments 4 and 0.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_definition);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadImgRadius(mContext, item, imageView, 4, 0);
    }
}
