/*
 * Renders one invitation per row with the invited user's avatar, nickname and creation time in the
 * item_desc_layout row layout.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.InvitationBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class InvitationAdapter extends MyQuickAdapter<InvitationBean.DataBean, BaseViewHolder> {

    public InvitationAdapter() {
        super(R.layout.item_desc_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.DataBean item) {

        ImageView imageView = helper.getView(R.id.item_zl_money);
        // The avatar goes through the circular loader, with R.mipmap.img_dayi passed as its image
        // argument alongside the URL.
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, imageView, R.mipmap.img_dayi);

        helper.setText(R.id.tv_fifty_percent, item.nickname).setText(R.id.tv_one_point_zero1, item.created_at);
    }
}
