/*
 * Shows one image per row, loaded from each HomeBean.AdverBean's thumb into item_ce_mulu through
 * ImageLoadUtil.loadImgCornerCrop. This adapter sets no text or click handling.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ImgAdapter extends MyQuickAdapter<HomeBean.AdverBean, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_cuotiji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdverBean item) {
        ImageView item_ce_mulu = helper.getView(R.id.item_ce_mulu);
        ImageLoadUtil.loadImgCornerCrop(mContext, item.thumb,item_ce_mulu);
    }
}
