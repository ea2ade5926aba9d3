/*
 * Fills item_coupon_layout rows from InviteBean.InviteBeans: the avatar URL is loaded as a
 * circular image and one sentence is built from the nickname and the invite count.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {
    public FlipperAdapter() {
        super(R.layout.item_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_appraise_desc);
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, imageView, R.mipmap.img_dayi);
        // Nickname X and invite 3 give one line that starts with X, then fixed text, then 3, then
        // a unit.
        helper.setText(R.id.item_appraise_img, item.nickname + "用户成功邀请" + item.invite + "人");
    }
}
