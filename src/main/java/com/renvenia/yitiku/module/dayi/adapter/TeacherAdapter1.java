/*
 * Shows each teacher's avatar and title on a card whose background cycles through three drawables
 * by adapter position.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.TeacherBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter1 extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter1() {
        super(R.layout.item_techer1_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.item_li_back);
        ImageView ivImg = helper.getView(R.id.item_teacher_img);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, ivImg, R.mipmap.img_default_head1);
        helper.setText(R.id.item_teacher_name,item.title);

        // Position modulo 3 picks the background: 0 gives drawable_teacher_2, 1 gives
        // drawable_teacher_3 and 2 gives drawable_vip_0. For example, position 4 gives 1 and so
        // drawable_teacher_3. A position of -1 yields -1 under Java's remainder and also takes
        // drawable_vip_0.
        relativeLayout.setBackgroundResource(helper.getAdapterPosition()%3 ==0?R.drawable.drawable_teacher_2
                :(helper.getAdapterPosition()%3 ==1?R.drawable.drawable_teacher_3:R.drawable.drawable_vip_0));
    }
}
