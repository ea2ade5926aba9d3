/*
 * Shows advert thumbnails as images in item_cuotiji_layout rows. No text or click state is bound.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.HomeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImgAdapter extends MyQuickAdapter<HomeBean.AdverBean, BaseViewHolder> {

    public ImgAdapter() {
        super(R.layout.item_cuotiji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdverBean item) {

        ImageView view = helper.getView(R.id.item_ce_mulu);
        // Loads the advert's thumb URL into item_ce_mulu through the corner-crop loader.
        ImageLoadUtil.loadImgCornerCrop(mContext, item.thumb, view);
    }

}
