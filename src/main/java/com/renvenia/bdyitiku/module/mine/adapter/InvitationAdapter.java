/*
 * Renders each invited user as a row with a circular avatar loaded from headImgUrl, the user's
 * nickname and the invitation time, all taken straight from the bean.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.InvitationBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class InvitationAdapter extends MyQuickAdapter<InvitationBean.DataBean, BaseViewHolder> {

    public InvitationAdapter() {
        super(R.layout.item_desc_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.DataBean status) {
        ImageView item_question_icon = helper.getView(R.id.item_zl_money);
        // The avatar goes into the ImageView under id item_zl_money, and the img_dayi mipmap is
        // passed as the extra image resource to the circular loader.
        ImageLoadUtil.loadCircleImg(mContext, status.headImgUrl, item_question_icon, R.mipmap.img_dayi);
        helper.setText(R.id.tv_fifty_percent, status.nickname)
                .setText(R.id.tv_one_point_zero1, status.created_at);
    }
}
