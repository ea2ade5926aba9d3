/*
 * Binds one line per inviter for a flipping banner: a round avatar that falls back to the default
 * head image, and a sentence built from the nickname and the invite count.
 */
package com.renvenia.yitiku.module.course.adapter;


import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {
    public FlipperAdapter(){
        super(R.layout.item_flipper_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        ImageLoadUtil.loadCircleImg(mContext,item.headImgUrl,helper.getView(R.id.item_flipper_img),R.mipmap.img_default_head);
        // String concatenation renders a null nickname or invite as the text "null".
        helper.setText(R.id.item_flipper_title,item.nickname+"用户成功邀请"+item.invite+"人");
    }
}
