/*
 * Shows the chosen pictures, loading each PicBean's path into a rounded image. Taps on the image
 * and on a second view go to the adapter's child-click listener.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ChoosePicAdapter extends MyQuickAdapter<PicBean, BaseViewHolder> {
    public ChoosePicAdapter() {
        super(R.layout.item_choose_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageView imageView = helper.getView(R.id.item_zl_look_count);
        ImageLoadUtil.loadImgRadius(mContext, item.path, imageView, 4, 0);
        // An item with an empty or null path hides the second view, while the image and its click
        // stay active.
        helper.setVisible(R.id.item_yizuo_count, !TextUtils.isEmpty(item.path))
                .addOnClickListener(R.id.item_zl_look_count)
                .addOnClickListener(R.id.item_yizuo_count);
    }
}
