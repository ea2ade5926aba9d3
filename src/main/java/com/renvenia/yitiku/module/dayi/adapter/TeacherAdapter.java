/*
 * Shows each teacher as an avatar only, loading thumb through ImageLoadUtil.loadAvatar into
 * item_iv_teacher with img_default_head1 passed alongside. The title and the other TeacherBean
 * fields are not bound here.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.TeacherBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.item_techer1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView ivImg = helper.getView(R.id.item_iv_teacher);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, ivImg, R.mipmap.img_default_head1);
    }
}
