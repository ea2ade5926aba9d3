/*
 * Shows teachers as rows with an avatar loaded from thumb and the title text, and gives each row a
 * background that depends on its position.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.TeacherBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter1 extends MyQuickAdapter<TeacherBean, BaseViewHolder> {
    public TeacherAdapter1() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        RelativeLayout layout = helper.getView(R.id.item_cl_num);
        ImageView imageView = helper.getView(R.id.item_random_questions_do);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, imageView, R.mipmap.img_dayi);
        helper.setText(R.id.item_random_questions_title, item.title);
        // Background cycles through three styles by position
        layout.setBackgroundResource(helper.getAdapterPosition() % 3 == 0 ? R.drawable.drawable_rule : helper.getAdapterPosition() % 3 == 1 ? R.drawable.drawable_save : R.drawable.drawable_shadow);
    }
}
