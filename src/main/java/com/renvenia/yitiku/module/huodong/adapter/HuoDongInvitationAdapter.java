/*
 * Binds one invitation entry per row: the person's head image loaded as a circle with the
 * default-head placeholder, their nickname, and created_at shown without formatting.
 */
package com.renvenia.yitiku.module.huodong.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class HuoDongInvitationAdapter extends MyQuickAdapter<WelfareBean.WelfareChildBean, BaseViewHolder> {
    public HuoDongInvitationAdapter() {
        super(R.layout.item_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.WelfareChildBean item) {
            ImageView head = helper.getView(R.id.iv_header);
            ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, head, R.mipmap.img_default_head);
            helper.setText(R.id.tv_name,item.nickname).setText(R.id.tv_time,item.created_at);
    }
}
