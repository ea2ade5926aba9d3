/*
 * Binds each question-ask entry to a row with a circular avatar loaded from item.header, using
 * img_dayi as the fallback resource. It also shows the username, creation time, question text and
 * reply. No visibility switches or click handlers are set, and every field is written straight
 * from the item on each bind.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.QuestionAskBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {
    public QuestionAskAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_look);
        ImageLoadUtil.loadCircleImg(mContext, item.header, imageView, R.mipmap.img_dayi);
        helper.setText(R.id.tv_rq_time, item.username)
                .setText(R.id.tv_save, item.created_at)
                .setText(R.id.tv_sc_desc, item.desc)
                .setText(R.id.tv_count_yq, item.reply);
    }
}
