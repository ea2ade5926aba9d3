/*
 * Binds each invited user to a row of item_dayi_answer__layout. The user's head image is loaded in
 * circular form into item_child_right, with R.mipmap.icon11 passed as the resource argument to
 * loadCircleImg.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ShareBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class YaoQingAdapter extends MyQuickAdapter<ShareBean, BaseViewHolder> {


    public YaoQingAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {

        ImageView itemChildRight = helper.getView(R.id.item_child_right);

        ImageLoadUtil.loadCircleImg(mContext, item.headimgurl, itemChildRight, R.mipmap.icon11);

    }
}
