/*
 * Binds each ShareBean to an item_dayi_answer__layout row that holds only an avatar. Its
 * headimgurl is loaded as a circular image into item_child_right, with the icon_back_pressed
 * mipmap passed as the last argument. convert adds no child click listener.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ShareBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class YaoQingAdapter extends MyQuickAdapter<ShareBean, BaseViewHolder> {

    public YaoQingAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        ImageView item_child_right = helper.getView(R.id.item_child_right);
        ImageLoadUtil.loadCircleImg(mContext,item.headimgurl,item_child_right,R.mipmap.icon_back_pressed);
    }
}
