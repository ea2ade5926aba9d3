/*
 * Binds each question entry to a row with a circular avatar loaded from item.header, falling back
 * to img_default_head, plus the user name, time, description and reply.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionAskBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {

    public QuestionAskAdapter() {
        super(R.layout.item_question_ask_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView ivWydyImg = helper.getView(R.id.iv_wydy_img);
        // The avatar is requested again on every bind with the current item's header.
        ImageLoadUtil.loadCircleImg(mContext, item.header, ivWydyImg, R.mipmap.img_default_head);
        helper.setText(R.id.tv_wydy_name, item.username).
                setText(R.id.tv_wydy_time, item.created_at).
                setText(R.id.tv_wydy_wd, item.desc).
                setText(R.id.tv_huida, item.reply);


    }

}
