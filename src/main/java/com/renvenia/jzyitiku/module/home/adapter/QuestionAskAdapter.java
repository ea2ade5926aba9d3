/*
 * Binds each asked-question entry into item_question_ask_layout. The avatar URL in header is
 * loaded as a circular image, and name, creation time, question text and reply fill four text
 * views.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.QuestionAskBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {

    public QuestionAskAdapter() {
        super(R.layout.item_question_ask_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_wydy_img);
        // img_default_head1 is the placeholder given to the loader for the avatar.
        ImageLoadUtil.loadCircleImg(mContext, item.header, imageView, R.mipmap.img_default_head1);
        helper.setText(R.id.tv_wydy_name, item.username).setText(R.id.tv_wydy_time, item.created_at)
                .setText(R.id.tv_wydy_wd, item.desc).setText(R.id.tv_huida, item.reply);
    }
}
