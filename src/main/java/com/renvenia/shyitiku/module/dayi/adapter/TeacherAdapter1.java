/*
 * Lists teachers with avatar and title, giving each row one of three background drawables in turn
 * by position.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter1 extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter1() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherBean item) {
        final RelativeLayout item_cl_num = holder.getView(R.id.item_cl_num);
        final ImageView item_random_questions_do = holder.getView(R.id.item_random_questions_do);
        ImageLoadUtil.loadAvatar(mContext, item.thumb,item_random_questions_do,R.mipmap.img_daoshoujia);
        holder.setText(R.id.item_random_questions_title,item.title);
        // Position mod 3 picks the background: 0 gives drawable_rule, 1 drawable_save and 2
        // drawable_shadow, so position 4 gets drawable_save. A position of -1 gives -1 % 3 == -1
        // and lands on drawable_shadow.
        item_cl_num.setBackgroundResource(holder.getAdapterPosition()%3==0?R.drawable.drawable_rule:holder.getAdapterPosition()%3==1?R.drawable.drawable_save:R.drawable.drawable_shadow);
    }
}
