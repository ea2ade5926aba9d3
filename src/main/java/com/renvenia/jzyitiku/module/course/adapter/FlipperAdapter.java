/*
 * Binds invite records to flipper rows, each showing a round avatar and one sentence built from
 * the nickname and the invite count.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.InviteBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans,BaseViewHolder> {

    public FlipperAdapter() {
        super(R.layout.item_flipper_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        ImageView imageView = helper.getView(R.id.item_flipper_img);

        // Unlike the other adapters, which pass 0 as the last argument, this one passes
        // img_default_head1.
        ImageLoadUtil.loadCircleImg(mContext,item.headImgUrl,imageView, R.mipmap.img_default_head1);

        // Plain concatenation: nickname "A" and invite "3" give "A用户成功邀请3人". A null field is
        // printed as "null".
        helper.setText(R.id.item_flipper_title,item.nickname+"用户成功邀请"+item.invite+"人");


    }

}
