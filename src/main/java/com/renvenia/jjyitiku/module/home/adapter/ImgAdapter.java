/*
 * Shows each advert as a single image: its thumb URL is loaded into item_ce_mulu through
 * ImageLoadUtil.loadImgCornerCrop, and no text is bound.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImgAdapter extends MyQuickAdapter<HomeBean.AdverBean, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_cuotiji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdverBean item) {
        ImageView item_ce_mulu = helper.getView(R.id.item_ce_mulu);
        ImageLoadUtil.loadImgCornerCrop(mContext,item.thumb,item_ce_mulu);
    }
}
