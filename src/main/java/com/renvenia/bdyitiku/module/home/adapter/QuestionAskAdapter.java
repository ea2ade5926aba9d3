/*
 * Binds an asker row: an avatar loaded from the header URL, plus username, time, question text and
 * reply. There is no click handling.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.QuestionAskBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {
    public QuestionAskAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_look);
        ImageLoadUtil.loadCircleImg(mContext,item.header,imageView,R.mipmap.img_dayi);
        // Fields go to setText unchecked. A null string leaves the TextView empty rather than
        // showing placeholder text.
        helper.setText(R.id.tv_rq_time, item.username)
                .setText(R.id.tv_save, item.created_at)
                .setText(R.id.tv_sc_desc, item.desc)
                .setText(R.id.tv_count_yq, item.reply);

    }
}
