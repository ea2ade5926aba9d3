/*
 * Fills each MindMapBean row with its title, column and subject names, description and a learner
 * count. setText then styles the action label by is_free. addOnClickListener registers taps on
 * that label with the base adapter's item-child click handling, so the click is handled by whoever
 * sets that listener, not here.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MindMapAdapter() {
        super(R.layout.item_home2_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MindMapBean itface) {
        RTextView tv_look = baseViewHolder.getView(R.id.item_course_progress_child_title1);
        // click is a String here. Its length sets the coloured range, so "56" colours the first
        // two characters of "56人已学习".
        baseViewHolder.setText(R.id.item_course_progress_child_xia,itface.title)
                .setText(R.id.item_course_progress_child_img,itface.column_name+"  "+itface.subject_name)
                .setText(R.id.item_course_progress_child_title,itface.desc)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(itface.click+"人已学习",
                        mContext.getResources().getColor(R.color.color_554C3F),0,itface.click.length()));
        setText(tv_look,itface);
    }

    public void  setText(RTextView tv_look,MindMapBean item){
        // tv starts empty. An is_free outside 0 to 3 therefore leaves the label blank and keeps
        // whatever background it had before.
        String tv = "";
        switch (item.is_free){
            case 0:
                tv_look.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                tv = "已解锁";
                break;
            case 1:
                tv = "免费解锁";
                tv_look.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_BFBFBF));
                break;
            case 2:
                tv = "￥"+ item.price;
                tv_look.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case 3:
                tv = "邀请好友";
                tv_look.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                break;
        }
        tv_look.setText(tv);
    }

}
