/*
 * Builds invite rows from InviteBean.InviteBeans, each with a circular avatar and a sentence that
 * joins the nickname and the invite count.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {

    public FlipperAdapter() {
        super(R.layout.item_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InviteBean.InviteBeans item) {
        ImageView itemAppraiseDesc = baseViewHolder.getView(R.id.item_appraise_desc);
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, itemAppraiseDesc, R.mipmap.img_daoshoujia);
        // The text is plain concatenation, so nickname user with invite 3 gives user用户成功邀请3人.
        baseViewHolder.setText(R.id.item_appraise_img, item.nickname + "用户成功邀请" + item.invite + "人");
    }
}
