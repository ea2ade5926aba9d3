/*
 * Same per-string binding as ImageAdapter, but with its own layout and with loadImg given 0, so no
 * corner radius is passed.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImageAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter1() {
        super(R.layout.item_datika_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadImg(mContext,item,imageView,0);
    }
}
