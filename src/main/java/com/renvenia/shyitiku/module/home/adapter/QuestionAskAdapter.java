/*
 * Binds one asked question per row: a circular avatar from header, the username, time, description
 * and reply. Unlike QuestionAdapter, fields are passed as given without empty checks, and no click
 * targets are registered.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * @Description: 随堂问
 */
public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {


    public QuestionAskAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView LookImg = helper.getView(R.id.iv_look);
        // The avatar is loaded as a circle, with img_daoshoujia passed as the default image
        // argument.
        ImageLoadUtil.loadCircleImg(mContext, item.header, LookImg, R.mipmap.img_daoshoujia);
        helper.setText(R.id.tv_rq_time, item.username)
                .setText(R.id.tv_save, item.created_at)
                .setText(R.id.tv_sc_desc, item.desc)
                .setText(R.id.tv_count_yq,item.reply);
    }
}
