/*
 * Shows invitation records, one row per invited user, with a circular avatar, nickname and
 * creation time.
 */
package com.renvenia.yitiku.module.mine.adapter;


import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class InvitationAdapter extends MyQuickAdapter<InvitationBean.DataBean, BaseViewHolder> {

    public InvitationAdapter() {
        super(R.layout.item_invitation_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.DataBean bean) {

        // headImgUrl is drawn clipped to a circle, and img_default_head1 is used as the
        // placeholder image.
        ImageLoadUtil.loadCircleImg(mContext, bean.headImgUrl, helper.getView(R.id.iv_header), R.mipmap.img_default_head1);
        helper.setText(R.id.tv_name,bean.nickname)
                .setText(R.id.tv_time,bean.created_at);
    }

}
