/*
 * Binds InviteBean.InviteBeans entries as single lines that show a round avatar and an
 * invite-count message.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {

    public FlipperAdapter() {
        super(R.layout.item_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        ImageView ig_context = helper.getView(R.id.item_appraise_desc);
        // img_dayi is the fallback image passed with headImgUrl.
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, ig_context, R.mipmap.img_dayi);

        // With nickname X and invite 3 the text reads "X用户成功邀请3人". A null field shows as "null".
        helper.setText(R.id.item_appraise_img, item.nickname + "用户成功邀请" + item.invite + "人");
    }
}
