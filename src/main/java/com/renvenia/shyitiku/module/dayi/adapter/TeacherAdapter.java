/*
 * Shows a row of teacher avatars. Each TeacherBean's thumb is loaded into item_circle_header
 * through ImageLoadUtil.loadAvatar, with img_daoshoujia passed as the last argument; no text is
 * bound.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherBean item) {
        final ImageView item_cl_num = holder.getView(R.id.item_circle_header);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, item_cl_num,R.mipmap.img_daoshoujia);
    }
}
