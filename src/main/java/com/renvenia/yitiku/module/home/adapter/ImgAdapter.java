/*
 * Binds each advertisement entry to one image view, loading its thumb with corner cropping through
 * ImageLoadUtil.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImgAdapter extends MyQuickAdapter<HomeBean.AdverBean, BaseViewHolder> {

    public ImgAdapter() {
        super(R.layout.item_home2_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.AdverBean item) {
        ImageView item_home2_img = helper.getView(R.id.item_home2_img);
        // Only the image is bound; this adapter sets no text and no click handling.
        ImageLoadUtil.loadImgCornerCrop(mContext, item.thumb, item_home2_img);
    }
}
