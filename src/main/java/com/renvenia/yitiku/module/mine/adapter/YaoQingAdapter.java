/*
 * Shows each ShareBean's headimgurl as a circular image in item_img through ImageLoadUtil, passing
 * R.mipmap.img_add as the final image argument.
 */
package com.renvenia.yitiku.module.mine.adapter;


import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ShareBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class YaoQingAdapter extends MyQuickAdapter<ShareBean, BaseViewHolder> {
    public YaoQingAdapter() {
        super(R.layout.item_img_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        ImageLoadUtil.loadCircleImg(mContext,item.headimgurl,helper.getView(R.id.item_img), R.mipmap.img_add);
    }
}
