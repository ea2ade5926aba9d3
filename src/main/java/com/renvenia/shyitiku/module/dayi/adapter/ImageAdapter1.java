/*
 * Shows a list of image path strings in the item_datika_layout1 cell, loading each into
 * item_circle_content. It calls ImageLoadUtil.loadImg, which takes no corner-radius argument.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter1() {
            super(R.layout.item_datika_layout1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            final ImageView item_circle_content = holder.getView(R.id.item_circle_content);
            ImageLoadUtil.loadImg(mContext, item, item_circle_content, 0);
        }
    }
