/*
 * Shows one picture per row from a list of image URL strings, using the item_datika_layout1 row
 * and a plain ImageLoadUtil.loadImg call rather than the radius variant.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter1() {
        super(R.layout.item_datika_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadImg(mContext, item, imageView, 0);
    }
}
