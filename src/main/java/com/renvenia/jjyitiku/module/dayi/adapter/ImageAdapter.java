/*
 * Loads each string as a picture path into one image view with corner radius 4; the feed and reply
 * adapters above use it for their nested picture grids.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_definition);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadImgRadius(mContext,item,imageView,4,0);
    }
}
