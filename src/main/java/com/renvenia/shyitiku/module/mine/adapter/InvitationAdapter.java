/*
 * Lists invited users, one row each with a circular avatar loaded from headImgUrl, the nickname
 * and the created_at text.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class InvitationAdapter extends MyQuickAdapter<InvitationBean.DataBean, BaseViewHolder> {

    public InvitationAdapter() {
        super(R.layout.item_desc_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.item_zl_money);
        // img_daoshoujia is passed as the loader's default image argument for the avatar.
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, iv_img, R.mipmap.img_daoshoujia);
        helper.setText(R.id.tv_fifty_percent, item.nickname)
                .setText(R.id.tv_one_point_zero1, item.created_at);
    }
}
