/*
 * Shows each invited user as a row in item_dayi_answer__layout holding only their avatar:
 * headimgurl is loaded into item_child_right as a circular image, with R.mipmap.icon_back_pressed
 * passed to ImageLoadUtil as its last argument.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ShareBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class YaoQingAdapter extends MyQuickAdapter<ShareBean, BaseViewHolder> {
    public YaoQingAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        ImageView imageView = helper.getView(R.id.item_child_right);
        ImageLoadUtil.loadCircleImg(mContext, item.headimgurl,imageView, R.mipmap.icon_back_pressed);
    }
}
