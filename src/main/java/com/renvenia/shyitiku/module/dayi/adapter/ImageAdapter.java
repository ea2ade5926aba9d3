/*
 * Shows a list of image path strings, one cell per string, loading each into item_circle_content
 * with rounded corners through ImageLoadUtil. The post and reply adapters use it as their inner
 * grid adapter.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter extends MyQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_definition);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            final ImageView item_circle_content = holder.getView(R.id.item_circle_content);
            ImageLoadUtil.loadImgRadius(mContext, item, item_circle_content, 4, 0);
        }
    }
