/*
 * Binds mind-map entries to cards showing title, column and subject, description and a "人已学习"
 * count with the number coloured. A button's label and fill come from is_free. convert fills the
 * texts and registers the button for the adapter's child-click callback, then setText styles the
 * button.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {
    public MindMapAdapter() {
        super(R.layout.item_home2_img);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MindMapBean item) {
        RTextView itemCourseProgressChildXia=helper.getView(R.id.item_course_progress_child_title1);

        helper.setText(R.id.item_course_progress_child_xia,item.title)
                .setText(R.id.item_course_progress_child_img,item.column_name+"  "+item.subject_name)
                .setText(R.id.item_course_progress_child_title,item.desc)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(item.click+"人已学习",mContext.getResources().getColor(R.color.color_554C3F),0,(item.click).length()));
        setText(itemCourseProgressChildXia,item);
    }

    /**
     * Maps is_free 0 to 3 onto a label and background colour. Any other value gives an empty label
     * and leaves the background as it was.
     */
    public void setText(RTextView textView,MindMapBean data){
        String content = "";
        switch (data.is_free) {
            case 0:
                content = "已解锁";
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                break;
            case 1:
                content = "免费解锁";
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_BFBFBF));
                break;
            case 2:
                // Case 2 shows the price after "￥" on a red fill.
                content = "￥" + data.price;
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case 3:
                content = "邀请好友";
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                break;
        }
        textView.setText(content);
    }
}
