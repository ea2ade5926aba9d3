/*
 * Shows each teacher's avatar and title, and gives each row a background that cycles through three
 * drawables by position.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.TeacherBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter1 extends MyQuickAdapter<TeacherBean, BaseViewHolder> {
    public TeacherAdapter1() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        RelativeLayout relativeLayout=helper.getView(R.id.item_cl_num);
        ImageView circleImageView=helper.getView(R.id.item_random_questions_do);
        ImageLoadUtil.loadAvatar(mContext,item.thumb,circleImageView,R.mipmap.img_dayi);
        helper.setText(R.id.item_random_questions_title,item.title);
        // Position % 3 picks the background: 0 gives drawable_rule, 1 gives drawable_save and 2
        // gives drawable_shadow, so position 4 gets drawable_save. A position of -1 gives -1 in
        // Java and falls through to drawable_shadow.
        relativeLayout.setBackgroundResource(helper.getAdapterPosition() % 3 == 0 ? R.drawable.drawable_rule : helper.getAdapterPosition() % 3 == 1? R.drawable.drawable_save:R.drawable.drawable_shadow);
    }
}
